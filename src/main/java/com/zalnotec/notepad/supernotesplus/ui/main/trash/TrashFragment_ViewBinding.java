/*
 * Binds the trash screen's list, loading view and empty view into a TrashFragment. The list is
 * bound from recyclerViewTrash into the field named recyclerView, and every lookup throws if its
 * id is missing.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class TrashFragment_ViewBinding implements Unbinder {
  public TrashFragment_ViewBinding(TrashFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTrash, "field 'recyclerView'"), R.id.recyclerViewTrash, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
  }
}
