/*
 * Connects the trash list's selection callbacks to the main activity's action-mode bar. Selection
 * counts are forwarded to the bar, and entering action mode flags the view model and installs
 * restore and delete handlers. Both handlers read the adapter's current selection and show a toast
 * instead when it is empty. Restore updates the repository and then reloads the trash notes off
 * the main thread. Delete first asks for confirmation and then hands the list to the view model.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.widget.Toast;

import app.actions.PrintErrorLogger;

import adapter.SelectableAdapter;

import app.MultiConsumer;

import app.actions.DeferredAction;
import app.notes.action.NoteConsumer;

import app.notes.jobs.NoteRepository;

import app.util.Schedulers;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrashActionListener implements SelectableAdapter.SelectionListener {
    public final TrashFragment fragment;

    public TrashActionListener(TrashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showSelectionCount(int selectedCount, int totalCount) {
        ((MainActivity) fragment.getActivity()).actionModeView.updateCount(selectedCount, totalCount);
    }

    @Override
    public void showActionMode() {
        // Set before the bar is shown, so the view model treats the list as selecting;
        // TrashViewModel.clearSelection resets it.
        fragment.viewModel.selectionMode = true;
        ((MainActivity) fragment.getActivity()).actionModeView.showMode(3, new ActionModeView.TrashActions() {
            @Override
            public void restore() {
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_edit_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                TrashViewModel viewModel = fragment.viewModel;
                // The reload is chained after the status update, so MultiConsumer receives the
                // refreshed trash list only once the update completes. The work runs on the I/O
                // scheduler, and results come back on the main thread.
                Disposable disposable = ((NoteRepository) viewModel.repository).updateStatus(selectedNotes, 0)
                        .andThen(((NoteRepository) viewModel.repository).getTrashNotes()).subscribeOn(Schedulers.ioScheduler)
                        .observeOn(Schedulers.mainScheduler).doOnSubscribe(new NoteConsumer(viewModel))
                        .doFinally(new DeferredAction(viewModel))
                        .subscribe(new MultiConsumer(viewModel), PrintErrorLogger.THIRD);
                // Kept in the view model's disposables, so the subscription is tied to the view
                // model rather than this listener.
                viewModel.disposables.add(disposable);
            }

            @Override
            public void delete() {
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_delete_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.message = fragment.getString(R.string.confirm_delete_fore_ver);
                builder.listener = new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // Uses the selection captured before the dialog opened, so notes selected
                        // later are not included.
                        fragment.viewModel.deleteNotes(selectedNotes);
                    }
                };
                builder.show(fragment.getContext());
            }
        });
    }
}
