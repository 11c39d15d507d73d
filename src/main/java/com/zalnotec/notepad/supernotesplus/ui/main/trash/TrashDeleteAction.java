/*
 * Confirm-dialog callback that, once confirmed, asks the given TrashFragment's view model to
 * delete the items captured at construction.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;

import java.util.List;

public class TrashDeleteAction extends ConfirmDialog.Callback {
  public TrashDeleteAction(TrashFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onConfirm() {
    fragment.viewModel.deleteNotes(items);
  }

  public final TrashFragment fragment;
  public final List items;
}
