/*
 * Binds ReminderDialog's views. It fills the tvTime, tvDate and buttonDelete fields on the target
 * and sends clicks from five buttons to one onViewClicked, which switches on the view id. The
 * button views are also kept here so unbind can detach their listeners; the target's TextView
 * fields stay set.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class ReminderDialog_ViewBinding implements Unbinder {
  public View buttonDeleteView;

  public View buttonChangeTimeView;

  public View buttonChangeDateView;

  public View buttonCancelView;

  public View buttonSaveView;

  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    View view;
    // castView checks that the found view is a TextView and fails with the field name otherwise. A
    // missing id fails earlier, in findRequiredView.
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", TextView.class);
    // buttonDelete is both a field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onViewClicked'");
    target.buttonDelete = Utils.castView(view, R.id.buttonDelete, "field 'buttonDelete'", TextView.class);
    buttonDeleteView = view;
    // DebouncingOnClickListener drops clicks that follow one it has just handled before the next
    // frame, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonChangeTime, "method 'onViewClicked'");
    buttonChangeTimeView = view;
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
    // Removes each button's listener so the dialog stops receiving clicks, then drops the
    // reference. Each field is dereferenced, so the constructor must have set them all.
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonChangeTimeView.setOnClickListener(null);
    buttonChangeTimeView = null;
    buttonChangeDateView.setOnClickListener(null);
    buttonChangeDateView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
