/*
 * Lists notes split around one time snapshot: upcoming notes under one header, then the others
 * under a second header. It returns a Pair holding how many headers were added and the mixed list
 * of header strings and notes.
 */
package app.notes.jobs;

import android.util.Pair;

import com.zalnotec.notepad.supernotesplus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;

public final class LoadUpcomingPairTask implements Callable {

    public final NoteRepository repository;

    public LoadUpcomingPairTask(NoteRepository noteRepository) {
        this.repository = noteRepository;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        Objects.requireNonNull(noteRepository);
        ArrayList arrayList = new ArrayList();
        // Both queries use this single timestamp, so they split the notes at the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        List<Note> list = noteRepository.db.noteDao().getUpcoming(currentTimeMillis).blockingFirst();
        // Number of section headers added to the list.
        int sectionCount;
        // A header goes in only when its section has notes, and sectionCount tracks how many went
        // in.
        if (!list.isEmpty()) {
            arrayList.add(noteRepository.context.getString(R.string.title_uppcoming));
            noteRepository.addNotes(arrayList, list);
            sectionCount = 1;
        } else {
            sectionCount = 0;
        }
        List<Note> list2 = noteRepository.db.noteDao().getOthers(currentTimeMillis).blockingFirst();
        if (!list2.isEmpty()) {
            // The count ends at 0, 1 or 2; e.g. no upcoming notes but some others gives 1, with
            // the title_other header at index 0.
            sectionCount++;
            arrayList.add(noteRepository.context.getString(R.string.title_other));
            noteRepository.addNotes(arrayList, list2);
        }
        // Besides the list, the Integer tells the caller how many of its entries are header
        // strings rather than notes.
        return new Pair(Integer.valueOf(sectionCount), arrayList);
    }
}
