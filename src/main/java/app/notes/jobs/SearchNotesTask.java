/*
 * Runs a text search over notes and returns the matches as a flat list through addNotes. The query
 * is trimmed and wrapped with % on both sides to form the pattern. The search type, mapped through
 * ActionModeUtils.ordinal, picks either searchAll or search with a second argument of 0, 1 or 2.
 */
package app.notes.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;
import io.reactivex.Observable;
import util.ActionModeUtils;

public final class SearchNotesTask implements Callable {

    public final NoteRepository repository;

    public final String query;

    public final int searchType;

    public SearchNotesTask(NoteRepository noteRepository, String query, int searchType) {
        this.repository = noteRepository;
        this.query = query;
        this.searchType = searchType;
    }

    @Override
    public final Object call() {
        NoteRepository noteRepository = this.repository;
        String text = this.query;
        int type = this.searchType;
        Objects.requireNonNull(noteRepository);
        ArrayList arrayList = new ArrayList();
        Observable<List<Note>> source = null;
        // An empty query returns an empty list without touching the database; a query of only
        // spaces is not empty and becomes the pattern "%%".
        if (!text.isEmpty()) {
            String pattern = new StringBuilder("%").append(text.trim()).append("%").toString();
            // Mapping: ordinal 0 goes to searchAll, 1 to search with 1, 2 to search with 2, and 3
            // to search with 0.
            int ordinal = ActionModeUtils.ordinal(type);
            if (ordinal != 0) {
                if (ordinal == 1) {
                    source = noteRepository.db.noteDao().search(pattern, 1);
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        source = noteRepository.db.noteDao().search(pattern, 0);
                    }
                } else {
                    source = noteRepository.db.noteDao().search(pattern, 2);
                }
            } else {
                source = noteRepository.db.noteDao().searchAll(pattern);
            }
            // Any other ordinal leaves source null, which also yields an empty list.
            List<Note> notes = source != null ? source.blockingFirst() : null;
            if (notes != null) {
                noteRepository.addNotes(arrayList, notes);
            }
        }
        return arrayList;
    }
}
