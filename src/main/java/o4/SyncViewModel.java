package o4;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

/**
 * State of the sync screen.
 */
public class SyncViewModel extends BaseViewModel {
    /** True while a sync runs (progress dialog). */
    public MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    /** Number of local changes not yet synced. */
    public MutableLiveData<Integer> pendingCount = new MutableLiveData<>();
    /** True while the waiting dialog is to be shown. */
    public MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    /** Set (to null) when a sync has finished without error. */
    public MutableLiveData<Void> syncDone = new MutableLiveData<>();
}
