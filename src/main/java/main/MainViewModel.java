package main;

import androidx.lifecycle.MutableLiveData;

import app.model.Checklist;
import app.model.Note;
import app.ui.common.BaseViewModel;

import display.ViewMode;

import livedata.EventLiveData;

/**
 * State of the main screen, shared by MainActivity and the section fragments it hosts. Several
 * streams are known under more than one name; each extra name is the same object.
 */
public class MainViewModel extends BaseViewModel {
    /** Grid or list layout of the note lists; starts from the saved "prefViewMode". */
    public MutableLiveData<ViewMode> viewMode = new MutableLiveData<>();
    public MutableLiveData<ViewMode> actionStream = viewMode;
    public MutableLiveData<ViewMode> viewModeData = viewMode;
    public MutableLiveData<ViewMode> dispatchData = viewMode;

    /** Path of the main background image, null for none. */
    public MutableLiveData<String> background = new MutableLiveData<>();

    public EventLiveData<Note> openNoteEvent = new EventLiveData<>();
    public EventLiveData<Checklist> openChecklistEvent = new EventLiveData<>();

    /** True while a Drive sync runs. */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = loading;
    public MutableLiveData<Boolean> dispatchEvent = loading;

    /** True while the trash section is shown. */
    public MutableLiveData<Boolean> trashVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> stateEvent = trashVisible;

    /** Leave the action mode (selection). */
    public EventLiveData<Void> actionModeEvent = new EventLiveData<>();
    public EventLiveData<Void> actionMode = actionModeEvent;
    public EventLiveData<Void> refreshEvent = actionModeEvent;
    public EventLiveData<Void> actionEvent = actionModeEvent;
    public EventLiveData<Void> taggedData = actionModeEvent;

    /** Posted on every resume and when a sync ends (syncing): sections reload if their data went stale. */
    public EventLiveData<Boolean> refreshData = new EventLiveData<>();
    public EventLiveData<Boolean> forwardStream = refreshData;
    public EventLiveData<Boolean> toggleData = refreshData;
    /** Set when a sync has completed. */
    public MutableLiveData<Boolean> syncing = refreshData;

    /** The toolbar's "delete all" in the trash section. */
    public EventLiveData<Void> deleteAllEvent = new EventLiveData<>();

    /** Open the quick add-note dialog. */
    public EventLiveData<Void> addNoteEvent = new EventLiveData<>();
    public EventLiveData<Void> taggedStream = addNoteEvent;

    /** Text of the search field. */
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    /** Section shown: 1 reminders, 2 archive, 3 trash, 4 notes. */
    public int viewType = 4;

    public MainViewModel() {
        viewMode.setValue(ViewMode.values()[prefs.getValue("prefViewMode", Integer.class, ViewMode.GRID.ordinal())]);
    }
}
