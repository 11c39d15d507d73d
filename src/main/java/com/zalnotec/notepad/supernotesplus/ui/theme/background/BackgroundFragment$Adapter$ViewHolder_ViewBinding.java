/*
 * Connects a background-list row to its holder: looks up the image view and the check-mark view in
 * the inflated row and stores them in the holder's public fields.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.background;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class BackgroundFragment$Adapter$ViewHolder_ViewBinding implements Unbinder {
  public BackgroundFragment$Adapter$ViewHolder_ViewBinding(BackgroundFragment.Adapter.ViewHolder target, View view) {
    // Throws if the id is absent from the row or the view is not an ImageView.
    target.background = Utils.castView(Utils.findRequiredView(view, R.id.background, "field 'background'"), R.id.background, "field 'background'", ImageView.class);
    target.imageCheck = Utils.findRequiredView(view, R.id.imageCheck, "field 'imageCheck'");
  }

  @Override
  public void unbind() {
  }
}
