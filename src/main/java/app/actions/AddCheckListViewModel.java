package app.actions;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ReminderAlarm;
import app.WidgetUpdater;
import app.model.Checklist;
import app.model.Note;
import app.ui.common.BaseViewModel;

import bus.EventBusHelper;

import events.RefreshNotesEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel of the checklist editor (AddCheckListActivity). Several streams are known under more
 * than one name; each extra name is the same object.
 */
public class AddCheckListViewModel extends BaseViewModel {

    public Checklist checklist;

    /** A copy of the checklist as last loaded or stored; isChanged compares against it. */
    public Checklist baseline;

    /** Set once the checklist was stored, so the lists reload when the editor closes. */
    public boolean saving;

    /** True while the editor is in edit mode. */
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>();

    public MutableLiveData<Note> note = new MutableLiveData<>();
    public MutableLiveData<Note> noteLive = note;

    public MutableLiveData<List<Checklist.ChecklistItem>> items = new MutableLiveData<>();
    public MutableLiveData<List<Checklist.ChecklistItem>> itemsLive = items;

    /** The note whose colour changed. */
    public MutableLiveData<Note> colorChanged = new MutableLiveData<>();

    /** The checklist was moved to the trash or deleted. */
    public MutableLiveData<Object> removed = new MutableLiveData<>();

    /** The checklist came back from the trash. */
    public MutableLiveData<Object> restored = new MutableLiveData<>();

    /** A copy of the checklist was stored. */
    public MutableLiveData<Object> copySaved = new MutableLiveData<>();

    /** The checklist was stored and the editor closes. */
    public MutableLiveData<Object> closed = new MutableLiveData<>();

    /** The id of the widget the checklist was stored for. */
    public MutableLiveData<Integer> resultEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> result = resultEvent;

    /** The pin flag after a change. */
    public MutableLiveData<Boolean> pinnedData = new MutableLiveData<>();

    public MutableLiveData<Object> actionEvent = new MutableLiveData<>();
    public MutableLiveData<Object> error = actionEvent;

    public Checklist.ChecklistItem draft;

    /** Keeps a copy of the checklist to tell later whether it was changed. */
    public void applyChecklist(Checklist checklist) {
        if (checklist == null || checklist.note == null) {
            baseline = null;
            return;
        }
        baseline = new Checklist();
        baseline.note = checklist.note.copy();
        baseline.items = new ArrayList<>();
        if (checklist.items != null) {
            for (Checklist.ChecklistItem item : checklist.items) {
                if (item != null) {
                    baseline.items.add(item.copy());
                }
            }
        }
    }

    /** Whether the title or the rows (text, check mark, order) differ from the kept copy. */
    public boolean isChanged() {
        if (baseline == null) return true;
        if (!TextUtils.equals(baseline.note.title, checklist.note.title)) return true;
        List<Checklist.ChecklistItem> current = new ArrayList<>();
        if (checklist.items != null) {
            for (Checklist.ChecklistItem item : checklist.items) {
                if (item != null) current.add(item);
            }
        }
        if (current.size() != baseline.items.size()) return true;
        for (int i = 0; i < current.size(); i++) {
            Checklist.ChecklistItem item = current.get(i);
            Checklist.ChecklistItem kept = baseline.items.get(i);
            if (item.checked != kept.checked || !TextUtils.equals(item.text, kept.text)) return true;
        }
        return false;
    }

    public boolean isNewNote() {
        return checklist.note.id <= 0;
    }

    /** A checklist is done when every row is checked. */
    public boolean isDone() {
        return checklist != null && checklist.isAllChecked();
    }

    /**
     * Called once the checklist is stored. A widget's checklist reports the widget id; any other
     * has its reminder set again and the lists reloaded. Then the editor closes, or shows the
     * stored checklist outside edit mode.
     */
    public void updateNote(boolean isWidget, int appWidgetId, boolean finish) {
        saving = true;
        applyChecklist(checklist);
        WidgetUpdater.updateWidgetForItem(checklist);
        if (isWidget) {
            resultEvent.setValue(appWidgetId);
            prefs.put("prefCreateWidget", Boolean.TRUE);
            WidgetUpdater.refreshHomeWidget();
        } else {
            ReminderAlarm.rescheduleReminder(checklist);
            EventBusHelper.post(new RefreshNotesEvent());
        }
        if (finish) {
            closed.setValue(null);
        } else {
            note.setValue(checklist.note);
            items.setValue(checklist.items);
            editMode.setValue(false);
        }
    }
}
