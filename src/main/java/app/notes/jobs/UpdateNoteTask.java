/*
 * Saves an edited note. call() stamps updatedAt with the current time, writes the note through the
 * note DAO, adds 1 to SyncCounter and returns the saved row id as an Integer.
 */
package app.notes.jobs;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;
import bus.SyncCounter;
import threading.ThreadUtils;

public final class UpdateNoteTask implements Callable {

    public final NoteRepository repository;

    public final Note note;

    public UpdateNoteTask(NoteRepository noteRepository, Note note) {
        this.repository = noteRepository;
        this.note = note;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        Note note = this.note;
        Objects.requireNonNull(noteRepository);
        ThreadUtils.assertBackground();
        // The passed note is changed in place, so the caller's object carries the new updatedAt as
        // well.
        note.updatedAt = System.currentTimeMillis();
        // The long id from save is narrowed to int, the same narrowing InsertNoteTask applies.
        Integer id = Integer.valueOf((int) noteRepository.db.noteDao().save(note));
        SyncCounter.add(1);
        return id;
    }
}
