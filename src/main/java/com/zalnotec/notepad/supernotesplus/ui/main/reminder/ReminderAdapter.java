/*
 * Shows a mixed list of header strings, Notes and Checklists on the reminder screen.
 * getItemViewType maps each item to 1 for a String, 2 for a Checklist, or the base type otherwise.
 * createViewHolder and getItemLayoutId turn that number into a holder class and, depending on
 * viewMode, a grid or linear layout. bindViewHolder then copies titles, reminder times, palette
 * colors and selection marks into the holder.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Checklist;
import app.model.Note;
import app.util.AndroidUtils;
import app.util.DateTimeUtils;

import butterknife.BindView;

import display.ViewMode;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.SubCheckListItemAdapter;

import java.util.List;

import adapter.SelectableAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;

public class ReminderAdapter extends SelectableAdapter<Object, BaseViewHolder> {
    /**
     * Read by getItemLayoutId; GRID picks the grid layouts, and any other value, null included,
     * picks the linear ones.
     */
    public ViewMode viewMode;

    public ReminderAdapter(Context context, List<Object> objects, ItemClickListener<Object> itemListener, ViewMode viewMode) {
        super(context, objects, itemListener);
        this.viewMode = viewMode;
        choiceMode = 2;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        // Any type other than 1 or 2 falls through to NoteHolder, so a Note, or any unrecognised
        // item, gets the note holder.
        switch (viewType) {
            case 1:
                return new TitleHolder(view);
            case 2:
                return new CheckListHolder(view);
        }

        return new NoteHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // The checks run in order: a String is 1, a Checklist is 2, and everything else, Notes
        // included, takes the value from SelectableAdapter.
        if (item instanceof String)
            return 1;
        if (item instanceof Checklist)
            return 2;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Headers use item_note_title in both modes; only notes and checklists have separate grid
        // and linear reminder layouts.
        if (viewMode == ViewMode.GRID) {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;

                case 2:
                    return R.layout.item_note_check_list_reminder;

                default:
                    return R.layout.item_note_note_reminder;
            }
        } else {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;

                case 2:
                    return R.layout.item_note_check_list_linear_reminder;

                default:
                    return R.layout.item_note_note_linear_reminder;
            }
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object item, Mode mode) {
        // A null item binds nothing, so the recycled holder keeps what it showed before.
        if (item == null) {
            return;
        }

        // Each branch needs both the holder class and the item class to match; a mismatched pair
        // binds nothing.
        if (holder instanceof TitleHolder && item instanceof String) {
            ((TitleHolder) holder).tvTitle.setText((String) item);
        } else if (holder instanceof NoteHolder && item instanceof Note) {
            Note note = (Note) item;
            NoteColorPalette color = note.getColor();
            // Colors are set only when the note has a palette; when it is null, the views keep the
            // colors they already had, from the layout or from an earlier bind.
            if (color != null) {
                ((NoteHolder) holder).cardView.setCardBackgroundColor(color.backgroundColor);
                ((NoteHolder) holder).cardViewSub.setCardBackgroundColor(color.cardColor);
                ((NoteHolder) holder).tvTitle.setTextColor(color.iconColor);
                ((NoteHolder) holder).tvContent.setTextColor(color.iconColor);
                ((NoteHolder) holder).tvCreateTime.setTextColor(color.iconColor);
                AndroidUtils.tintImages(color.accentColor, ((NoteHolder) holder).imageMode, ((NoteHolder) holder).imageHasAlarm);
            }

            NoteHolder noteHolder = (NoteHolder) holder;
            // A note's title is struck through when the note is done.
            AndroidUtils.setStrikeThrough(noteHolder.tvTitle, note.done);
            noteHolder.tvTitle.setText(note.title);
            noteHolder.tvContent.setText(note.content);
            // tvCreateTime shows reminderTime, turned into a Calendar and formatted as a 24-hour
            // hour:minute followed by month/day/four-digit year.
            noteHolder.tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(note.reminderTime), "HH:mm MM/dd/yyyy"));
            // The mark shows only when this position is in selectedPositions and the mode is
            // SELECTION, so it stays hidden outside selection mode even if positions remain
            // selected; GONE is set explicitly so a recycled holder drops an old mark.
            noteHolder.selection.setVisibility(selectedPositions.contains(position) && mode == Mode.SELECTION ? View.VISIBLE : View.GONE);
        } else if (holder instanceof CheckListHolder && item instanceof Checklist) {
            Checklist checkList = (Checklist) item;
            NoteColorPalette color = checkList.note.getColor();
            if (color != null) {
                ((CheckListHolder) holder).cardView.setCardBackgroundColor(color.backgroundColor);
                ((CheckListHolder) holder).cardViewSub.setCardBackgroundColor(color.cardColor);
                ((CheckListHolder) holder).tvTitle.setTextColor(color.iconColor);
                ((CheckListHolder) holder).tvContent.setTextColor(color.iconColor);
                ((CheckListHolder) holder).tvCreateTime.setTextColor(color.iconColor);
                AndroidUtils.tintImages(color.accentColor, ((CheckListHolder) holder).imageMode, ((CheckListHolder) holder).imageHasAlarm);
            }

            // For a checklist, the strike-through follows whether every item is checked, not an
            // done flag.
            boolean allChecked = checkList.isAllChecked();
            CheckListHolder checkListHolder = (CheckListHolder) holder;
            // Only the title and reminder time get text; tvContent is colored but left without
            // text, and the checklist items appear through recyclerViewContent instead.
            checkListHolder.tvTitle.setText(checkList.note.title);
            checkListHolder.tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(checkList.note.reminderTime), "HH:mm MM/dd/yyyy"));
            AndroidUtils.setStrikeThrough(checkListHolder.tvTitle, allChecked);
            // Null when the layout has no recyclerViewContent; in that case the checklist shows no
            // items.
            if (((CheckListHolder) holder).recyclerViewContent != null) {
                // A new SubCheckListItemAdapter is built on every bind from the checklist's items
                // and the same palette, which may be null.
                SubCheckListItemAdapter adapter = new SubCheckListItemAdapter(context, checkList.items, color);
                ((CheckListHolder) holder).recyclerViewContent.setAdapter(adapter);
            }
            ((CheckListHolder) holder).selection.setVisibility(selectedPositions.contains(position) && mode == Mode.SELECTION ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holder for header strings; ReminderAdapter$TitleHolder_ViewBinding assigns tvTitle.
     */
    public static class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for Note items; ReminderAdapter$NoteHolder_ViewBinding assigns each field and fails
     * if any id is missing.
     */
    public static class NoteHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.foreground)
        public View foreground;
        @BindView(R.id.selection)
        public View selection;
        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;
        @BindView(R.id.imageMode)
        public ImageView imageMode;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;
        @BindView(R.id.cardView)
        public CardView cardView;

        public NoteHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for Checklist items: the NoteHolder views plus recyclerViewContent, which its binding
     * leaves null when the layout lacks that id.
     */
    public static class CheckListHolder extends BaseViewHolder {
        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.selection)
        public View selection;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.recyclerViewContent)
        public RecyclerView recyclerViewContent;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.foreground)
        public View foreground;
        @BindView(R.id.imageMode)
        public ImageView imageMode;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;

        public CheckListHolder(View itemView) {
            super(itemView);
        }
    }
}
