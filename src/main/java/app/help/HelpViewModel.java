package app.help;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.FaqResponse;
import app.ui.common.BaseViewModel;

/**
 * State of the help screen: the loaded questions and whether they are still loading.
 */
public class HelpViewModel extends BaseViewModel {
    public MutableLiveData<List<FaqResponse.FaqItem>> faqs = new MutableLiveData<>();
    /** True while the questions load. */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
}
