package app.actions;

import android.text.TextUtils;

import java.util.List;

import app.notes.jobs.NoteRepository;
import app.notes.jobs.InsertIdsTask;
import io.reactivex.Observable;
import app.model.Checklist;
import app.model.Note;

/**
 * Runnable to save content changes.
 */
public final class ContentSaveRunnable implements io.reactivex.functions.Action {

    public final AddCheckListViewModel owner;

    /**
     * Filtered in place by run(): null items and items with empty text are removed from this list
     * itself.
     */
    public final List items;

    public final String label;

    public final boolean updateTimestamp;

    public final int count;

    public ContentSaveRunnable(AddCheckListViewModel contentViewModel, List items, String label, boolean updateTimestamp, int count) {
        this.owner = contentViewModel;
        this.items = items;
        this.label = label;
        this.updateTimestamp = updateTimestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        AddCheckListViewModel viewModel = this.owner;
        List activeItems = this.items;
        // drop empty items, walking backwards so removals keep indices valid
        for (int index = activeItems.size() - 1; index >= 0; index = index - 1) {
            Checklist.ChecklistItem item = (Checklist.ChecklistItem) activeItems.get(index);
            if (item == null || TextUtils.isEmpty(item.text)) {
                activeItems.remove(index);
            }
        }
        Note note = viewModel.checklist.note;
        note.title = this.label;
        // count is written to note.widgetId only when updateTimestamp is true; otherwise widgetId
        // keeps its value.
        if (this.updateTimestamp) {
            note.widgetId = count;
        }
        // orderTime gets the current time only when isChanged() reports a change.
        if (viewModel.isChanged()) {
            long now = System.currentTimeMillis();
            viewModel.checklist.note.orderTime = now;
        }
        NoteRepository repository = (NoteRepository) viewModel.repository;
        // The value returned from the upsert is taken as the note id and stored in note.id
        // before the items are numbered.
        int noteId = repository.updateNote(viewModel.checklist.note).blockingFirst();
        viewModel.checklist.note.id = noteId;
        // Each item gets its index in the filtered list as orderTime and the note id as noteId.
        // For example, three items under note 7 get orderTime 0, 1, 2 and noteId 7.
        for (int position = 0; position < activeItems.size(); position = position + 1) {
            Checklist.ChecklistItem item = (Checklist.ChecklistItem) activeItems.get(position);
            item.orderTime = position;
            item.noteId = noteId;
        }
        viewModel.checklist.items = activeItems;
        List ids = (List) Observable.fromCallable(new InsertIdsTask(repository, noteId, activeItems)).blockingFirst();
        // Ids are assigned by index, so they must come back in the order of activeItems. Fewer ids
        // leave the later items unchanged; more ids than items throw IndexOutOfBoundsException.
        for (int index = 0; index < ids.size(); index = index + 1) {
            ((Checklist.ChecklistItem) activeItems.get(index)).id = (Integer) ids.get(index);
        }
    }

}
