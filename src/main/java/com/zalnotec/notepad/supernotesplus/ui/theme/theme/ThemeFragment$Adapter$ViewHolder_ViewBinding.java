/*
 * Connects a theme-list row to its holder: the view with id card becomes the holder's cardView,
 * the check-mark view becomes imageCheck, and a missing id or a wrong type throws.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.theme;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class ThemeFragment$Adapter$ViewHolder_ViewBinding implements Unbinder {
  public ThemeFragment$Adapter$ViewHolder_ViewBinding(ThemeFragment.Adapter.ViewHolder target, View view) {
    target.cardView = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'cardView'"), R.id.card, "field 'cardView'", CardView.class);
    target.imageCheck = Utils.findRequiredView(view, R.id.imageCheck, "field 'imageCheck'");
  }

  @Override
  public void unbind() {
  }
}
