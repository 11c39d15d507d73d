/*
 * Looks up each view of the checklist screen inside the given root view and stores it in the
 * matching field of the target activity. It also routes clicks from nine buttons to that
 * activity's single onViewClicked handler, which tells them apart by the clicked view. All the
 * work happens in the constructor, so it must run once the layout is in place and before the
 * activity uses any of those fields. The nine View fields here keep a reference to every clickable
 * view alongside the fields set on the activity.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCheckListActivity_ViewBinding implements Unbinder {
  /**
   * References to the clickable views. buttonSave is held only here, because the constructor never
   * assigns it to any field of the activity.
   */
  public View viewButtonBack;

  public View viewButtonSetting;

  public View viewButtonEdit;

  public View viewButtonSave2;

  public View viewButtonBackStep;

  public View viewButtonNextStep;

  public View viewButtonSave;

  public View viewButtonRestore;

  public View viewButtonDelete;

  /**
   * Each lookup throws at once if the layout lacks the id, and each cast throws if the view has a
   * different type. A layout change therefore fails here instead of showing up later as a null
   * field, and the quoted text names the field in that error.
   */
  public AddCheckListActivity_ViewBinding(final AddCheckListActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onViewClicked'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", AppCompatImageView.class);
    viewButtonBack = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are found and cast in one step. The class passed to castView
    // must match the declared type of the activity field.
    target.editTitle = Utils.castView(Utils.findRequiredView(source, R.id.editTitle, "field 'editTitle'"), R.id.editTitle, "field 'editTitle'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSetting, "field 'buttonSetting' and method 'onViewClicked'");
    target.buttonSetting = Utils.castView(view, R.id.buttonSetting, "field 'buttonSetting'", AppCompatImageView.class);
    viewButtonSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupEdit = Utils.castView(Utils.findRequiredView(source, R.id.groupEdit, "field 'groupEdit'"), R.id.groupEdit, "field 'groupEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonEdit, "field 'buttonEdit' and method 'onViewClicked'");
    target.buttonEdit = Utils.castView(view, R.id.buttonEdit, "field 'buttonEdit'", AppCompatImageView.class);
    viewButtonEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave2, "field 'buttonSave2' and method 'onViewClicked'");
    target.buttonSave2 = Utils.castView(view, R.id.buttonSave2, "field 'buttonSave2'", AppCompatImageView.class);
    viewButtonSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupView = Utils.castView(Utils.findRequiredView(source, R.id.groupView, "field 'groupView'"), R.id.groupView, "field 'groupView'", LinearLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rootView and groupBottomAction are stored as plain View, so no type check is made for them.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.groupBottomAction = Utils.findRequiredView(source, R.id.groupBottomAction, "field 'groupBottomAction'");
    view = Utils.findRequiredView(source, R.id.buttonBackStep, "field 'buttonBackStep' and method 'onViewClicked'");
    target.buttonBackStep = Utils.castView(view, R.id.buttonBackStep, "field 'buttonBackStep'", AppCompatImageView.class);
    viewButtonBackStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onViewClicked'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", AppCompatImageView.class);
    viewButtonNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other buttons, buttonRestore and buttonDelete are stored without a cast, so the
    // activity sees them only as View.
    view = Utils.findRequiredView(source, R.id.buttonRestore, "field 'buttonRestore' and method 'onViewClicked'");
    target.buttonRestore = view;
    viewButtonRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete' and method 'onViewClicked'");
    target.buttonDelete = view;
    viewButtonDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsItem = Utils.castView(Utils.findRequiredView(source, R.id.adsItem, "field 'adsItem'"), R.id.adsItem, "field 'adsItem'", FrameLayout.class);
    // Only the click is bound for buttonSave. The description mentions just the method because no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onViewClicked'");
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nothing is cleared here, so the activity fields and click listeners set in the constructor
   * stay in place.
   */
  @Override
  public void unbind() {
  }
}
