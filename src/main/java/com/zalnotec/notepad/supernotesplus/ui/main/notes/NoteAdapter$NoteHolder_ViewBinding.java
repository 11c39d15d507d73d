/*
 * Fills the eight view fields of a plain note card holder from its item view, the same set as the
 * check-list holder minus the nested list. Every lookup is required and every field except
 * foreground is type-checked. Any layout that createViewHolder pairs with NoteHolder, grid or
 * linear, must carry all eight ids with matching widget classes, or holder creation throws.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class NoteAdapter$NoteHolder_ViewBinding
  implements Unbinder
{
  public NoteAdapter$NoteHolder_ViewBinding(NoteAdapter.NoteHolder holder, View view) {
    holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.imageHasAlarm = Utils.castView(Utils.findRequiredView(view, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
    holder.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.cardViewSub = Utils.castView(Utils.findRequiredView(view, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
    holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    holder.tvCreateTime = Utils.castView(Utils.findRequiredView(view, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // Only presence is checked here, because the field is a plain View.
    holder.foreground = Utils.findRequiredView(view, R.id.foreground, "field 'foreground'");
    holder.imageMode = Utils.castView(Utils.findRequiredView(view, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
  }

  /**
   * Leaves every holder field set; nothing is released.
   */
  @Override
  public void unbind() {
  }
}
