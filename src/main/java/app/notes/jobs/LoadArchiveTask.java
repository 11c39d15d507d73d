package app.notes.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

/**
 * Lists the notes with status 1, without a section header. A null query result gives an empty
 * list.
 */
public final class LoadArchiveTask implements Callable {

    public final NoteRepository repository;

    public LoadArchiveTask(NoteRepository noteRepository) {
        this.repository = noteRepository;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        Objects.requireNonNull(noteRepository);
        ArrayList arrayList = new ArrayList();
        List<Note> notes = noteRepository.db.noteDao().getByStatus(1);
        if (notes != null) {
            noteRepository.addNotes(arrayList, notes);
        }
        return arrayList;
    }
}
