/*
 * Binds ThemeDialog's recyclerView field and routes debounced clicks on buttonOk to the
 * no-argument onViewClicked. unbind removes that listener and drops the held view.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class ThemeDialog_ViewBinding implements Unbinder {
  public View buttonOkView;

  public ThemeDialog_ViewBinding(final ThemeDialog target, View source) {
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonOk, "method 'onViewClicked'");
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the dialog's handler takes no argument and
        // serves a single button.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
