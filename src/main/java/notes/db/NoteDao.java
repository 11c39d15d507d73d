/*
 * Room data-access interface for the note table. Writes and single-row reads are plain blocking
 * calls, so callers keep them off the main thread. The list queries come either as plain lists or
 * as RxJava Observables that callers subscribe to.
 */
package notes.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.model.Note;
import io.reactivex.Observable;

/**
 * The note table. Room generates NoteDao_Impl from these queries.
 */
@Dao
public interface NoteDao {
    /**
     * With REPLACE, saving a note whose id is already stored overwrites that row. The returned
     * long is the row id Room reports for the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(Note note);

    /**
     * Runs the same statement as deleteById. An id with no row deletes nothing.
     */
    @Query("delete from note where id=:id")
    void remove(int id);

    @Query("delete from note where id=:id")
    void deleteById(int id);

    /**
     * Detaches every note bound to the given widget by setting its widget_id to 0. No other column
     * changes.
     */
    @Query("update note set widget_id='0' where widget_id=:widgetId")
    void resetWidget(int widgetId);

    /** Reminders still to come. */
    @Query("select * from note where reminder_time>=:now and status=0 order by reminder_time asc")
    Observable<List<Note>> getUpcoming(long now);

    /** Reminders whose time has passed. */
    @Query("select * from note where reminder_time>0 and reminder_time<:now and status =0 order by reminder_time asc")
    Observable<List<Note>> getOthers(long now);

    /**
     * Only notes with a reminder (reminder_time>0) and status 0 match. The caller must add any %
     * wildcards, since without them LIKE matches the whole title.
     */
    @Query("select * from note where reminder_time>0 and title like :query and status=0 order by last_update_time desc")
    Observable<List<Note>> searchAll(String query);

    @Query("select * from note where id =:id")
    Note getItem(int id);

    @Query("select * from note where widget_id =:widgetId")
    Note getByWidgetId(int widgetId);

    /**
     * Newest order_time comes first, and last_update_time breaks ties between equal order times.
     */
    @Query("select * from note where status=:status order by order_time desc, last_update_time desc")
    List<Note> getByStatus(int status);

    /**
     * Unlike searchAll, this query does not require a reminder, and the status is passed in rather
     * than fixed at 0.
     */
    @Query("select * from note where title like :keyword and status=:status order by last_update_time desc")
    Observable<List<Note>> search(String keyword, int status);

    /**
     * Room binds the boolean as 1 or 0 so it compares against is_pin.
     */
    @Query("select * from note where is_pin = (:isPin) and status=0 order by order_time desc, last_update_time desc")
    Observable<List<Note>> getByPinned(boolean isPin);

    @Query("select * from note")
    List<Note> getAll();
}
