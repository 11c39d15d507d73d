package app.notes.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

/**
 * Lists the notes with status 2, the value NoteActionRunnable type 0 sets. A null query result
 * gives an empty list.
 */
public final class LoadTrashTask implements Callable {

    public final NoteRepository repository;

    public LoadTrashTask(NoteRepository noteRepository) {
        this.repository = noteRepository;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        Objects.requireNonNull(noteRepository);
        ArrayList arrayList = new ArrayList();
        List<Note> notes = noteRepository.db.noteDao().getByStatus(2);
        if (notes != null) {
            noteRepository.addNotes(arrayList, notes);
        }
        return arrayList;
    }
}
