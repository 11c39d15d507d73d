/*
 * Wires an ActionModeView to its inflated views: five required views are looked up and cast into
 * the target's fields, then nine buttons get click listeners that call back into the target.
 * ButterKnife.bind finds this class by the target's name plus the _ViewBinding suffix and calls
 * this constructor with the target and the view to search. The close button calls close, and the
 * eight action buttons all call onViewClicked with the clicked view, which picks the action by
 * view id. unbind does nothing, so the fields and listeners stay set for the life of the views.
 */
package com.zalnotec.notepad.supernotesplus.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import binding.DebouncingClickListener;
import binding.ButterKnifeUtils;

public class ActionModeView_ViewBinding implements Unbinder {
  /**
   * Each field keeps the button found for its id; nothing clears them, since unbind is empty.
   */
  public View closeButton;
  public View editReminderButton;
  public View deleteReminderButton;
  public View unArchiveButton;
  public View deleteArchiveButton;
  public View restoreTrashButton;
  public View deleteTrashButton;
  public View archiveButton;
  public View deleteNoteButton;

  /**
   * Every lookup is required and is tied to a descriptive string naming the field or method it
   * serves; the field views are assigned before any listener is attached.
   */
  public ActionModeView_ViewBinding(final ActionModeView target, View source) {

    // The layout-group views are cast to LinearLayout, with the same id and description passed
    // again to the cast so a type mismatch is tied to that field.
    target.llActionReminder = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llActionReminder, "field 'llActionReminder'"), R.id.llActionReminder, "field 'llActionReminder'", LinearLayout.class);
    target.llActionArchive = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llActionArchive, "field 'llActionArchive'"), R.id.llActionArchive, "field 'llActionArchive'", LinearLayout.class);
    target.llActionTrash = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llActionTrash, "field 'llActionTrash'"), R.id.llActionTrash, "field 'llActionTrash'", LinearLayout.class);
    target.llActionNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llActionNote, "field 'llActionNote'"), R.id.llActionNote, "field 'llActionNote'", LinearLayout.class);
    target.tvCount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'", TextView.class);
    closeButton = ButterKnifeUtils.findRequiredView(source, R.id.buttonClose, "method 'close'");
    // Clicks reach the target only through doClick of DebouncingClickListener, not a plain
    // OnClickListener.
    closeButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
    // All eight action buttons share onViewClicked, which switches on the view's id, so the
    // clicked view itself must be passed through unchanged.
    editReminderButton = ButterKnifeUtils.findRequiredView(source, R.id.actionEditReminder, "method 'onViewClicked'");
    editReminderButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    deleteReminderButton = ButterKnifeUtils.findRequiredView(source, R.id.actionDeleteReminder, "method 'onViewClicked'");
    deleteReminderButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    unArchiveButton = ButterKnifeUtils.findRequiredView(source, R.id.actionUnArchive, "method 'onViewClicked'");
    unArchiveButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    deleteArchiveButton = ButterKnifeUtils.findRequiredView(source, R.id.actionDeleteArchive, "method 'onViewClicked'");
    deleteArchiveButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    restoreTrashButton = ButterKnifeUtils.findRequiredView(source, R.id.actionRestoreTrash, "method 'onViewClicked'");
    restoreTrashButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    deleteTrashButton = ButterKnifeUtils.findRequiredView(source, R.id.actionDeleteTrash, "method 'onViewClicked'");
    deleteTrashButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    archiveButton = ButterKnifeUtils.findRequiredView(source, R.id.actionArchive, "method 'onViewClicked'");
    archiveButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    deleteNoteButton = ButterKnifeUtils.findRequiredView(source, R.id.actionDeleteNote, "method 'onViewClicked'");
    deleteNoteButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Left empty, so neither the target's fields nor the click listeners are released here.
   */
  @Override
  public void unbind() {
  }
}
