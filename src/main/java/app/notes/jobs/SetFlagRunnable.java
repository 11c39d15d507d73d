/*
 * One timestamp is taken before the loop, so every object saved in a batch gets the same
 * updatedAt. Each object is saved through the note DAO, and SyncCounter then grows by the list
 * size.
 */
package app.notes.jobs;

import io.reactivex.functions.Action;
import java.util.List;
import java.util.Objects;

import app.model.Checklist;
import app.model.Note;
import bus.SyncCounter;
import threading.ThreadUtils;

/**
 * Writes a status onto each note, or a checklist's note, and saves it. The passed objects are
 * changed in place, so callers see the new values.
 */
public final class SetFlagRunnable implements Action {

    public final NoteRepository repository;

    public final List items;

    /**
     * The value written as it is onto each note's status field.
     */
    public final int status;

    public SetFlagRunnable(NoteRepository noteRepository, List list, int status) {
        this.repository = noteRepository;
        this.items = list;
        this.status = status;
    }

    @Override
    public final void run() {
        NoteRepository noteRepository = this.repository;
        List<?> list = this.items;
        int status = this.status;
        Objects.requireNonNull(noteRepository);
        // A null or empty list returns before the thread check and leaves the counter unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        ThreadUtils.assertBackground();
        // E.g. a batch of three notes all get this one updatedAt, and the counter grows by 3 after
        // the loop.
        long currentTimeMillis = System.currentTimeMillis();
        for (Object obj : list) {
            if (obj instanceof Note) {
                ((Note) obj).status = status;
                ((Note) obj).updatedAt = currentTimeMillis;
                noteRepository.db.noteDao().save((Note) obj);
            } else if (obj instanceof Checklist) {
                ((Checklist) obj).note.status = status;
                ((Checklist) obj).note.updatedAt = currentTimeMillis;
                // For a Checklist only its note row is saved; its items are not written.
                noteRepository.db.noteDao().save(((Checklist) obj).note);
            }
        }
        // The counter is bumped once per batch, after every save has returned.
        SyncCounter.add(list.size());
    }
}
