/*
 * Binds the single title text of a trash header row into a TrashAdapter.TitleHolder, throwing if
 * tvTitle is missing or is not a TextView.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class TrashAdapter$TitleHolder_ViewBinding implements Unbinder {
  public TrashAdapter$TitleHolder_ViewBinding(TrashAdapter.TitleHolder target,
      View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
