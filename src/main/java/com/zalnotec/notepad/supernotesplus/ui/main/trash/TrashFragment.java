/*
 * Shows the trash list and keeps the activity-scoped MainViewModel informed of whether it is on
 * screen. setupViews registers with the event bus and adds a view-lifecycle observer that sets
 * trashVisible to true on resume and false on pause. It then attaches observers to the shared and
 * trash view models, and only after that calls loadData. A RefreshNotesEvent just marks the view
 * model for refresh.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionObserver;
import actions.ItemsObserver;
import app.actions.ObserverDispatcher;
import app.actions.TaggedHandler;
import bus.EventBusHelper;
import app.ui.common.BaseFragment;
import common.TrashRestoredObserver;
import events.RefreshNotesEvent;
import listeners.ListObserver;
import listeners.SelectionObserver;
import listeners.VisibilityObserver;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;

import main.MainViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrashFragment extends BaseFragment<TrashViewModel> {

  @BindView(R.id.emptyView)
  public View emptyView;

  @BindView(R.id.loadingView)
  public View loadingView;

  @BindView(R.id.recyclerViewTrash)
  public RecyclerView recyclerView;

  public TrashAdapter adapter;
  public MainViewModel mainViewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_trash;
  }

  @Override
  public Class<TrashViewModel> getViewModelClass() {
    return TrashViewModel.class;
  }

  @Override
  public void setupViews(Bundle savedInstanceState) {
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    EventBusHelper.register(this);
    getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      public void onPause() {
        mainViewModel.trashVisible.setValue(false);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      public void onResume() {
        mainViewModel.trashVisible.setValue(true);
      }
    });
    // All observers use the view lifecycle owner, so they are removed along with the view.
    mainViewModel.actionModeEvent.observe(getViewLifecycleOwner(), new TaggedHandler(this));
    mainViewModel.viewMode.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
    mainViewModel.deleteAllEvent.observe(getViewLifecycleOwner(), new ItemsObserver(this));
    mainViewModel.refreshData.observe(getViewLifecycleOwner(), new SelectionObserver(this));
    viewModel.isLoading.observe(getViewLifecycleOwner(), new ListObserver(this));
    viewModel.notes.observe(getViewLifecycleOwner(), new VisibilityObserver(this));
    viewModel.deleteDone.observe(getViewLifecycleOwner(), new ActionObserver(this));
    viewModel.restoreDone.observe(getViewLifecycleOwner(), new TrashRestoredObserver(this));
    viewModel.loadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventRefreshNotes(RefreshNotesEvent event) {
    // Only sets the flag, on the main thread; nothing reloads here.
    viewModel.needsRefresh = true;
  }

  @Override
  public void onDestroy() {
    // Unregistered in onDestroy rather than onDestroyView, so eventRefreshNotes can still run
    // while the fragment remains but its view is gone.
    EventBusHelper.unregister(this);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Set here as well as on pause, so the flag reads false once this view is destroyed.
    mainViewModel.trashVisible.setValue(false);
    super.onDestroyView();
  }

  public static final int STATE_DEFAULT = 0;
}
