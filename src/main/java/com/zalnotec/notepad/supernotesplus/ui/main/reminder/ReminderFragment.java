/*
 * Hosts the reminder list. setupViews takes the activity-wide MainViewModel, registers with the
 * event bus, and attaches observers for view mode, refresh and action-mode events and for the
 * reminder view model's loading, data, empty, change and action streams; then it starts loading.
 * The observers follow the view lifecycle, while the event bus registration lasts until onDestroy.
 * A RefreshNotesEvent only marks the view model as needing a refresh, and the add button opens an
 * AddNoteNowDialog.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseFragment;
import app.ui.common.EventCallback;
import app.ui.common.ForwardingCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.dialog.AddNoteNowDialog;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

import actions.ItemsObserver;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;

import observers.RefreshObserver;
import observers.ReminderSelectionResetObserver;
import observers.ViewModeObserver;

import main.MainViewModel;

import reminder.ReminderViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReminderFragment extends BaseFragment<ReminderViewModel> {
    public static final int START_INDEX = 0;
    public ReminderAdapter adapter;
    public MainViewModel mainViewModel;
    @BindView(R.id.recyclerViewReminder)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public View loadingView;
    @BindView(R.id.emptyView)
    public View emptyView;

    @Override
    public Class<ReminderViewModel> getViewModelClass() {
        return ReminderViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reminder;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment of that activity that asks for MainViewModel
        // gets this same instance.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        EventBusHelper.register(this);

        // getViewLifecycleOwner stops each observer when the fragment's view is destroyed, even if
        // the fragment itself lives on.
        mainViewModel.viewMode.observe(getViewLifecycleOwner(), new ViewModeObserver(this));
        mainViewModel.refreshData.observe(getViewLifecycleOwner(), new RefreshObserver(this));
        mainViewModel.actionModeEvent.observe(getViewLifecycleOwner(), new ReminderSelectionResetObserver(this));

        viewModel.isLoading.observe(getViewLifecycleOwner(), new ItemsObserver(this));
        viewModel.reminders.observe(getViewLifecycleOwner(), new ForwardingCallback(this));
        viewModel.emptyData.observe(getViewLifecycleOwner(), new EventCallback(this));
        viewModel.reminderChanged.observe(getViewLifecycleOwner(), new TaggedObserver(this));
        viewModel.actionData.observe(getViewLifecycleOwner(), new UiEventHandler(this));

        viewModel.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshNotes(RefreshNotesEvent event) {
        // Only sets a flag, on the main thread; no reload happens here.
        viewModel.needsRefresh = true;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in setupViews.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked(View view) {
        new AddNoteNowDialog(getContext()).show();
    }
}
