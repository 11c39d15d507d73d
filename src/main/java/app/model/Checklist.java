/*
 * Groups a Note with its list of ChecklistItem rows and carries both across Android Parcels. Each
 * item is also a Room row in table check_list_item and can be copied field by field. In each
 * class, the Parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Checklist extends BaseParcelable {
	public Note note;

	public List<ChecklistItem> items;

	public Checklist() {
	}

	/**
	 * A null or empty list counts as all checked, and null entries are skipped, so a list holding
	 * only nulls also returns true.
	 */
	public boolean isAllChecked()
	{
		if (items == null || items.isEmpty())
		{
			return true;
		}
		for (ChecklistItem item : items)
		{
			if (item != null && !item.checked) return false;
		}
		return true;
	}

	/**
	 * Room maps these fields to columns, while Gson uses the SerializedName keys, which differ
	 * from the column names for noteId and orderTime.
	 */
	@Entity(tableName = "check_list_item")
	public static class ChecklistItem extends BaseParcelable {
		@PrimaryKey(autoGenerate = true)
		public int id;
		@ColumnInfo(name = "note_id") @SerializedName("position")
		public int noteId;
		@ColumnInfo(name = "title")
		public String text;
		@ColumnInfo(name = "order_time") @SerializedName("reminderAt")
		public long orderTime;
		@ColumnInfo(name = "is_cross")
		public boolean checked;

		public ChecklistItem() {
		}

		public ChecklistItem(String text) {
			this.text = text;
		}

		/**
		 * Builds a new instance with all five fields set from this one, so later edits to the copy
		 * leave this item unchanged.
		 */
		public ChecklistItem copy() {
			ChecklistItem checklistItem = new ChecklistItem();
			checklistItem.id = id;
			checklistItem.noteId = noteId;
			checklistItem.orderTime = orderTime;
			checklistItem.text = text;
			checklistItem.checked = checked;
			return checklistItem;
		}

		public static final Parcelable.Creator<ChecklistItem> CREATOR = new Parcelable.Creator<ChecklistItem>() {
			@Override
			public ChecklistItem createFromParcel(Parcel source) {
				return new ChecklistItem(source);
			}

			@Override
			public ChecklistItem[] newArray(int size) {
				return new ChecklistItem[size];
			}
		};

		/**
		 * Reads the fields in the order writeToParcel writes them, and any nonzero byte restores
		 * checked as true.
		 */
		public ChecklistItem(Parcel in) {
			this.id = in.readInt();
			this.noteId = in.readInt();
			this.text = in.readString();
			this.orderTime = in.readLong();
			this.checked = in.readByte() != 0;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.id);
			dest.writeInt(this.noteId);
			dest.writeString(this.text);
			dest.writeLong(this.orderTime);
			dest.writeByte((byte) (this.checked ? 1 : 0));
		}
	}

	public static final Parcelable.Creator<Checklist> CREATOR = new Parcelable.Creator<Checklist>() {
		@Override
		public Checklist createFromParcel(Parcel source) {
			return new Checklist(source);
		}

		@Override
		public Checklist[] newArray(int size) {
			return new Checklist[size];
		}
	};

	/**
	 * Reads the note with Note's class loader and the items through ChecklistItem.CREATOR, the
	 * same order writeToParcel uses.
	 */
	public Checklist(Parcel in) {
		this.note = (Note) in.readParcelable(Note.class.getClassLoader());
		this.items = in.createTypedArrayList(ChecklistItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.note, flags);
		dest.writeTypedList(this.items);
	}
}
