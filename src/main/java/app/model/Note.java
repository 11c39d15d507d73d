package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import app.config.Constants;

@Entity(tableName = "note")
public class Note extends BaseParcelable {
	@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
	public int kind;
	public String title;
	public String content;
	@ColumnInfo(name = "theme_id")
	public int colorIndex;    // 对应 NoteColorPalette 的 index
	@ColumnInfo(name = "create_time")
	public long createdAt;
	@ColumnInfo(name = "last_update_time")
	public long updatedAt;
	@ColumnInfo(name = "order_time")
	public long reminderAt;
	@ColumnInfo(name = "reminder_time")
	public long deletedAt;
	@ColumnInfo(name = "reminder_repeats")
	public String uuid;
	@ColumnInfo(name = "is_lock")
	public boolean pinned;
	@ColumnInfo(name = "is_pin")
	public boolean locked;
	@ColumnInfo(name = "widget_id")
	public int priority;
	@ColumnInfo(name = "mode")
	public String folder;
	@ColumnInfo(name = "is_cross")
	public boolean archived;
	@ColumnInfo(name = "status")
	public int version;

	/**
	 * New notes start in folder "note" with the default color and version 0. Each timestamp reads
	 * the clock separately, so the two may differ by a millisecond.
	 */
	public static Note createDefault() {
		Note note = new Note();
		note.folder = "note";
		note.colorIndex = Constants.DEFAULT_COLOR_INDEX;
		note.createdAt = System.currentTimeMillis();
		note.updatedAt = System.currentTimeMillis();
		note.version = 0;
		return note;
	}

	/**
	 * Builds on a default note, then overwrites the timestamps and the other listed fields with
	 * this note's values.
	 */
	public Note copy() {
		Note note = createDefault();
		note.title = this.title;
		note.content = this.content;
		note.updatedAt = this.updatedAt;
		note.createdAt = this.createdAt;
        note.reminderAt = this.reminderAt;
        note.deletedAt = this.deletedAt;
		note.uuid = this.uuid;
		note.locked = this.locked;
		note.pinned = this.pinned;
		note.colorIndex = this.colorIndex;
		note.kind = this.kind;
		note.archived = this.archived;
		note.folder = this.folder;
		note.version = this.version;
		return note;
	}

	/**
	 * Joins title, content, folder and createdAt with slashes. For example "A", "B", "note" and 5
	 * give "A/B/note/5". A null title appears as "null".
	 */
	public String buildKey() {
		return String.format("%s/%s/%s/%s", this.title, this.content, this.folder, this.createdAt);
	}

	/**
	 * Negative or too-large indices fall back to the default color instead of throwing.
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
	 * The field order must match writeToParcel exactly. Booleans are read back as single bytes.
	 */
	public Note(Parcel in) {
		this.kind = in.readInt();
		this.title = in.readString();
		this.content = in.readString();
		this.colorIndex = in.readInt();
		this.createdAt = in.readLong();
		this.updatedAt = in.readLong();
        this.reminderAt = in.readLong();
        this.deletedAt = in.readLong();
		this.uuid = in.readString();
		this.pinned = in.readByte() != 0;
		this.locked = in.readByte() != 0;
		this.priority = in.readInt();
		this.folder = in.readString();
		this.archived = in.readByte() != 0;
		this.version = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Keep this order in step with Note(Parcel). Booleans are written as 1 or 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.kind);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeInt(this.colorIndex);
		dest.writeLong(this.createdAt);
		dest.writeLong(this.updatedAt);
        dest.writeLong(this.reminderAt);
        dest.writeLong(this.deletedAt);
		dest.writeString(this.uuid);
		dest.writeByte((byte) (this.pinned ? 1 : 0));
		dest.writeByte((byte) (this.locked ? 1 : 0));
		dest.writeInt(this.priority);
		dest.writeString(this.folder);
		dest.writeByte((byte) (this.archived ? 1 : 0));
		dest.writeInt(this.version);
	}
}
