/*
 * Connects the theme screen's layout to ThemeFragment by assigning its list view to the
 * recyclerView field, throwing if the id is missing or the view is not a RecyclerView.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class ThemeFragment_ViewBinding implements Unbinder {
  public ThemeFragment_ViewBinding(ThemeFragment target, View view) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
