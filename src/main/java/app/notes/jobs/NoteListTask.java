/*
 * Type 0 builds the main note list: pinned notes under a title_pin header, then unpinned notes
 * under title_other. Each header appears only when its group has notes. Type 1 passes its
 * TaskCompletionSource to a static method on DisplayCallbacksImpl and returns the result.
 */
package app.notes.jobs;

import com.zalnotec.notepad.supernotesplus.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

public final class NoteListTask implements Callable {
    // Selects which operation call() performs.
    public final int type;

    /**
     * A NoteRepository for type 0, or a TaskCompletionSource for type 1.
     */
    public final Object target;

    public NoteListTask(NoteRepository noteRepository) {
        this.type = 0;
        this.target = noteRepository;
    }

    public NoteListTask(TaskCompletionSource taskCompletionSource) {
        this.type = 1;
        this.target = taskCompletionSource;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                Objects.requireNonNull(noteRepository);
                ArrayList arrayList = new ArrayList();
                // Both queries run, each blocking for its first emission, before either section is
                // built.
                List<Note> list = noteRepository.db.noteDao().getByPinned(true).blockingFirst();
                List<Note> list2 = noteRepository.db.noteDao().getByPinned(false).blockingFirst();
                // With no pinned notes the list opens straight with the title_other header; with
                // no notes at all it stays empty.
                if (!list.isEmpty()) {
                    arrayList.add(noteRepository.context.getString(R.string.title_pin));
                    noteRepository.addNotes(arrayList, list);
                }
                if (!list2.isEmpty()) {
                    arrayList.add(noteRepository.context.getString(R.string.title_other));
                    noteRepository.addNotes(arrayList, list2);
                }
                return arrayList;
            // Any type other than 0 takes this path.
            default:
                return DisplayCallbacksImpl.a((TaskCompletionSource) this.target);
        }
    }
}
