/*
 * Shows a check list's items read-only inside a note card. Each row gets the item's text, a
 * strike-through and a filled or empty box image chosen by its checked flag. The row is coloured
 * from the parent note's palette when one is given. Every row uses one layout and one holder type,
 * and the base adapter is given no item listener.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import app.model.Checklist;
import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import app.util.AndroidUtils;

import java.util.List;

public class SubCheckListItemAdapter
  extends BaseAdapter {
  public NoteColorPalette palette;

  public SubCheckListItemAdapter(Context context, List<Checklist.ChecklistItem> items, NoteColorPalette palette) {
    super(context, items, null);
    this.palette = palette;
  }

  @Override
  public void bindViewHolder(BaseViewHolder holder, int position, Object object) {
    // The casts rely on the entries being ChecklistItem values, as the constructor's parameter
    // type gives, and on holders coming from createViewHolder.
    ViewHolder viewHolder = (ViewHolder) holder;
    Checklist.ChecklistItem item = (Checklist.ChecklistItem) object;

    // A null palette leaves the row's layout colours as they are.
    if (palette != null) {
      viewHolder.textView.setTextColor(palette.iconColor);
      AndroidUtils.tintImages(palette.accentColor, viewHolder.chk);
    }

    viewHolder.textView.setText(item.text);
    AndroidUtils.setStrikeThrough(viewHolder.textView, item.checked);

    viewHolder.chk.setImageResource(item.checked ? R.drawable.ic_checkbox : R.drawable.ic_none_checkbox);
  }

  @Override
  public BaseViewHolder createViewHolder(View v, int viewType) {
    return new ViewHolder(v);
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_sub_check_list_item;
  }

  /**
   * Rows get a null click listener, so tapping an item inside the card does nothing here.
   */
  @Override
  public void setupClickListeners(BaseViewHolder holder) {
    ((ViewHolder) holder).itemView.setOnClickListener(null);
  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.chk)
    public ImageView chk;

    @BindView(R.id.textView)
    public TextView textView;

    public ViewHolder(View view) {
      super(view);
    }
  }
}
