package themes;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.common.BaseViewModel;

/**
 * State of the theme tab: the themes to list and the position of the current one.
 */
public class ThemeViewModel extends BaseViewModel {
    public MutableLiveData<Pair<List, Integer>> themes = new MutableLiveData<>();
}
