/*
 * Connects AddNoteActivity's annotated fields to views found in source and sends clicks on nine
 * views to target.onViewClicked through debouncing listeners. The constructor looks up each
 * required view by id and casts it when the target field has a narrower type than View. It keeps
 * its own reference to every clickable view. unbind later uses those references to remove the
 * listeners and then clears them. buttonSave and buttonSave2 have no field on the target and are
 * held only here.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_note;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.view.LinedEditText;

public class AddNoteActivity_ViewBinding implements Unbinder {
  /**
   * Each of these fields refers to a view that was given a click listener, and is kept only so
   * unbind can remove that listener.
   */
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
   * findRequiredView throws when an id is missing from source, using the given description in its
   * message. castView then checks that the view has the field's type.
   */
  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    View view;
    target.editTitle = Utils.castView(Utils.findRequiredView(source, R.id.editTitle, "field 'editTitle'"), R.id.editTitle, "field 'editTitle'", AppCompatEditText.class);
    target.groupEdit = Utils.castView(Utils.findRequiredView(source, R.id.groupEdit, "field 'groupEdit'"), R.id.groupEdit, "field 'groupEdit'", LinearLayout.class);
    target.groupView = Utils.castView(Utils.findRequiredView(source, R.id.groupView, "field 'groupView'"), R.id.groupView, "field 'groupView'", LinearLayout.class);
    target.editContent = Utils.castView(Utils.findRequiredView(source, R.id.editContent, "field 'editContent'"), R.id.editContent, "field 'editContent'", LinedEditText.class);
    // For each clickable field, the same found view is cast into the target field and stored here
    // for unbind. It then gets a listener whose doClick passes the clicked view on, so
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.buttonBackStep, "field 'buttonBackStep' and method 'onViewClicked'");
    target.buttonBackStep = Utils.castView(view, R.id.buttonBackStep, "field 'buttonBackStep'", AppCompatImageView.class);
    viewButtonBackStep = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on undo or
    // save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onViewClicked'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", AppCompatImageView.class);
    viewButtonNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupBottomAction = Utils.castView(Utils.findRequiredView(source, R.id.groupBottomAction, "field 'groupBottomAction'"), R.id.groupBottomAction, "field 'groupBottomAction'", ConstraintLayout.class);
    // toolbar is declared as a plain View on the target, so no cast is needed; buttonRestore and
    // buttonDelete below are handled the same way.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", AppCompatImageView.class);
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSetting, "field 'buttonSetting' and method 'onViewClicked'");
    target.buttonSetting = Utils.castView(view, R.id.buttonSetting, "field 'buttonSetting'", AppCompatImageView.class);
    viewButtonSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEdit, "field 'buttonEdit' and method 'onViewClicked'");
    target.buttonEdit = Utils.castView(view, R.id.buttonEdit, "field 'buttonEdit'", AppCompatImageView.class);
    viewButtonEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsItem = Utils.castView(Utils.findRequiredView(source, R.id.adsItem, "field 'adsItem'"), R.id.adsItem, "field 'adsItem'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonRestore, "field 'buttonRestore' and method 'onViewClicked'");
    target.buttonRestore = view;
    viewButtonRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onViewClicked'");
    target.buttonDelete = view;
    viewButtonDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buttonSave and buttonSave2 are looked up only to attach the click listener; onViewClicked
    // treats both ids as save.
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onViewClicked'");
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave2, "method 'onViewClicked'");
    viewButtonSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Removes each listener set in the constructor and drops the stored reference, so the views stop
   * holding the target through the anonymous listeners. The view fields on the target itself are
   * left assigned.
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
