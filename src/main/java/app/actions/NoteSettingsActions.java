package app.actions;

import android.view.View;

import app.data.CopyChecklistTask;
import app.notes.jobs.NoteRepository;
import app.data.NoteRepositoryImpl;
import app.model.Checklist;
import app.model.Note;
import app.rx.RxErrors;
import app.util.AndroidUtils;
import app.util.Schedulers;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderDialog;
import com.zalnotec.notepad.supernotesplus.ui.dialog.SettingNoteDialog;

import java.util.List;

/**
 * Settings actions for the checklist editor. Each edits viewModel.checklist.note in place, and
 * every Rx subscription is added to viewModel.disposables.
 */
public class NoteSettingsActions implements SettingNoteDialog.NoteSettingListener {
    public final AddCheckListActivity activity;

    public NoteSettingsActions(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReminder() {
        new ReminderDialog(activity, activity.viewModel.checklist.note).show();
    }

    @Override
    public void onPin() {
        NoteEditorViewModel viewModel = activity.viewModel;
        // Flips pinned in place and publishes the result. For example, false becomes true and true
        // is posted.
        boolean pinned = viewModel.checklist.note.pinned ^= true;
        viewModel.pinnedData.k(pinned);
    }

    @Override
    public void onColorSelected(int color) {
        NoteEditorViewModel viewModel = activity.viewModel;
        // Only while groupView is visible is the new color written through the repository.
        // Otherwise only noteData changes.
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.checklist.note;
        note.color = color;
        viewModel.noteData.k(note);
        if (groupVisible) {
            NoteRepository repository = viewModel.repository;
            // The update runs on BACKGROUND and its result is delivered on MAIN.
            u5.c_2 disposable = ((NoteRepositoryImpl) repository).updateNote(viewModel.checklist.note)
                    .k(Schedulers.BACKGROUND).h(Schedulers.MAIN)
                    .i(new ColorChangeCallback(viewModel), DisplayErrorHandler.FIRST);
            viewModel.disposables.b(disposable);
        }
    }

    @Override
    public void onMakeDone(boolean isChecked) {
        NoteEditorViewModel viewModel = activity.viewModel;
        List<Checklist.Item> items = viewModel.checklist.items;
        // A null or empty item list changes nothing, including note.done.
        if (items != null && !items.isEmpty()) {
            for (Checklist.Item item : viewModel.checklist.items) {
                // Null entries are skipped, but note.done is still set below.
                if (item != null) {
                    item.checked = isChecked;
                }
            }
            viewModel.checklist.note.done = isChecked;
            u5.c_2 disposable = new c6.c_2(new MarkDoneAction(viewModel))
                    .k(Schedulers.BACKGROUND).h(Schedulers.MAIN)
                    .i(new MarkDoneCallback(viewModel), PrintErrorLogger.FIRST);
            viewModel.disposables.b(disposable);
        }
    }

    @Override
    public void onArchive() {
        NoteEditorViewModel viewModel = activity.viewModel;
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.checklist.note;
        // Status 1 becomes 0. Any other status, including 2, becomes 1.
        if (note.status == 1) {
            note.status = 0;
        } else {
            note.status = 1;
        }
        // For a new note, or while groupView is hidden, the change stays in memory only.
        if (!viewModel.isNewNote() && groupVisible) {
            NoteRepository repository = viewModel.repository;
            u5.c_2 disposable = ((NoteRepositoryImpl) repository).updateNote(viewModel.checklist.note)
                    .k(Schedulers.BACKGROUND).h(Schedulers.MAIN)
                    .i(new ArchiveCallback(viewModel), RxErrors.LOG_ERROR);
            viewModel.disposables.b(disposable);
        }
    }

    @Override
    public void onDelete() {
        activity.confirmDelete();
    }

    @Override
    public void onShare() {
        // Without an adapter, nothing is shared.
        if (activity.adapter != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(activity.editTitle.getText().toString() + "\n");
            for (Checklist.Item item : activity.adapter.getItems()) {
                if (item != null) {
                    // The title goes on the first line. Each item follows with its mark and no
                    // space, for example "[x]Milk\n" or "[]Eggs\n".
                    builder.append(item.checked ? "[x]" : "[]");
                    builder.append(item.text + "\n");
                }
            }
            AndroidUtils.shareText(activity, builder.toString());
        }
    }

    @Override
    public void onCopy() {
        NoteEditorViewModel viewModel = activity.viewModel;
        CopyChecklistTask task = new CopyChecklistTask(viewModel);
        u5.c_2 disposable = new g6.i_2<>(task)
                .k(Schedulers.BACKGROUND).h(Schedulers.MAIN)
                .i(new ValueCallback(viewModel), InAppErrorLogger.FIRST);
        viewModel.disposables.b(disposable);
    }
}
