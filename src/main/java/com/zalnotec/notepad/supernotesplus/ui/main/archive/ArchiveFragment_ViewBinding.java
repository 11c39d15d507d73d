/*
 * Fills ArchiveFragment's list, loading and empty views from the fragment's root view. Each id is
 * required, so a layout without recyclerViewArchive, loadingView or emptyView makes the lookup
 * throw an IllegalStateException naming the field.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ArchiveFragment_ViewBinding implements Unbinder {
  public ArchiveFragment_ViewBinding(ArchiveFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewArchive, "field 'recyclerView'"), R.id.recyclerViewArchive, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
  }
}
