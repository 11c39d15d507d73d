package com.zalnotec.notepad.supernotesplus.ui.add_note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import h2.b_2;
import h2.c_2;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.view.LinedEditText;

/**
 * Binds AddNoteActivity's views from source and sends every listed click to target.onViewClicked,
 * which switches on the view id. Each clickable view is also kept in a field here so unbind can
 * remove its listener.
 */
public class AddNoteActivity_ViewBinding implements Unbinder {
  public View viewButtonBackStep;

  public View viewButtonNextStep;

  public View viewButtonBack;

  public View viewButtonSetting;

  public View viewButtonEdit;

  public View viewButtonRestore;

  public View viewButtonDelete;

  public View viewButtonSave;

  public View viewButtonSave2;

  /**
   * The order matters only in that each clickable view is assigned to its own field before its
   * listener is set. Adding a clicked view means adding a field, a listener here, and a matching
   * clear in unbind.
   */
  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    View view;
    target.editTitle = c_2.a(c_2.b(source, R.id.editTitle, "field 'editTitle'"), R.id.editTitle, "field 'editTitle'", AppCompatEditText.class);
    target.groupEdit = c_2.a(c_2.b(source, R.id.groupEdit, "field 'groupEdit'"), R.id.groupEdit, "field 'groupEdit'", LinearLayout.class);
    target.groupView = c_2.a(c_2.b(source, R.id.groupView, "field 'groupView'"), R.id.groupView, "field 'groupView'", LinearLayout.class);
    target.editContent = c_2.a(c_2.b(source, R.id.editContent, "field 'editContent'"), R.id.editContent, "field 'editContent'", LinedEditText.class);
    view = c_2.b(source, R.id.buttonBackStep, "field 'buttonBackStep' and method 'onViewClicked'");
    target.buttonBackStep = c_2.a(view, R.id.buttonBackStep, "field 'buttonBackStep'", AppCompatImageView.class);
    viewButtonBackStep = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onViewClicked'");
    target.buttonNextStep = c_2.a(view, R.id.buttonNextStep, "field 'buttonNextStep'", AppCompatImageView.class);
    viewButtonNextStep = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupBottomAction = c_2.a(c_2.b(source, R.id.groupBottomAction, "field 'groupBottomAction'"), R.id.groupBottomAction, "field 'groupBottomAction'", ConstraintLayout.class);
    target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'");
    view = c_2.b(source, R.id.buttonBack, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = c_2.a(view, R.id.buttonBack, "field 'buttonBack'", AppCompatImageView.class);
    viewButtonBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.buttonSetting, "field 'buttonSetting' and method 'onViewClicked'");
    target.buttonSetting = c_2.a(view, R.id.buttonSetting, "field 'buttonSetting'", AppCompatImageView.class);
    viewButtonSetting = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.buttonEdit, "field 'buttonEdit' and method 'onViewClicked'");
    target.buttonEdit = c_2.a(view, R.id.buttonEdit, "field 'buttonEdit'", AppCompatImageView.class);
    viewButtonEdit = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adsGroup = c_2.a(c_2.b(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsItem = c_2.a(c_2.b(source, R.id.adsItem, "field 'adsItem'"), R.id.adsItem, "field 'adsItem'", FrameLayout.class);
    view = c_2.b(source, R.id.buttonRestore, "field 'buttonRestore' and method 'onViewClicked'");
    // The activity declares buttonRestore and buttonDelete as plain View, so the found view is
    // assigned as is.
    target.buttonRestore = view;
    viewButtonRestore = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onViewClicked'");
    target.buttonDelete = view;
    viewButtonDelete = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither save button has a field on the activity. The view is held here only so unbind can
    // clear its listener. Both ids lead to saveNote(false).
    view = c_2.b(source, R.id.buttonSave, "method 'onViewClicked'");
    viewButtonSave = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.buttonSave2, "method 'onViewClicked'");
    viewButtonSave2 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once. Each field is nulled right after its listener is cleared, so every
   * field must be non-null when this runs.
   */
  @Override
  public void unbind() {
    viewButtonBackStep.setOnClickListener(null);
    viewButtonBackStep = null;
    viewButtonNextStep.setOnClickListener(null);
    viewButtonNextStep = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewButtonSetting.setOnClickListener(null);
    viewButtonSetting = null;
    viewButtonEdit.setOnClickListener(null);
    viewButtonEdit = null;
    viewButtonRestore.setOnClickListener(null);
    viewButtonRestore = null;
    viewButtonDelete.setOnClickListener(null);
    viewButtonDelete = null;
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
    viewButtonSave2.setOnClickListener(null);
    viewButtonSave2 = null;
  }
}
