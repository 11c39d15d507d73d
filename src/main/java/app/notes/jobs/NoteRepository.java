package app.notes.jobs;

import android.content.Context;
import android.os.Parcelable;
import android.util.Pair;

import java.util.List;

import app.ReminderAlarm;
import app.model.Checklist;
import app.model.Note;
import com.zalnotec.notepad.supernotesplus.data.dao.AppDatabase;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Notes and checklists in the app's Room database. Each call hands one of the jobs of this package to
 * RxJava, which runs it when subscribed.
 */
public class NoteRepository implements NoteDataSource {
    public Context context;
    public AppDatabase db;

    public NoteRepository(Context context) {
        this.context = context.getApplicationContext();
        this.db = AppDatabase.buildDatabase(this.context, "luckysnote.db");
    }

    /** Adds each note to the list, a checklist note as a Checklist with its rows. */
    public void addNotes(List list, List<Note> notes) {
        for (Note note : notes) {
            if ("checkList".equals(note.mode)) {
                list.add(toChecklist(note));
            } else {
                list.add(note);
            }
        }
    }

    private Checklist toChecklist(Note note) {
        Checklist checklist = new Checklist();
        checklist.note = note;
        checklist.items = db.checklistItemDao().getByNoteId(note.id);
        return checklist;
    }

    public Observable<Integer> insertNote(Note note) {
        return Observable.fromCallable(new InsertNoteTask(this, note));
    }

    /** Saves the note, stamped with the time of the change; emits its id. */
    public Observable<Integer> updateNote(Note note) {
        return Observable.fromCallable(new UpdateNoteTask(this, note));
    }

    /** Moves the note to the trash. */
    public Completable removeNote(int noteId) {
        return Completable.fromAction(new NoteActionRunnable(this, noteId, 0));
    }

    /** Deletes the notes forever, with their rows, and records their keys. */
    public Completable deleteForever(List list) {
        return Completable.fromAction(new NoteStateRunnable(this, list));
    }

    public Observable<List<Object>> getArchiveNotes() {
        return Observable.fromCallable(new LoadArchiveTask(this));
    }

    /** The upcoming and the past reminders, as LoadUpcomingPairTask pairs them. */
    public Observable<Pair> getReminders() {
        return Observable.fromCallable(new LoadUpcomingPairTask(this));
    }

    /** Sets the reminder time of the notes; 0 removes their reminder. Each note's alarm follows its new time. */
    public Completable setReminder(List list, long time) {
        return Completable.fromAction(new SetTimeRunnable(this, list, time)).doOnComplete(() -> {
            for (Object item : list) {
                if (item instanceof Parcelable) ReminderAlarm.rescheduleReminder((Parcelable) item);
            }
        });
    }

    public Observable<List<Object>> getTrashNotes() {
        return Observable.fromCallable(new LoadTrashTask(this));
    }

    public Completable updateStatus(List list, int status) {
        return Completable.fromAction(new SetFlagRunnable(this, list, status));
    }

    public Observable<List<Object>> searchNotes(String query, int searchType) {
        return Observable.fromCallable(new SearchNotesTask(this, query, searchType));
    }

    /** The note or checklist shown by a single-item widget, or null. */
    public Object getItemByWidgetId(int widgetId) {
        Note note = db.noteDao().getByWidgetId(widgetId);
        if (note == null || !"checkList".equals(note.mode)) {
            return note;
        }
        return toChecklist(note);
    }
}
