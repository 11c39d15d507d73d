/*
 * Routes LiveData observer callbacks and Firebase deferred-provider callbacks to several screens
 * and components through one class. Each constructor stores its target and fixes a kind code.
 * onChanged and handle switch on that code, cast the target back to its type and cast the emitted
 * value to what that branch expects. The kind is set once, so an instance always takes the same
 * branch.
 */
package app.actions;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpActivity;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashActionListener;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.LayoutManagers;
import archive.ArchiveActionListener;
import app.ui.common.EventCallback;
import app.ui.common.ForwardingCallback;
import app.ui.common.LoadingDialog;
import app.model.Note;

import display.ViewMode;

import adapter.SelectableAdapter;

import util.ActionModeUtils;

import java.util.ArrayList;
import java.util.List;

public final class ObserverDispatcher implements Observer, Deferred.DeferredHandler {
  /**
   * Held as Object and cast in each branch to the type its kind implies; any other pairing throws
   * ClassCastException at the cast.
   */
  public final Object target;
  public final int kind; // 0: AddCheckListActivity, 1: AddNoteActivity, 2: HelpActivity, 3: MainActivity, 4: ArchiveFragment, 5: SearchFragment, 6: TrashFragment, 7: SyncActivity, 8: CrashlyticsNativeComponentDeferredProxy, 9: AndroidAuthTokenProvider

  public ObserverDispatcher(AddCheckListActivity target) {
    kind = 0;
    this.target = target;
  }

  public ObserverDispatcher(AddNoteActivity target) {
    kind = 1;
    this.target = target;
  }

  public ObserverDispatcher(HelpActivity target) {
    kind = 2;
    this.target = target;
  }

  public ObserverDispatcher(MainActivity target) {
    kind = 3;
    this.target = target;
  }

  public ObserverDispatcher(ArchiveFragment target) {
    kind = 4;
    this.target = target;
  }

  public ObserverDispatcher(SearchFragment target) {
    kind = 5;
    this.target = target;
  }

  public ObserverDispatcher(TrashFragment target) {
    kind = 6;
    this.target = target;
  }

  public ObserverDispatcher(SyncActivity target) {
    kind = 7;
    this.target = target;
  }

  public ObserverDispatcher(CrashlyticsNativeComponentDeferredProxy target) {
    kind = 8;
    this.target = target;
  }

  public ObserverDispatcher(AndroidAuthTokenProvider target) {
    kind = 9;
    this.target = target;
  }

  @Override
  public void onChanged(Object obj) {
    switch (kind) {
      case 0: {
        AddCheckListActivity activity = (AddCheckListActivity) target;
        // Any emitted value triggers the success toast and closes the screen; the value itself is
        // not read.
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        activity.finish();
        break;
      }
      case 1: {
        AddNoteActivity activity = (AddNoteActivity) target;
        Note note = (Note) obj;
        // The emitted value must be a Note, and its colours are applied to the editor.
        activity.applyNoteColors(note);
        break;
      }
      case 2: {
        HelpActivity activity = (HelpActivity) target;
        List items = (List) obj;
        // A new adapter is built for each emitted list, so each list replaces the help content
        // instead of being merged into it.
        HelpAdapter helpAdapter = new HelpAdapter(activity, items, null);
        activity.recyclerView.setAdapter(helpAdapter);
        break;
      }
      case 3: {
        MainActivity activity = (MainActivity) target;
        Boolean showHelper = (Boolean) obj;
        if (showHelper) {
          // Each true value creates and shows a new dialog and stores it in syncDialog, so only that
          // dialog is dismissed on false.
          activity.syncDialog = new LoadingDialog(activity);
          activity.syncDialog.show();
        } else if (activity.syncDialog != null && activity.syncDialog.isShowing()) {
          activity.syncDialog.dismiss();
        }
        break;
      }
      case 4: {
        ArchiveFragment fragment = (ArchiveFragment) target;
        ViewMode viewMode = (ViewMode) obj;
        ArchiveAdapter currentAdapter = fragment.adapter;
        // On the first view mode, the adapter is created with an empty list, its click listener
        // and setup. Later values only switch its layout mode and redraw all rows.
        if (currentAdapter == null) {
          ArchiveAdapter archiveAdapter = new ArchiveAdapter(
              fragment.getContext(),
              new ArrayList<>(),
              new ForwardingCallback(fragment),
              viewMode);
          archiveAdapter.itemListener = new ArchiveActionListener(fragment);
          archiveAdapter.setup();
          fragment.adapter = archiveAdapter;
        } else {
          currentAdapter.layoutMode = viewMode;
          currentAdapter.notifyDataSetChanged();
        }
        // The layout manager is rebuilt for every value because it is created from the current
        // view mode, and the adapter is then attached again.
        fragment.recyclerView.setLayoutManager(
            LayoutManagers.createLayoutManager(fragment.getContext(), fragment.adapter, viewMode));
        fragment.recyclerView.setAdapter(fragment.adapter);
        break;
      }
      case 5: {
        SearchFragment fragment = (SearchFragment) target;
        List notes = (List) obj;
        // With no view mode posted yet, search results fall back to grid layout.
        ViewMode viewMode = fragment.mainViewModel.viewMode.getValue();
        if (viewMode == null) {
          viewMode = ViewMode.GRID;
        }
        // The type code picks the adapter: 2 gives trash, 1 or 3 gives archive, and 0 gives
        // reminder, each built on the result list.
        int type = ActionModeUtils.ordinal(fragment.mainViewModel.viewType);
        SelectableAdapter searchAdapter = null;
        if (type == 2) {
          searchAdapter =
              new TrashAdapter(
                  fragment.getContext(),
                  notes,
                  new EventCallback(fragment),
                  viewMode);
        } else if (type == 3 || type == 1) {
          searchAdapter =
              new ArchiveAdapter(
                  fragment.getContext(),
                  notes,
                  new ForwardingCallback(fragment),
                  viewMode);
        } else if (type == 0) {
          searchAdapter =
              new ReminderAdapter(
                  fragment.getContext(),
                  notes,
                  new EventCallback(fragment),
                  viewMode);
        }
        // Other types keep whatever adapter is already set
        if (searchAdapter != null) {
          // The fragment itself receives item clicks for every new search adapter, and setup runs
          // before the adapter is stored.
          searchAdapter.itemListener = fragment;
          searchAdapter.setup();
          fragment.adapter = searchAdapter;
        }
        // If there is still no adapter, the list keeps its current layout and only the visibility
        // below changes.
        if (fragment.adapter != null) {
          fragment.recyclerViewSearch.setLayoutManager(
              LayoutManagers.createLayoutManager(fragment.getContext(), fragment.adapter, viewMode));
          fragment.recyclerViewSearch.setAdapter(fragment.adapter);
        }
        // An empty result list shows the empty view in place of the results; any non-empty list
        // does the opposite.
        fragment.recyclerViewSearch.setVisibility(notes.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        break;
      }
      case 6: {
        TrashFragment fragment = (TrashFragment) target;
        ViewMode viewMode = (ViewMode) obj;
        TrashAdapter currentAdapter = fragment.adapter;
        // Follows the archive case: the first value creates the trash adapter with an empty list
        // and a TrashActionListener, and later values set layoutType and redraw.
        if (currentAdapter == null) {
          TrashAdapter trashAdapter =
              new TrashAdapter(
                  fragment.getContext(),
                  new ArrayList<>(),
                  new EventCallback(fragment),
                  viewMode);
          trashAdapter.itemListener = new TrashActionListener(fragment);
          trashAdapter.setup();
          fragment.adapter = trashAdapter;
        } else {
          currentAdapter.layoutType = viewMode;
          currentAdapter.notifyDataSetChanged();
        }
        fragment.recyclerView.setLayoutManager(
            LayoutManagers.createLayoutManager(fragment.getContext(), fragment.adapter, viewMode));
        fragment.recyclerView.setAdapter(fragment.adapter);
        break;
      }
      default: {
        // Every kind not listed above lands here and is treated as a SyncActivity: the status row
        // is hidden and a success toast is shown.
        SyncActivity activity = (SyncActivity) target;
        activity.status.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        break;
      }
    }
  }


  @Override
  public void handle(Provider provider) {
    // Kind 8 forwards the provider to the Crashlytics proxy; every other kind is cast to
    // AndroidAuthTokenProvider, so only kinds 8 and 9 fit this method.
    switch (kind) {
      case 8:
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
        break;
      default:
        AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) target, provider);
        break;
    }
  }
}
