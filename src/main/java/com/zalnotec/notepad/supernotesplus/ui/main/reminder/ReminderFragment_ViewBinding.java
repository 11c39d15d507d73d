/*
 * Wires ReminderFragment to its layout: three required views go into its fields, and the
 * buttonAddNow view gets a click listener that calls onViewClicked.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ReminderFragment_ViewBinding implements Unbinder {
   public View viewButtonAddNow;

   public ReminderFragment_ViewBinding(ReminderFragment target, View view) {
      target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerViewReminder, "field 'recyclerView'"), R.id.recyclerViewReminder, "field 'recyclerView'", RecyclerView.class);
      target.loadingView = Utils.findRequiredView(view, R.id.loadingView, "field 'loadingView'");
      target.emptyView = Utils.findRequiredView(view, R.id.emptyView, "field 'emptyView'");
      // The quoted text names the method because this view is looked up only for the click hookup;
      // a missing buttonAddNow throws IllegalStateException.
      View buttonView = Utils.findRequiredView(view, R.id.buttonAddNow, "method 'onViewClicked'");
      this.viewButtonAddNow = buttonView;
      // Clicks reach onViewClicked through DebouncingOnClickListener's doClick rather than directly.
      buttonView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // The listener captures target, so the button keeps the fragment reachable for as long
            // as the view exists.
            target.onViewClicked(clicked);
         }
      });
   }

   @Override
   public void unbind() {
   }
}
