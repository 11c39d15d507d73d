/*
 * Fills a TitleHolder's single text field from its item view. The title layout must contain
 * tvTitle, or the required lookup throws.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ArchiveAdapter$TitleHolder_ViewBinding implements Unbinder {
  public ArchiveAdapter$TitleHolder_ViewBinding(ArchiveAdapter.TitleHolder target, View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
