/*
 * Binds SettingNoteDialog's eight action buttons. Each is looked up once, cast to TextView and
 * stored on the target, kept here as a View, and given a listener that calls the target's
 * onViewClicked with the clicked view. The dialog then tells the actions apart by view id. unbind
 * detaches all eight listeners and drops the views held here, while the target's own fields keep
 * their references.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

/**
 * Each field mirrors one target button, so unbind can reach it without going through the dialog.
 */
public class SettingNoteDialog_ViewBinding implements Unbinder {
  public View buttonDeleteView;

  public View buttonColorsView;

  public View buttonCopyView;

  public View buttonShareView;

  public View buttonMakeDoneView;

  public View buttonArchiveView;

  public View buttonPinView;

  public View buttonReminderView;

  public SettingNoteDialog_ViewBinding(final SettingNoteDialog target, View source) {
    View view;
    // The description names both the field and the method, and it appears in the error if the id
    // is absent from source.
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onViewClicked'");
    // castView fails with the field name when the view is not a TextView, so a layout change to
    // another widget type shows up at bind time.
    target.buttonDelete = Utils.castView(view, R.id.buttonDelete, "field 'buttonDelete'", TextView.class);
    buttonDeleteView = view;
    // The debouncing listener drops a click that follows one it just handled before the next
    // frame, so a double tap cannot run the same action twice or open two ThemeDialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonColors, "field 'buttonColors' and method 'onViewClicked'");
    target.buttonColors = Utils.castView(view, R.id.buttonColors, "field 'buttonColors'", TextView.class);
    buttonColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCopy, "field 'buttonCopy' and method 'onViewClicked'");
    target.buttonCopy = Utils.castView(view, R.id.buttonCopy, "field 'buttonCopy'", TextView.class);
    buttonCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonShare, "field 'buttonShare' and method 'onViewClicked'");
    target.buttonShare = Utils.castView(view, R.id.buttonShare, "field 'buttonShare'", TextView.class);
    buttonShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonMakeDone, "field 'buttonMakeDone' and method 'onViewClicked'");
    target.buttonMakeDone = Utils.castView(view, R.id.buttonMakeDone, "field 'buttonMakeDone'", TextView.class);
    buttonMakeDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Archive goes to the same handler. Whether it asks for confirmation is decided in the dialog
    // from the button's activated state, not here.
    view = Utils.findRequiredView(source, R.id.buttonArchive, "field 'buttonArchive' and method 'onViewClicked'");
    target.buttonArchive = Utils.castView(view, R.id.buttonArchive, "field 'buttonArchive'", TextView.class);
    buttonArchiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPin, "field 'buttonPin' and method 'onViewClicked'");
    target.buttonPin = Utils.castView(view, R.id.buttonPin, "field 'buttonPin'", TextView.class);
    buttonPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonReminder, "field 'buttonReminder' and method 'onViewClicked'");
    target.buttonReminder = Utils.castView(view, R.id.buttonReminder, "field 'buttonReminder'", TextView.class);
    buttonReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Same order as the constructor. Each line dereferences its field before nulling it, so all
    // eight must have been set there.
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonColorsView.setOnClickListener(null);
    buttonColorsView = null;
    buttonCopyView.setOnClickListener(null);
    buttonCopyView = null;
    buttonShareView.setOnClickListener(null);
    buttonShareView = null;
    buttonMakeDoneView.setOnClickListener(null);
    buttonMakeDoneView = null;
    buttonArchiveView.setOnClickListener(null);
    buttonArchiveView = null;
    buttonPinView.setOnClickListener(null);
    buttonPinView = null;
    buttonReminderView.setOnClickListener(null);
    buttonReminderView = null;
  }
}
