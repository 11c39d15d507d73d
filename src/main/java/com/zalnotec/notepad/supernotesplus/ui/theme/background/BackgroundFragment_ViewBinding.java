/*
 * Connects the background screen's layout to BackgroundFragment, assigning its list and its
 * loading overlay to the fragment's public fields.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.background;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class BackgroundFragment_ViewBinding implements Unbinder {
  public BackgroundFragment_ViewBinding(BackgroundFragment target, View view) {
    // Each lookup throws if the id is missing from the layout or if the view's type differs from
    // the field's type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flLoadingView = Utils.castView(Utils.findRequiredView(view, R.id.flLoadingView, "field 'flLoadingView'"), R.id.flLoadingView, "field 'flLoadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
