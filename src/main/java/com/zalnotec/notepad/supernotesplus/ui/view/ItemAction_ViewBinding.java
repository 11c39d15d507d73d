/*
 * Finds ItemAction's icon and title in the inflated view and assigns them to its fields, checking
 * each is of the expected type.
 */
package com.zalnotec.notepad.supernotesplus.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ItemAction_ViewBinding implements Unbinder {
  public ItemAction_ViewBinding(ItemAction target, View source) {

    target.imageIcon = Utils.castView(Utils.findRequiredView(source, R.id.imageIcon, "field 'imageIcon'"), R.id.imageIcon, "field 'imageIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  /**
   * Nothing is released here; the two fields stay assigned.
   */
  @Override
  public void unbind() {
  }
}
