/*
 * Handles item actions for the checklist screen. A drag request goes to the activity's touch
 * helper. For an item whose id is positive, a repository task runs off the main thread, and the
 * view model refreshes its content when the task completes. Each such subscription is added to the
 * view model's disposables.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.AddCheckListViewModel;
import app.actions.ContentRefreshRunnable;
import app.actions.ThrowableLogConsumer;

import app.model.Checklist;

import app.notes.jobs.DispatchRunnable;
import app.notes.jobs.NoteRepository;

import app.util.Schedulers;

import adapter.BaseAdapter;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class CheckListItemActions extends CheckListAdapter.ItemActionListener {

    public final AddCheckListActivity activity;


    public CheckListItemActions(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Object item) {
    }

    @Override
    public void onItemAction(Checklist.ChecklistItem item) {
        AddCheckListViewModel viewModel = activity.viewModel;
        // Throws NullPointerException if the activity has no view model yet. Items with an id of
        // zero or less skip all of the work below.
        Objects.requireNonNull(viewModel);
        // Items with an id are removed through the repository in the background
        if (item.id > 0) {
            NoteRepository repository = (NoteRepository) viewModel.repository;
            Objects.requireNonNull(repository);
            DispatchRunnable task = new DispatchRunnable(repository, item);
            // The task runs on the I/O scheduler and both callbacks run on the main scheduler.
            // Success runs ContentRefreshRunnable with the view model, and any error goes to the
            // shared throwable logger instead of being thrown.
            Disposable disposable = Completable.fromAction(task).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                    .subscribe(new ContentRefreshRunnable(viewModel), ThrowableLogConsumer.THROWABLE_PRINTER);
            // Adding the subscription to the view model's disposables ties it to the view model's
            // lifetime.
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The drag goes through the activity's itemTouchHelper, which must already be set when any
        // row calls this.
        activity.itemTouchHelper.startDrag(viewHolder);
    }
}
