package backgrounds;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.common.BaseViewModel;

/**
 * State of the background tab: the background paths to list and the position of the saved one.
 */
public class BackgroundViewModel extends BaseViewModel {
    public MutableLiveData<Pair<List<String>, Integer>> backgrounds = new MutableLiveData<>();
}
