package main;

import androidx.lifecycle.MutableLiveData;

import app.model.Checklist;
import app.model.Note;
import app.ui.common.BaseViewModel;

import display.ViewMode;

import livedata.EventLiveData;

/**
 * State of the main screen, shared by MainActivity and the section fragments it hosts.
 */
public class MainViewModel extends BaseViewModel {
    /** Grid or list layout of the note lists; starts from the saved "prefViewMode". */
    public MutableLiveData<ViewMode> viewMode = new MutableLiveData<>();

    /** Path of the main background image, null for none. */
    public MutableLiveData<String> background = new MutableLiveData<>();

    public EventLiveData<Note> openNoteEvent = new EventLiveData<>();
    public EventLiveData<Checklist> openChecklistEvent = new EventLiveData<>();

    /** True while a Drive sync runs. */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** True while the trash section is shown. */
    public MutableLiveData<Boolean> trashVisible = new MutableLiveData<>();

    /** Leave the action mode (selection). */
    public EventLiveData<Void> actionModeEvent = new EventLiveData<>();

    /** Posted on every resume and when a sync ends: sections reload if their data went stale. */
    public EventLiveData<Boolean> refreshData = new EventLiveData<>();

    /** The toolbar's "delete all" in the trash section. */
    public EventLiveData<Void> deleteAllEvent = new EventLiveData<>();

    /** Open the quick add-note dialog. */
    public EventLiveData<Void> addNoteEvent = new EventLiveData<>();

    /** Text of the search field. */
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    /** Section shown: 1 reminders, 2 archive, 3 trash, 4 notes. */
    public int viewType = 4;

    public MainViewModel() {
        viewMode.setValue(ViewMode.values()[prefs.getValue("prefViewMode", Integer.class, ViewMode.GRID.ordinal())]);
    }
}
