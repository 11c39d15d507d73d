package homewidget;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

/**
 * State of the home widget set-up screen.
 */
public class ConfigHomeWidgetViewModel extends BaseViewModel {
    /** Set (to null) when a home widget exists already and no other may be added. */
    public MutableLiveData<Void> widgetExists = new MutableLiveData<>();
    /** The id of the widget once it is set up. */
    public MutableLiveData<Integer> widgetAdded = new MutableLiveData<>();
}
