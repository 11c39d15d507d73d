/*
 * Fills NoteFragment's four view fields from its root view and routes the three floating-menu
 * buttons to onViewClicked. Each button is kept in a field and given a DebouncingClickListener
 * whose doClick forwards the tapped view, so onViewClicked tells the buttons apart by id.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;
import com.github.clans.fab.FloatingActionMenu;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;

public class NoteFragment_ViewBinding
  implements Unbinder
{
  public View addNoteButton;
  public View addCheckListButton;
  public View addNowButton;

  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    // requireView fails if the id is missing, and requireViewOfType adds a class check for fields
    // that need a specific widget.
    target.recyclerViewNote = ((RecyclerView)ButterKnifeUtils.requireViewOfType(ButterKnifeUtils.requireView(source, R.id.recyclerViewNote, "field 'recyclerViewNote'"), R.id.recyclerViewNote, "field 'recyclerViewNote'", RecyclerView.class));
    target.loadingView = ButterKnifeUtils.requireView(source, R.id.loadingView, "field 'loadingView'");
    target.emptyView = ButterKnifeUtils.requireView(source, R.id.emptyView, "field 'emptyView'");
    target.fabMenu = ((FloatingActionMenu)ButterKnifeUtils.requireViewOfType(ButterKnifeUtils.requireView(source, R.id.fabMenu, "field 'fabMenu'"), R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class));
    // The description names the bound method, so a missing button is reported against
    // onViewClicked.
    View view = ButterKnifeUtils.requireView(source, R.id.buttonAddNote, "method 'onViewClicked'");
    this.addNoteButton = (view);
    view.setOnClickListener(new DebouncingClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
    });
    view = ButterKnifeUtils.requireView(source, R.id.buttonAddCheckList, "method 'onViewClicked'");
    this.addCheckListButton = (view);
    view.setOnClickListener(new DebouncingClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
    });
    view = ButterKnifeUtils.requireView(source, R.id.buttonAddNow, "method 'onViewClicked'");
    this.addNowButton = (view);
    view.setOnClickListener(new DebouncingClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
    });
  }

  /**
   * Clears nothing: the fragment fields, the button fields and their click listeners stay in
   * place.
   */
  @Override
  public void unbind() {
  }
}
