/*
 * Fills the check-box image and the text of one row in a check list's nested item list. Both ids
 * are required and type-checked, so a row layout missing either fails when the holder is made, and
 * unbind clears nothing.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class SubCheckListItemAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  public SubCheckListItemAdapter$ViewHolder_ViewBinding(SubCheckListItemAdapter.ViewHolder holder, View view) {
    holder.chk = Utils.castView(Utils.findRequiredView(view, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", ImageView.class);
    holder.textView = Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
