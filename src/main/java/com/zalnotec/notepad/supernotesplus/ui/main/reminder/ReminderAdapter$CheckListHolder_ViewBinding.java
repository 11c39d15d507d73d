package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import binding.ButterKnifeUtils;

/**
 * Fills CheckListHolder fields by view id. Every view except recyclerViewContent is required, so a
 * checklist layout missing one of them fails when the holder is built. Both the grid and linear
 * checklist layouts must define these ids.
 */
public class ReminderAdapter$CheckListHolder_ViewBinding implements Unbinder {
   public ReminderAdapter$CheckListHolder_ViewBinding(ReminderAdapter.CheckListHolder holder, View view) {
      holder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
      holder.imageHasAlarm = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
      holder.tvContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
      holder.cardViewSub = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
      holder.cardView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
      holder.tvCreateTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
      // foreground and selection are kept as plain View, so no cast is applied.
      holder.foreground = ButterKnifeUtils.findRequiredView(view, R.id.foreground, "field 'foreground'");
      holder.imageMode = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
      holder.selection = ButterKnifeUtils.findRequiredView(view, R.id.selection, "field 'selection'");
      // This lookup skips the required check, so a layout without this id leaves the field unset.
      // ReminderAdapter checks it for null before use.
      holder.recyclerViewContent = ButterKnifeUtils.castView(view.findViewById(R.id.recyclerViewContent), R.id.recyclerViewContent, "field 'recyclerViewContent'", RecyclerView.class);
   }
}
