/*
 * Each case acts on the note id given at construction. Types 0 and 1 work directly on the
 * repository's DAOs and add 1 to SyncCounter. Type 2 goes through NoteRepository.removeNote and
 * waits for it to complete.
 */
package app.notes.jobs;

import io.reactivex.functions.Action;
import java.util.Objects;

import app.model.Label;
import app.model.Note;
import app.ui.common.BaseViewModel;
import notes.NotesViewModel;
import bus.SyncCounter;
import threading.ThreadUtils;

/**
 * Runs one note action chosen by type. Type 0 sets status 2 on a note, 1 deletes a note with its
 * label, and 2 removes it through the view model's repository.
 */
public final class NoteActionRunnable implements Action {

    // Selects which operation run() performs.
    public final int type;

    /**
     * A NoteRepository for types 0 and 1, or a NotesViewModel for type 2.
     */
    public final Object target;

    public final int noteId;

    /**
     * The caller picks the type here; any value other than 0 or 1 takes the default case, which
     * casts target to NotesViewModel.
     */
    public NoteActionRunnable(NoteRepository noteRepository, int noteId, int type) {
        this.type = type;
        this.target = noteRepository;
        this.noteId = noteId;
    }

    public NoteActionRunnable(NotesViewModel notesViewModel, int noteId) {
        this.type = 2;
        this.target = notesViewModel;
        this.noteId = noteId;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                int id = this.noteId;
                Objects.requireNonNull(noteRepository);
                ThreadUtils.assertBackground();
                // The note is read fresh from the database, and its updatedAt and status are set
                // on that object before saving it back.
                Note item = noteRepository.db.noteDao().getItem(id);
                item.updatedAt = System.currentTimeMillis();
                // Status 2 is the value LoadTrashTask queries.
                item.status = 2;
                noteRepository.db.noteDao().save(item);
                SyncCounter.add(1);
                return;
            case 1:
                NoteRepository noteRepository2 = (NoteRepository) this.target;
                int id2 = this.noteId;
                Objects.requireNonNull(noteRepository2);
                ThreadUtils.assertBackground();
                // The note is read before removal because its key builds the Label to delete; if
                // no note is found, the label step is skipped but remove still runs.
                Note item2 = noteRepository2.db.noteDao().getItem(id2);
                if (item2 != null) {
                    noteRepository2.db.labelDao().delete(new Label(item2.buildKey()));
                }
                noteRepository2.db.noteDao().remove(id2);
                // The counter moves even when no note was found for the id.
                SyncCounter.add(1);
                return;
            default:
                // The repository is reached through the BaseViewModel field and cast to
                // NoteRepository; blockingAwait makes run() return only after removeNote
                // completes.
                BaseViewModel baseViewModel = (NotesViewModel) this.target;
                ((NoteRepository) baseViewModel.repository).removeNote(this.noteId).blockingAwait();
                return;
        }
    }
}
