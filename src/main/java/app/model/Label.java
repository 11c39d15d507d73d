package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Holds an id and a name. The id stays 0 until it is assigned.
 */
@Entity(tableName = "note_delete")
public class Label
{
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "note_has_code")
    public String name;

    public Label()
    {
    }

    public Label(String name)
    {
        this.name = name;
    }
}
