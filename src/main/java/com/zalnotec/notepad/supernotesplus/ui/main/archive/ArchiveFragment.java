/*
 * Shows the archived-notes screen. On setup it attaches observers to the activity-wide
 * MainViewModel (action mode, view mode, refresh requests) and to its own ArchiveViewModel (note
 * list, unarchive and trash results, loading state), then starts the first load. A
 * RefreshNotesEvent from the event bus only marks the view model as needing a refresh.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ObserverDispatcher;
import observers.SelectionObserver;
import app.actions.TaggedHandler;
import observers.ArchiveRefreshObserver;
import app.ui.common.BaseFragment;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

import callbacks.UnarchivedObserver;
import callbacks.ListObserver;
import callbacks.LoadingObserver;

import main.MainViewModel;

import app.archive.ArchiveViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchiveFragment extends BaseFragment<ArchiveViewModel> {

    @BindView(R.id.recyclerViewArchive)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public View loadingView;
    @BindView(R.id.emptyView)
    public View emptyView;
    public MainViewModel mainViewModel;
    public ArchiveAdapter adapter;
    public static final int initialValue = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive;
    }

    @Override
    public Class<ArchiveViewModel> getViewModelClass() {
        return ArchiveViewModel.class;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment gets the same MainViewModel instance as the
        // activity and any other fragment that requests it the same way.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Registration here is paired with unregister in onDestroy, not onDestroyView, so events
        // can arrive while the view is gone. The handler only sets a flag, which needs no view.
        EventBusHelper.register(this);
        // These observers use the view lifecycle owner, so they are removed when the fragment's
        // view is destroyed.
        mainViewModel.actionModeEvent.observe(getViewLifecycleOwner(), new TaggedHandler(this));
        mainViewModel.viewMode.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        mainViewModel.refreshData.observe(getViewLifecycleOwner(), new ArchiveRefreshObserver(this));

        viewModel.notes.observe(getViewLifecycleOwner(), new ListObserver(this));
        viewModel.unarchived.observe(getViewLifecycleOwner(), new UnarchivedObserver(this));
        viewModel.loadingData.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.trashed.observe(getViewLifecycleOwner(), new SelectionObserver(this));

        // Called after all the observers are attached, so every observer is in place when this
        // load reports results.
        viewModel.loadData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshNotes(RefreshNotesEvent event) {
        // Delivered on the main thread. It does not reload anything here; it only sets
        // needRefresh.
        viewModel.needRefresh = true;
    }


    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }


}
