/*
 * Type 0 lists the notes matched by the upcoming query for the current time, under a single
 * title_uppcoming header. Type 1 passes a DefaultHeartBeatInfo to a static method on that class
 * and returns its result.
 */
package app.notes.jobs;

import com.zalnotec.notepad.supernotesplus.R;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

public final class UpcomingNotesTask implements Callable {
    // Selects which operation call() performs.
    public final int type;

    /**
     * A NoteRepository for type 0, or a DefaultHeartBeatInfo for type 1.
     */
    public final Object target;

    public UpcomingNotesTask(NoteRepository noteRepository) {
        this.type = 0;
        this.target = noteRepository;
    }

    public UpcomingNotesTask(DefaultHeartBeatInfo defaultHeartBeatInfo) {
        this.type = 1;
        this.target = defaultHeartBeatInfo;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                Objects.requireNonNull(noteRepository);
                ArrayList arrayList = new ArrayList();
                // The current time is passed to getUpcoming, so the result depends on when call()
                // runs.
                long currentTimeMillis = System.currentTimeMillis();
                List<Note> list = noteRepository.db.noteDao().getUpcoming(currentTimeMillis).blockingFirst();
                // No upcoming notes gives an empty list rather than a lone header.
                if (!list.isEmpty()) {
                    arrayList.add(noteRepository.context.getString(R.string.title_uppcoming));
                    noteRepository.addNotes(arrayList, list);
                }
                return arrayList;
            // Any type other than 0 takes this path.
            default:
                return DefaultHeartBeatInfo.b((DefaultHeartBeatInfo) this.target);
        }
    }
}
