/*
 * Binds the search screen's three views into a SearchFragment from its inflated layout.
 * findRequiredView throws if an id is missing, and castView throws if the found view is not of the
 * field's type. loadingView is kept as a plain View with no cast.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    target.recyclerViewSearch = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'"), R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
