/*
 * Type 0 deletes a batch of notes and checklists from the database, together with their labels
 * and, for checklists, their items. Type 1 forwards a DisplayCallbacksImpl and an error reason to
 * a static method on that class. Entries that are neither Note nor Checklist cause no deletes.
 */
package app.notes.jobs;

import io.reactivex.functions.Action;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.util.List;
import java.util.Objects;

import app.model.Checklist;
import app.model.Label;
import app.model.Note;
import bus.SyncCounter;
import threading.ThreadUtils;

public final class NoteStateRunnable implements Action {
    // Selects which operation run() performs.
    public final int type;

    /**
     * A NoteRepository for type 0, or a DisplayCallbacksImpl for type 1.
     */
    public final Object target;

    /**
     * The list of notes and checklists for type 0, or the InAppMessagingErrorReason for type 1.
     */
    public final Object argument;

    public NoteStateRunnable(NoteRepository noteRepository, List list) {
        this.type = 0;
        this.target = noteRepository;
        this.argument = list;
    }

    public NoteStateRunnable(DisplayCallbacksImpl displayCallbacksImpl, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason) {
        this.type = 1;
        this.target = displayCallbacksImpl;
        this.argument = inAppMessagingErrorReason;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                List<?> list = (List) this.argument;
                Objects.requireNonNull(noteRepository);
                // A null or empty list returns at once, without the thread check or any change to
                // the counter.
                if (list != null && !list.isEmpty()) {
                    ThreadUtils.assertBackground();
                    for (Object obj : list) {
                        // A plain note is deleted by id, and its label by the key that buildKey
                        // derives from the note.
                        if (obj instanceof Note) {
                            noteRepository.db.noteDao().deleteById(((Note) obj).id);
                            noteRepository.db.labelDao().delete(new Label(((Note) obj).buildKey()));
                        } else if (obj instanceof Checklist) {
                            // A checklist is deleted through its note's id, which also keys its
                            // items and its label below.
                            noteRepository.db.noteDao().deleteById(((Checklist) obj).note.id);
                            // Items are removed by the same note id, so the note row and its items
                            // go together in one pass.
                            noteRepository.db.checklistItemDao().deleteForNote(((Checklist) obj).note.id);
                            noteRepository.db.labelDao().delete(new Label(((Checklist) obj).note.buildKey()));
                        }
                    }
                    // Adds the list size once after the loop; e.g. two notes and one checklist add
                    // 3.
                    SyncCounter.add(list.size());
                    return;
                }
                return;
            // Type 1 and any other value land here.
            default:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.argument);
                return;
        }
    }
}
