package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class TrashFragment_ViewBinding implements Unbinder {
  public TrashFragment_ViewBinding(TrashFragment target, View source) {
    // loadingView and emptyView are plain Views and are bound without a class argument.
    target.recyclerView = h2.c_2.a(h2.c_2.b(source, R.id.recyclerViewTrash, "field 'recyclerView'"), R.id.recyclerViewTrash, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = h2.c_2.b(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = h2.c_2.b(source, R.id.emptyView, "field 'emptyView'");
  }

}
