package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.model.Label;

/**
 * The note_delete table: the key of each note deleted forever, so that a sync does not bring it back.
 */
@Dao
public interface NoteDeleteDao {
    /** Records the deletion of the note whose key the label holds. */
    @Insert
    long delete(Label label);

    @Query("select * from note_delete")
    List<Label> getAll();
}
