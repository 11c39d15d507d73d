/*
 * Fills each view field of a check-list card holder from its inflated item view, so that
 * NoteAdapter can bind note data to those fields. Each lookup for a typed field goes through
 * Utils.findRequiredView and then Utils.castView. A layout that lacks an id or holds the wrong
 * widget class therefore fails when the holder is created, not later during binding. The quoted
 * string names the field in that failure message.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class NoteAdapter$CheckListHolder_ViewBinding
  implements Unbinder
{
  /**
   * Every view is required and type-checked except recyclerViewContent. That one is looked up with
   * plain findViewById rather than findRequiredView, which is why bindViewHolder checks it for null.
   */
  public NoteAdapter$CheckListHolder_ViewBinding(NoteAdapter.CheckListHolder holder, View view) {
    holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.imageHasAlarm = Utils.castView(Utils.findRequiredView(view, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
    holder.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.cardViewSub = Utils.castView(Utils.findRequiredView(view, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
    holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    holder.tvCreateTime = Utils.castView(Utils.findRequiredView(view, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // foreground is kept as a plain View, so only its presence is checked, not its class.
    holder.foreground = Utils.findRequiredView(view, R.id.foreground, "field 'foreground'");
    holder.imageMode = Utils.castView(Utils.findRequiredView(view, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
    holder.recyclerViewContent = Utils.castView(view.findViewById(R.id.recyclerViewContent), R.id.recyclerViewContent, "field 'recyclerViewContent'", RecyclerView.class);
  }

  /**
   * Clears nothing, so the holder fields stay set after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
