/*
 * Fills every @BindView field of a ReminderAdapter.NoteHolder from the inflated note item view as
 * soon as the binding is constructed. All nine lookups are required; unlike the checklist binding,
 * there is no optional nested list.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ReminderAdapter$NoteHolder_ViewBinding implements Unbinder {
   public ReminderAdapter$NoteHolder_ViewBinding(ReminderAdapter.NoteHolder holder, View view) {
      // A missing id or a view of the wrong class stops construction with an IllegalStateException
      // whose message carries the quoted field name.
      holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
      holder.imageHasAlarm = Utils.castView(Utils.findRequiredView(view, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
      holder.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
      holder.cardViewSub = Utils.castView(Utils.findRequiredView(view, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
      holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
      holder.tvCreateTime = Utils.castView(Utils.findRequiredView(view, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
      // foreground and selection keep their plain View type and skip castView.
      holder.foreground = Utils.findRequiredView(view, R.id.foreground, "field 'foreground'");
      holder.imageMode = Utils.castView(Utils.findRequiredView(view, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
      holder.selection = Utils.findRequiredView(view, R.id.selection, "field 'selection'");
   }

   @Override
   public void unbind() {
   }
}
