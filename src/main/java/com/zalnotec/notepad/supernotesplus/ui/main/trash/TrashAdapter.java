/*
 * Lays out trash items as a mixed, selectable list of title rows, notes and checklists.
 * getItemViewType sorts each item into a type, getItemLayoutId picks a grid or linear layout for
 * that type, and createViewHolder builds the matching holder. bindViewHolder then fills the holder
 * from the item and the current selection. All three methods rely on the same type numbers, so a
 * new kind of item needs a case in each of them.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;
import app.model.Checklist;
import app.model.Note;
import app.util.AndroidUtils;
import app.util.DateTimeUtils;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.SubCheckListItemAdapter;

import java.util.List;

import display.ViewMode;

public class TrashAdapter extends SelectableAdapter<Object, BaseViewHolder> {

  /**
   * Only GRID selects the grid layouts; any other value, including null, falls through to the
   * linear ones.
   */
  public ViewMode layoutType;

  public TrashAdapter(Context context, List<Object> items, ItemClickListener<Object> callback,
      ViewMode layoutType) {
    super(context, items, callback);
    this.layoutType = layoutType;
    choiceMode = 2;
  }

  @Override
  public BaseViewHolder createViewHolder(View view, int viewType) {
    // Type 1 builds a TitleHolder and type 2 a CheckListHolder. Every other type, including
    // whatever the superclass reports, gets a NoteHolder.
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
  public int getItemViewType(int position) {
    // A String item is shown as a title row and gets type 1, and a Checklist gets type 2. Anything
    // else, Note included, keeps the superclass's type.
    Object item = getItem(position);
    if (item instanceof String) {
      return 1;
    }
    if (item instanceof Checklist) {
      return 2;
    }
    return super.getItemViewType(position);
  }

  @Override
  public int getItemLayoutId(int viewType) {
    // Title rows use item_note_title in both modes. Only checklist and note rows have separate
    // grid and linear trash layouts.
    if (layoutType == ViewMode.GRID)
      switch (viewType) {
        case 1:
          return R.layout.item_note_title;
        case 2:
          return R.layout.item_note_check_list_trash;
        default:
          return R.layout.item_note_note_trash;
      }
    else
      switch (viewType) {
        case 1:
          return R.layout.item_note_title;
        case 2:
          return R.layout.item_note_check_list_linear_trash;
        default:
          return R.layout.item_note_note_linear_trash;
      }
  }

  @Override
  public void bindViewHolder(BaseViewHolder holder, int position, Object item,
                             Mode mode) {
    // A null item leaves the holder unchanged.
    if(item == null) return;
    // Each branch needs both the holder and the item to be of the matching kind; a mismatch binds
    // nothing.
    if (holder instanceof TitleHolder && item instanceof String) {
      TitleHolder titleHolder = (TitleHolder) holder;
      titleHolder.tvTitle.setText((String) item);
    } else if (holder instanceof NoteHolder && item instanceof Note) {
      final Note note = (Note) item;
      final NoteColorPalette colorPalette = note.getColor();
      // All card colors come from one palette: backgroundColor on the outer card, cardColor on the
      // inner card, iconColor on all three texts, and accentColor as the tint of imageMode.
      if (colorPalette != null) {
        NoteHolder noteHolder = (NoteHolder) holder;
        noteHolder.cardView.setCardBackgroundColor(colorPalette.backgroundColor);
        noteHolder.cardViewSub.setCardBackgroundColor(colorPalette.cardColor);
        noteHolder.tvTitle.setTextColor(colorPalette.iconColor);
        noteHolder.tvContent.setTextColor(colorPalette.iconColor);
        noteHolder.tvCreateTime.setTextColor(colorPalette.iconColor);
        AndroidUtils.tintImages(colorPalette.accentColor, noteHolder.imageMode);
      }

      NoteHolder noteHolder = (NoteHolder) holder;

      // A note title is struck through when the note is done. A checklist title is struck
      // through when all of its items are checked.
      AndroidUtils.setStrikeThrough(noteHolder.tvTitle, note.done);
      noteHolder.tvTitle.setText(note.title);
      noteHolder.tvContent.setText(note.content);
      // Despite the view's name, the date shown is updatedAt.
      noteHolder.tvCreateTime.setText(
          DateTimeUtils.formatDate(DateTimeUtils.calendarFromMillis(note.updatedAt), "MM/dd/yyyy"));
      // The overlay shows only when the adapter is in SELECTION mode and this position is
      // selected. Setting GONE otherwise clears it from a recycled holder that was selected
      // before.
      noteHolder.selection.setVisibility(
          mode == Mode.SELECTION && selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
    } else if (holder instanceof CheckListHolder && item instanceof Checklist) {
      Checklist checklist = (Checklist) item;
      // A checklist's color, title and date all come from its wrapped note.
      final NoteColorPalette colorPalette = checklist.note.getColor();
      if (colorPalette != null) {
        CheckListHolder checkListHolder = (CheckListHolder) holder;
        checkListHolder.cardView.setCardBackgroundColor(colorPalette.backgroundColor);
        checkListHolder.cardViewSub.setCardBackgroundColor(colorPalette.cardColor);
        checkListHolder.tvTitle.setTextColor(colorPalette.iconColor);
        checkListHolder.tvContent.setTextColor(colorPalette.iconColor);
        checkListHolder.tvCreateTime.setTextColor(colorPalette.iconColor);
        AndroidUtils.tintImages(colorPalette.accentColor, checkListHolder.imageMode);
      }

      // Uses isAllChecked instead of note.done, unlike the note branch.
      boolean allChecked = checklist.isAllChecked();
      CheckListHolder checkListHolder = (CheckListHolder) holder;
      checkListHolder.tvTitle.setText(checklist.note.title);
      checkListHolder.tvCreateTime.setText(DateTimeUtils.formatDate(
          DateTimeUtils.calendarFromMillis(checklist.note.updatedAt), "MM/dd/yyyy"));
      AndroidUtils.setStrikeThrough(checkListHolder.tvTitle, allChecked);

      // Only layouts that contain recyclerViewContent get the item list, and tvContent receives
      // colors here but no text. A new SubCheckListItemAdapter is built on every bind and is given
      // the palette even when it is null.
      if (checkListHolder.recyclerViewContent != null) {
        SubCheckListItemAdapter itemAdapter = new SubCheckListItemAdapter(context, checklist.items, colorPalette);
        checkListHolder.recyclerViewContent.setAdapter(itemAdapter);
      }

      checkListHolder.selection.setVisibility(
          mode == Mode.SELECTION && selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Header row that holds only the text of a String item.
   */
  public static class TitleHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public TitleHolder(View view) {
      super(view);
    }
  }

  /**
   * Holder for a trash note card; TrashAdapter$NoteHolder_ViewBinding fills its fields by id.
   */
  public static class NoteHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;
    @BindView(R.id.selection)
    public View selection;
    @BindView(R.id.foreground)
    public View foreground;
    @BindView(R.id.imageMode)
    public ImageView imageMode;
    @BindView(R.id.cardViewSub)
    public CardView cardViewSub;
    @BindView(R.id.cardView)
    public CardView cardView;

    public NoteHolder(View itemView) {
      super(itemView);
    }
  }

  public static class CheckListHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvCreateTime)
    public TextView tvCreateTime;
    @BindView(R.id.selection)
    public View selection;
    @BindView(R.id.foreground)
    public View foreground;
    @BindView(R.id.imageMode)
    public ImageView imageMode;
    @BindView(R.id.cardViewSub)
    public CardView cardViewSub;
    @BindView(R.id.cardView)
    public CardView cardView;
    /**
     * Nullable because the binding looks it up without requiring it, so a checklist layout may
     * omit it.
     */
    @Nullable
    @BindView(R.id.recyclerViewContent)
    public RecyclerView recyclerViewContent;

    public CheckListHolder(View view) {
      super(view);
    }


  }
}
