/*
 * Bridges the reminder adapter's selection to MainActivity's action mode, so the fragment must be
 * attached to a MainActivity or the casts fail. Edit opens a dialog whose result is applied to the
 * notes selected at the moment of the tap. Delete applies time 0 to them at once. Both actions
 * check for an empty selection first and show a toast instead of calling the view model.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.reminder;

import android.widget.Toast;

import adapter.SelectableAdapter;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderMultipleNoteDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

import java.util.List;

/**
 * Selection callbacks for the reminder list: the action bar of MainActivity shows the count, and
 * the edit and delete actions change or remove the reminder of the selected notes.
 */
public class ReminderActionListener implements SelectableAdapter.SelectionListener {
    public final ReminderFragment fragment;

    public ReminderActionListener(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showSelectionCount(int selectedCount, int totalCount) {
        ((MainActivity) fragment.getActivity()).actionModeView.updateCount(selectedCount, totalCount);
    }

    @Override
    public void showActionMode() {
        ((MainActivity) fragment.getActivity()).actionModeView.showMode(1, new ActionModeView.ReminderActions() {
            @Override
            public void edit() {
                // The selection is read when the button is tapped, and the dialog callbacks keep
                // this list, so they act on it even if the selection changes while the dialog is
                // open.
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_edit_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                new ReminderMultipleNoteDialog(fragment.getContext(), new ReminderMultipleNoteDialog.OnReminderListener() {
                    @Override
                    public void onReminderSet(long time) {
                        fragment.viewModel.setReminder(selectedNotes, time);
                    }

                    @Override
                    public void delete() {
                        fragment.viewModel.setReminder(selectedNotes, 0);
                    }
                }).show();
            }

            @Override
            public void delete() {
                // This does not remove notes; it sets the reminder time of the selected notes to
                // 0.
                List<Object> selectedNotes = fragment.adapter.getSelectedItems();
                if (selectedNotes.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_delete_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.viewModel.setReminder(selectedNotes, 0);
            }
        });
    }
}
