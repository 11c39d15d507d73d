/*
 * Fills the public view fields of a ReminderAdapter.CheckListHolder from its inflated item layout,
 * one lookup per id, all inside the constructor. Nine views are required and recyclerViewContent
 * is optional, so this holder can also bind a layout without the nested list.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ReminderAdapter$CheckListHolder_ViewBinding implements Unbinder {
   public ReminderAdapter$CheckListHolder_ViewBinding(ReminderAdapter.CheckListHolder holder, View view) {
      // findRequiredView throws IllegalStateException naming the quoted field when the id is
      // absent, and castView does the same when the view is not a TextView.
      holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
      holder.imageHasAlarm = Utils.castView(Utils.findRequiredView(view, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
      holder.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
      holder.cardViewSub = Utils.castView(Utils.findRequiredView(view, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
      holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
      holder.tvCreateTime = Utils.castView(Utils.findRequiredView(view, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
      // foreground and selection are declared as plain View, so they skip castView.
      holder.foreground = Utils.findRequiredView(view, R.id.foreground, "field 'foreground'");
      holder.imageMode = Utils.castView(Utils.findRequiredView(view, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
      holder.selection = Utils.findRequiredView(view, R.id.selection, "field 'selection'");
      // Plain findViewById returns null when the layout lacks this id, and castView passes null
      // through; ReminderAdapter checks for null before it attaches the sub-list adapter.
      holder.recyclerViewContent = Utils.castView(view.findViewById(R.id.recyclerViewContent), R.id.recyclerViewContent, "field 'recyclerViewContent'", RecyclerView.class);
   }

   @Override
   public void unbind() {
   }
}
