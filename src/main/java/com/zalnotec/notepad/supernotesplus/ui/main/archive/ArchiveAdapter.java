/*
 * Shows a mixed list of section titles, plain notes and checklists for the archive screen, in a
 * grid or a linear layout. getItemViewType sorts each item by its class into type 1, type 2 or the
 * base type. getItemLayoutId then picks a layout from that type and layoutMode, and
 * createViewHolder wraps the view it is given in the matching holder. bindViewHolder fills the
 * holder from the item, coloring it from the note's palette and marking it when selected. Title
 * strings, Note objects and Checklist objects share one List<Object>, so every step checks types
 * at run time.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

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

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.SubCheckListItemAdapter;

import display.ViewMode;

import java.util.List;

import adapter.SelectableAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;

/**
 * Items are typed Object because strings, notes and checklists share one list. Selection state
 * such as selectedPositions comes from SelectableAdapter.
 */
public class ArchiveAdapter extends SelectableAdapter<Object, BaseViewHolder> {

    /**
     * Read on every getItemLayoutId call. Only GRID picks the grid layouts, and any other value,
     * null included, picks the linear ones. The field is public and not final, so it can be
     * reassigned after construction.
     */
    public ViewMode layoutMode;

    public ArchiveAdapter(Context context, List<Object> items, ItemClickListener<Object> itemClickListener, ViewMode layoutMode) {
        super(context, items, itemClickListener);
        this.layoutMode = layoutMode;
        // Assigned after super(...) returns, so it replaces any value the base constructor gave
        // choiceMode.
        this.choiceMode = 2;
    }

    public static class TitleHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

    public static class NoteHolder extends BaseViewHolder  {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.foreground)
        public View foreground;
        @BindView(R.id.imageMode)
        public ImageView imageMode;
        @BindView(R.id.selection)
        public View selection;
        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;

        public NoteHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CheckListHolder extends BaseViewHolder {

        @BindView(R.id.recyclerViewContent)
        public RecyclerView recyclerViewContent;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.cardViewSub)
        public CardView cardViewSub;
        @BindView(R.id.tvCreateTime)
        public TextView tvCreateTime;
        @BindView(R.id.foreground)
        public View foreground;
        @BindView(R.id.imageMode)
        public ImageView imageMode;
        @BindView(R.id.selection)
        public View selection;
        @BindView(R.id.imageHasAlarm)
        public AppCompatImageView imageHasAlarm;

        public CheckListHolder(View itemView) {
            super(itemView);
        }
    }

    // 1: section title, 2: checklist, anything else: plain note
    @Override
    public int getItemViewType(int position) {
        // The Checklist check comes before the fallback, so a Checklist is never treated as a
        // plain note even though it wraps a Note.
        Object object = getItem(position);
        if (object instanceof String) {
            return 1;
        } else if (object instanceof Checklist) {
            return 2;
        }
        // Anything that is neither a String nor a Checklist, a Note or null included, gets the
        // base type. createViewHolder and getItemLayoutId treat every type other than 1 and 2 as a
        // note, so the base value must not be 1 or 2.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        // The view comes from the layout that getItemLayoutId chose for the same viewType, which
        // keeps the holder class and layout matched. The default branch takes every type except 1
        // and 2.
        switch (viewType) {
            case 1:
                return new TitleHolder(view);
            case 2:
                return new CheckListHolder(view);
            default:
                return new NoteHolder(view);
        }
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // Titles use the same layout in both modes, and only checklists and notes have grid and
        // linear variants. Example: type 2 gives item_note_check_list_archive under GRID and
        // item_note_check_list_linear_archive under any other mode.
        if (this.layoutMode == ViewMode.GRID) {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;
                case 2:
                    return R.layout.item_note_check_list_archive;
                default:
                    return R.layout.item_note_note_archive;
            }
        } else {
            switch (viewType) {
                case 1:
                    return R.layout.item_note_title;
                case 2:
                    return R.layout.item_note_check_list_linear_archive;
                default:
                    return R.layout.item_note_note_linear_archive;
            }
        }
    }


    @Override
    public void bindViewHolder(BaseViewHolder holderBase, int position, Object object, Mode selectionMode) {
        // A null item binds nothing, and the holder keeps showing whatever it showed before.
        if (object == null) {
            return;
        }
        // The item and the holder are checked together. If they disagree, for example a String
        // reaching a NoteHolder, no branch matches and nothing is bound.
        if(holderBase instanceof TitleHolder && object instanceof String){
            TitleHolder holder = (TitleHolder) holderBase;
            String title = (String) object;
            holder.tvTitle.setText(title);
            return;
        }

        if (holderBase instanceof NoteHolder && object instanceof Note) {
            NoteHolder holder = (NoteHolder) holderBase;
            Note note = (Note) object;
            NoteColorPalette paletteObject = note.getColor();

            // Without a palette the colors and tints are skipped. The card then keeps the colors
            // its views already have, which on a recycled holder are those of an earlier item.
            if (paletteObject != null) {
                holder.cardView.setCardBackgroundColor(paletteObject.backgroundColor);
                holder.cardViewSub.setCardBackgroundColor(paletteObject.cardColor);
                holder.tvTitle.setTextColor(paletteObject.iconColor);
                holder.tvContent.setTextColor(paletteObject.iconColor);
                holder.tvCreateTime.setTextColor(paletteObject.iconColor);
                AndroidUtils.tintImages(paletteObject.accentColor, holder.imageMode, holder.imageHasAlarm);
            }
            // For plain notes, the strike-through follows the done flag.
            AndroidUtils.setStrikeThrough(holder.tvTitle, note.done);
            holder.tvTitle.setText(note.title);
            holder.tvContent.setText(note.content);
            // Shows updatedAt, given in milliseconds, as a two-digit month, a two-digit day and a
            // four-digit year separated by slashes.
            holder.tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(note.updatedAt), "MM/dd/yyyy"));
            // Only a positive reminderTime shows the alarm icon. Zero or a negative value hides it
            // with GONE, which also frees its space.
            holder.imageHasAlarm.setVisibility(note.reminderTime > 0 ? View.VISIBLE : View.GONE);
            // The selection mark shows only in SELECTION mode and only for positions in
            // selectedPositions, and it is hidden in any other mode. It is set on every bind, so a
            // recycled holder never keeps an old mark.
            holder.selection.setVisibility(selectionMode == Mode.SELECTION && this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        } else if (holderBase instanceof CheckListHolder && object instanceof Checklist) {
            CheckListHolder holder = (CheckListHolder) holderBase;
            Checklist checklist = (Checklist) object;
            // Colors, title, date and reminder all come from the wrapped note, so checklist.note
            // must not be null.
            NoteColorPalette paletteObject = checklist.note.getColor();

            if (paletteObject != null) {
                holder.cardView.setCardBackgroundColor(paletteObject.backgroundColor);
                holder.cardViewSub.setCardBackgroundColor(paletteObject.cardColor);
                holder.tvTitle.setTextColor(paletteObject.iconColor);
                holder.tvContent.setTextColor(paletteObject.iconColor);
                holder.tvCreateTime.setTextColor(paletteObject.iconColor);
                AndroidUtils.tintImages(paletteObject.accentColor, holder.imageMode, holder.imageHasAlarm);
            }
            // tvContent is never set for checklists; the nested item list below stands in for it.
            boolean isAllChecked = checklist.isAllChecked();
            holder.tvTitle.setText(checklist.note.title);
            holder.tvCreateTime.setText(DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(checklist.note.updatedAt), "MM/dd/yyyy"));
            holder.imageHasAlarm.setVisibility(checklist.note.reminderTime > 0 ? View.VISIBLE : View.GONE);
            // For checklists, the strike-through depends on every item being checked, not on the
            // done flag.
            AndroidUtils.setStrikeThrough(holder.tvTitle, isAllChecked);
            // Only layouts that have the nested list get it. Each bind creates a fresh
            // SubCheckListItemAdapter with the checklist's items and the palette, which may be
            // null.
            if (holder.recyclerViewContent != null) {
                holder.recyclerViewContent.setAdapter(new SubCheckListItemAdapter(this.context, checklist.items, paletteObject));
            }
            holder.selection.setVisibility(selectionMode == Mode.SELECTION && this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        }
    }

}
