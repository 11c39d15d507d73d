/*
 * Fills the single title text of a section-title row; the layout must hold a TextView with id
 * tvTitle, or holder creation fails, and unbind clears nothing.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class NoteAdapter$TitleHolder_ViewBinding
  implements Unbinder
{
  public NoteAdapter$TitleHolder_ViewBinding(NoteAdapter.TitleHolder holder, View view) {
    holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
