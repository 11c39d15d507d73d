/*
 * Holds one note as a Room row in table note, a Gson object and an Android Parcelable. Notes start
 * from createDefault, are copied field by field, are keyed by buildKey and get a palette color
 * from getColor. getColor falls back to the default index when colorIndex is out of range. The
 * Parcel constructor and writeToParcel read and write the same fields in the same order, so any
 * new field must be added to both at the same position.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import app.config.Constants;

@Entity(tableName = "note")
public class Note extends BaseParcelable {
	/**
	 * Gson reads and writes these fields under their SerializedName keys rather than the field or
	 * column names, so the JSON key kind fills id.
	 */
	@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @SerializedName("kind")
	public int id;
	public String title;
	public String content;
	@ColumnInfo(name = "theme_id")
	public int colorIndex;    // 对应 NoteColorPalette 的 index
	@ColumnInfo(name = "create_time")
	public long createdAt;
	@ColumnInfo(name = "last_update_time")
	public long updatedAt;
	@ColumnInfo(name = "order_time") @SerializedName("reminderAt")
	public long orderTime;
	@ColumnInfo(name = "reminder_time") @SerializedName("deletedAt")
	public long reminderTime;
	@ColumnInfo(name = "reminder_repeats") @SerializedName("uuid")
	public String reminderRepeats;
	@ColumnInfo(name = "is_lock") @SerializedName("pinned")
	public boolean locked;
	@ColumnInfo(name = "is_pin") @SerializedName("locked")
	public boolean pinned;
	@ColumnInfo(name = "widget_id") @SerializedName("priority")
	public int widgetId;
	@ColumnInfo(name = "mode") @SerializedName("folder")
	public String mode;
	@ColumnInfo(name = "is_cross") @SerializedName("archived")
	public boolean done;
	@ColumnInfo(name = "status") @SerializedName("version")
	public int status;

	/**
	 * New notes start in mode "note" with the default color and status 0. Each timestamp reads
	 * the clock separately, so the two may differ by a millisecond.
	 */
	public static Note createDefault() {
		Note note = new Note();
		note.mode = "note";
		note.colorIndex = Constants.DEFAULT_COLOR_INDEX;
		note.createdAt = System.currentTimeMillis();
		note.updatedAt = System.currentTimeMillis();
		note.status = 0;
		return note;
	}

	/**
	 * Starts from createDefault, then replaces the defaults, including both timestamps, with this
	 * note's values, so the copy keeps the original creation and update times.
	 */
	public Note copy() {
		Note note = createDefault();
		note.title = this.title;
		note.content = this.content;
		note.updatedAt = this.updatedAt;
		note.createdAt = this.createdAt;
        note.orderTime = this.orderTime;
        note.reminderTime = this.reminderTime;
		note.reminderRepeats = this.reminderRepeats;
		note.pinned = this.pinned;
		note.locked = this.locked;
		note.colorIndex = this.colorIndex;
		note.id = this.id;
		note.done = this.done;
		note.mode = this.mode;
		note.status = this.status;
		return note;
	}

	/**
	 * Joins title, content, mode and createdAt with slashes. For example "A", "B", "note" and 5
	 * give "A/B/note/5". A null title appears as "null".
	 */
	public String buildKey() {
		return String.format("%s/%s/%s/%s", this.title, this.content, this.mode, this.createdAt);
	}

	/**
	 * Negative indices and indices at or past the palette size fall back to DEFAULT_COLOR_INDEX.
	 * For a palette of 8 values, index 8 or -1 gives the default entry, while 7 is used as is.
	 */
	public NoteColorPalette getColor() {
		int colorIndex = this.colorIndex;
		if (colorIndex < 0 || colorIndex >= NoteColorPalette.values().length)
		{
			colorIndex = Constants.DEFAULT_COLOR_INDEX;
		}
		return NoteColorPalette.values()[colorIndex];
	}

	public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
		@Override
		public Note createFromParcel(Parcel source) {
			return new Note(source);
		}

		@Override
		public Note[] newArray(int size) {
			return new Note[size];
		}
	};

	public Note() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, and each boolean comes from
	 * one byte where any nonzero value means true.
	 */
	public Note(Parcel in) {
		this.id = in.readInt();
		this.title = in.readString();
		this.content = in.readString();
		this.colorIndex = in.readInt();
		this.createdAt = in.readLong();
		this.updatedAt = in.readLong();
        this.orderTime = in.readLong();
        this.reminderTime = in.readLong();
		this.reminderRepeats = in.readString();
		this.locked = in.readByte() != 0;
		this.pinned = in.readByte() != 0;
		this.widgetId = in.readInt();
		this.mode = in.readString();
		this.done = in.readByte() != 0;
		this.status = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeInt(this.colorIndex);
		dest.writeLong(this.createdAt);
		dest.writeLong(this.updatedAt);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.reminderTime);
		dest.writeString(this.reminderRepeats);
		dest.writeByte((byte) (this.locked ? 1 : 0));
		dest.writeByte((byte) (this.pinned ? 1 : 0));
		dest.writeInt(this.widgetId);
		dest.writeString(this.mode);
		dest.writeByte((byte) (this.done ? 1 : 0));
		dest.writeInt(this.status);
	}
}
