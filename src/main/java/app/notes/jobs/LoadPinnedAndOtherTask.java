/*
 * Builds one flat list of pinned notes followed by unpinned ones, without section headers. It
 * queries the note DAO twice and blocks on the first result of each query.
 */
package app.notes.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

public final class LoadPinnedAndOtherTask implements Callable {

    public final NoteRepository repository;

    public LoadPinnedAndOtherTask(NoteRepository noteRepository) {
        this.repository = noteRepository;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        Objects.requireNonNull(noteRepository);
        ArrayList arrayList = new ArrayList();
        // Pinned notes are added first, so they come before every unpinned note in the returned
        // list.
        List<Note> list = noteRepository.db.noteDao().getByPinned(true).blockingFirst();
        // An empty group adds nothing; if both groups are empty, the result is an empty list.
        if (!list.isEmpty()) {
            noteRepository.addNotes(arrayList, list);
        }
        List<Note> list2 = noteRepository.db.noteDao().getByPinned(false).blockingFirst();
        if (!list2.isEmpty()) {
            noteRepository.addNotes(arrayList, list2);
        }
        return arrayList;
    }
}
