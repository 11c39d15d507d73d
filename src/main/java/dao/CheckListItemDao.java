/*
 * Room DAO for checklist items, with reads and deletes keyed by note id.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.model.Checklist;
import io.reactivex.Completable;

/**
 * The check_list_item table: the rows of each checklist, tied to their note by note_id.
 */
@Dao
public interface CheckListItemDao {
    /**
     * REPLACE overwrites a row whose key already exists; the returned ids follow the list's order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Checklist.ChecklistItem> items);

    @Update
    void update(Checklist.ChecklistItem item);

    /**
     * Same delete as deleteForNote, but deferred until the Completable is subscribed.
     */
    @Query("delete from check_list_item where note_id=:noteId")
    Completable clearForNote(int noteId);

    /**
     * Runs synchronously on the caller's thread.
     */
    @Query("delete from check_list_item where note_id=:noteId")
    void deleteForNote(int noteId);

    @Query("select * from check_list_item where note_id=:noteId order by order_time asc")
    List<Checklist.ChecklistItem> getByNoteId(int noteId);
}
