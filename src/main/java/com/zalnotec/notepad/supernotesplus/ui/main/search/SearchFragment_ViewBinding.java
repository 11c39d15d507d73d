package com.zalnotec.notepad.supernotesplus.ui.main.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import h2.c_2;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * recyclerViewSearch and emptyView pass their expected class. loadingView does not, because its
   * field is a plain View.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    target.recyclerViewSearch = c_2.a(c_2.b(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'"), R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.loadingView = c_2.b(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = c_2.a(c_2.b(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", TextView.class);
  }
}
