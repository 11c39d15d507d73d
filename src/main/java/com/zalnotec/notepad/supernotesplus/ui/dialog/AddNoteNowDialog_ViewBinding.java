/*
 * Binds the two buttons of AddNoteNowDialog's layout. The constructor looks up each view under
 * source, keeps it in a field and routes its clicks to onViewClicked; unbind detaches those
 * listeners. Every field is set in the constructor, so unbind must come after it.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class AddNoteNowDialog_ViewBinding implements Unbinder {
  public View buttonAddNoteView;

  public View buttonAddCheckListView;

  public AddNoteNowDialog_ViewBinding(final AddNoteNowDialog target, View source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.buttonAddNote, "method 'onViewClicked'");
    buttonAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAddCheckList, "method 'onViewClicked'");
    buttonAddCheckListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    buttonAddNoteView.setOnClickListener(null);
    buttonAddNoteView = null;
    buttonAddCheckListView.setOnClickListener(null);
    buttonAddCheckListView = null;
  }
}
