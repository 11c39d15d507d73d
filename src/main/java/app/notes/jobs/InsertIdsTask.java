/*
 * Replaces the stored checklist items of one note. call() first clears the items saved under
 * noteId and waits for that Completable to finish. It then inserts the given items and returns
 * their generated row ids as a list of Integers. BackgroundLoadTask uses it when copying a
 * checklist.
 */
package app.notes.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Checklist;
import threading.ThreadUtils;

public final class InsertIdsTask implements Callable {

    public final NoteRepository repository;

    public final int noteId;

    public final List items;

    public InsertIdsTask(NoteRepository noteRepository, int noteId, List list) {
        this.repository = noteRepository;
        this.noteId = noteId;
        this.items = list;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        int noteId = this.noteId;
        List<Checklist.ChecklistItem> list = this.items;
        Objects.requireNonNull(noteRepository);
        ThreadUtils.assertBackground();
        // blockingAwait holds the insert back until the clear has completed, so the two DAO calls
        // run strictly in this order.
        noteRepository.db.checklistItemDao().clearForNote(noteId).blockingAwait();
        long[] ids = noteRepository.db.checklistItemDao().insertAll(list);
        ArrayList arrayList = new ArrayList();
        for (long id : ids) {
            // Each long id is cast to int, the same narrowing InsertAllTask applies.
            arrayList.add(Integer.valueOf((int) id));
        }
        return arrayList;
    }
}
