/*
 * Binds the one title view of a ReminderAdapter.TitleHolder, which bindViewHolder fills with a
 * header string; a missing or non-TextView tvTitle throws IllegalStateException.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ReminderAdapter$TitleHolder_ViewBinding implements Unbinder {
   public ReminderAdapter$TitleHolder_ViewBinding(ReminderAdapter.TitleHolder holder, View view) {
      holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
   }

   @Override
   public void unbind() {
   }
}
