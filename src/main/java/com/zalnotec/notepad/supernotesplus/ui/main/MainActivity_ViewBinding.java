/*
 * Looks up the main screen's views under a given root view and stores them on a MainActivity. The
 * groups, drawer, search field, ad containers, background, sync status and action-mode view go
 * into the activity's fields, and fifteen buttons each get a click listener. Every listener passes
 * the clicked view to the activity's single onViewClicked method, so that method has to tell the
 * buttons apart by the view it receives. The button views are also kept in this object's own
 * fields. All the wiring happens once, in the constructor, in the order the lines appear.
 */
package com.zalnotec.notepad.supernotesplus.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each of these fifteen fields holds one button view once the constructor has run. The
   * constructor is their only writer in this class, and nothing here clears them.
   */
  public View viewSearchButton;

  public View viewViewButton;

  public View viewSyncButton;

  public View viewDeleteAllButton;

  public View viewMenuButton;

  public View viewNotesButton;

  public View viewReminderButton;

  public View viewThemeButton;

  public View viewSettingButton;

  public View viewHelpButton;

  public View viewPrivacyButton;

  public View viewCloseButton;

  public View viewSyncAccountButton;

  public View viewArchiveButton;

  public View viewTrashButton;

  /**
   * target receives the views and the click calls, and source is the root searched for each id.
   * The anonymous listeners below capture target, so it must stay effectively final in this
   * constructor.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Lookup and typing are two steps: findRequiredView finds the view by id, then
    // findRequiredViewAsType gives it the type of the target field, Group here. The quoted text
    // names the field being filled.
    target.groupAction = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.groupAction, "field 'groupAction'"), R.id.groupAction, "field 'groupAction'", Group.class);
    // groupSearch and syncStatus are stored as plain View, so they skip the typed second step.
    target.groupSearch = ButterKnifeUtils.findRequiredView(source, R.id.groupSearch, "field 'groupSearch'");
    target.drawerLayout = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // One lookup serves two bindings, the buttonSearch field and its click handler, so the
    // description names both.
    View view = ButterKnifeUtils.findRequiredView(source, R.id.buttonSearch, "field 'buttonSearch' and method 'onViewClicked'");
    target.buttonSearch = ButterKnifeUtils.findRequiredViewAsType(view, R.id.buttonSearch, "field 'buttonSearch'", AppCompatImageView.class);
    // The same view object is kept here as well as on the activity.
    viewSearchButton = view;
    // Each button gets its own listener instance, and every one of them passes the clicked view,
    // not a fixed id, to onViewClicked.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local variable view is reused for each button. Its earlier value is already saved in the
    // matching field, so overwriting it loses nothing.
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonView, "field 'buttonView' and method 'onViewClicked'");
    target.buttonView = ButterKnifeUtils.findRequiredViewAsType(view, R.id.buttonView, "field 'buttonView'", AppCompatImageView.class);
    viewViewButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonSync, "field 'buttonSync' and method 'onViewClicked'");
    target.buttonSync = ButterKnifeUtils.findRequiredViewAsType(view, R.id.buttonSync, "field 'buttonSync'", AppCompatImageView.class);
    viewSyncButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editQuery = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.editQuery, "field 'editQuery'"), R.id.editQuery, "field 'editQuery'", EditText.class);
    target.adsContainer = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
    target.adsGroup = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.mainBackground = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.mainBackground, "field 'mainBackground'"), R.id.mainBackground, "field 'mainBackground'", ImageView.class);
    target.syncStatus = ButterKnifeUtils.findRequiredView(source, R.id.syncStatus, "field 'syncStatus'");
    // The id is buttonDeleteAll while the activity field is buttonDeleteAllTrash, so renaming
    // either one means keeping this pairing. The field is a plain View, so no typed step follows.
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonDeleteAll, "field 'buttonDeleteAllTrash' and method 'onViewClicked'");
    target.buttonDeleteAllTrash = view;
    viewDeleteAllButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.frSearch = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.frSearch, "field 'frSearch'"), R.id.frSearch, "field 'frSearch'", FrameLayout.class);
    target.actionModeView = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.actionMode, "field 'actionModeView'"), R.id.actionMode, "field 'actionModeView'", ActionModeView.class);
    // From here on the buttons have no field on the activity. Only the click handler is bound, so
    // MainActivity sees these views only through onViewClicked, and they are kept only in this
    // object's fields.
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonMenu, "method 'onViewClicked'");
    viewMenuButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonNotes, "method 'onViewClicked'");
    viewNotesButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonReminder, "method 'onViewClicked'");
    viewReminderButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonTheme, "method 'onViewClicked'");
    viewThemeButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonSetting, "method 'onViewClicked'");
    viewSettingButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonHelp, "method 'onViewClicked'");
    viewHelpButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonPrivacy, "method 'onViewClicked'");
    viewPrivacyButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonClose, "method 'onViewClicked'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonSyncAccount, "method 'onViewClicked'");
    viewSyncAccountButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonArchive, "method 'onViewClicked'");
    viewArchiveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last binding. Adding a button takes a new field above plus a lookup, a field
    // store and a listener block like this one.
    view = ButterKnifeUtils.findRequiredView(source, R.id.buttonTrash, "method 'onViewClicked'");
    viewTrashButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
