/*
 * Binds ReminderMultipleNoteDialog's views. It sets the target's tvTime and tvDate fields and
 * sends clicks from five buttons to the target's single onViewClicked. buttonDelete is looked up
 * only as a click source here, because the dialog keeps no field for it. The button views are held
 * so unbind can remove their listeners.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class ReminderMultipleNoteDialog_ViewBinding implements Unbinder {
  public View buttonChangeTimeView;

  public View buttonChangeDateView;

  public View buttonDeleteView;

  public View buttonCancelView;

  public View buttonSaveView;

  public ReminderMultipleNoteDialog_ViewBinding(final ReminderMultipleNoteDialog target,
      View source) {
    View view;
    // Fails in findRequiredView if the id is missing, or in castView if the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonChangeTime, "method 'onViewClicked'");
    buttonChangeTimeView = view;
    // Debounced: a click that arrives just after one already handled, before the next frame, is
    // dropped, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonChangeDate, "method 'onViewClicked'");
    buttonChangeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDelete, "method 'onViewClicked'");
    buttonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onViewClicked'");
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears every listener and then its reference, which needs the constructor to have set all
    // five fields.
    buttonChangeTimeView.setOnClickListener(null);
    buttonChangeTimeView = null;
    buttonChangeDateView.setOnClickListener(null);
    buttonChangeDateView = null;
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
