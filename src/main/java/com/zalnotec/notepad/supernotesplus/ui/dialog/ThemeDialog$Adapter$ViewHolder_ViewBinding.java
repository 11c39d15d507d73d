/*
 * Fills a ThemeDialog.Adapter.ViewHolder's card and cardCheck views from its item layout. unbind
 * does nothing, so the holder keeps both references.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class ThemeDialog$Adapter$ViewHolder_ViewBinding implements Unbinder {
  public ThemeDialog$Adapter$ViewHolder_ViewBinding(ThemeDialog.Adapter.ViewHolder target,
      View source) {
    target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
    // cardCheck is kept as a plain View, so no type cast is needed.
    target.cardCheck = Utils.findRequiredView(source, R.id.cardCheck, "field 'cardCheck'");
  }

  @Override
  public void unbind() {
  }
}
