/*
 * Carries out the checklist settings dialog's choices on the AddCheckListActivity it holds. Each
 * callback edits the checklist and note shared through activity.viewModel, posts the matching
 * LiveData value and, where needed, starts an RxJava job whose Disposable goes into
 * viewModel.disposables. NoteRepository.updateNote runs only while activity.groupView is visible,
 * and archive writes also skip new notes. Delete and share work on the activity itself, and copy
 * runs a BackgroundLoadTask whose result goes to ValueCallback.
 */
package app.actions;

import android.view.View;

import app.notes.jobs.BackgroundLoadTask;
import app.notes.jobs.NoteRepository;
import io.reactivex.disposables.Disposable;
import app.model.Checklist;
import app.model.Note;
import io.reactivex.Completable;
import io.reactivex.Observable;
import app.util.AndroidUtils;
import app.util.Schedulers;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderDialog;
import com.zalnotec.notepad.supernotesplus.ui.dialog.SettingNoteDialog;

import java.util.List;

public class NoteSettingsActions implements SettingNoteDialog.NoteSettingListener {
    public final AddCheckListActivity activity;

    public NoteSettingsActions(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReminder() {
        AddCheckListViewModel viewModel = activity.viewModel;
        // Captured before the dialog opens so the dismiss listener can compare. For example, 0
        // before and 0 after writes nothing, while 0 before and a different time after stores the
        // note.
        long reminder = viewModel.checklist.note.reminderTime;
        ReminderDialog dialog = new ReminderDialog(activity, viewModel.checklist.note);
        // Outside edit mode nothing else stores the checklist, so a changed reminder is stored (and
        // its alarm set or cancelled) when the dialog closes.
        dialog.setOnDismissListener(d -> {
            if (viewModel.checklist.note.reminderTime != reminder && activity.groupView.getVisibility() == View.VISIBLE) {
                // On success the view model's updateNote(false, 0, false) runs; on failure
                // DisplayErrorHandler.FIRST prints the stack trace.
                Disposable disposable = ((NoteRepository) viewModel.repository).updateNote(viewModel.checklist.note)
                        .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                        .subscribe(id -> viewModel.updateNote(false, 0, false), DisplayErrorHandler.FIRST);
                viewModel.disposables.add(disposable);
            }
        });
        dialog.show();
    }

    @Override
    public void onPin() {
        AddCheckListViewModel viewModel = activity.viewModel;
        // Flips pinned in place and publishes the result. For example, false becomes true and true
        // is posted. Like a colour, it is written at once while groupView is visible.
        boolean pinned = viewModel.checklist.note.pinned ^= true;
        // pinnedData is posted even when groupView is hidden and no write happens.
        viewModel.pinnedData.setValue(pinned);
        if (activity.groupView.getVisibility() == View.VISIBLE) {
            Disposable disposable = ((NoteRepository) viewModel.repository).updateNote(viewModel.checklist.note)
                    .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                    .subscribe(new CampaignResultConsumer(viewModel), DisplayErrorHandler.FIRST);
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onColorSelected(int color) {
        AddCheckListViewModel viewModel = activity.viewModel;
        // Only while groupView is visible is the new color written through the repository.
        // Otherwise only colorChanged changes.
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.checklist.note;
        // The index is stored before colorChanged is posted, so observers read the new colour from
        // the note they receive.
        note.colorIndex = color;
        viewModel.colorChanged.setValue(note);
        if (groupVisible) {
            NoteRepository repository = (NoteRepository) viewModel.repository;
            // The update runs on ioScheduler and its result is delivered on mainScheduler.
            Disposable disposable = repository.updateNote(viewModel.checklist.note)
                    .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                    .subscribe(new CampaignResultConsumer(viewModel), DisplayErrorHandler.FIRST);
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onMakeDone(boolean isChecked) {
        AddCheckListViewModel viewModel = activity.viewModel;
        List<Checklist.ChecklistItem> items = viewModel.checklist.items;
        // A null or empty item list leaves everything unchanged, including note.done, and starts
        // no job.
        if (items != null && !items.isEmpty()) {
            for (Checklist.ChecklistItem item : viewModel.checklist.items) {
                if (item != null) {
                    // Null entries are skipped, and every other item takes the new state, so the
                    // checklist ends all checked or all unchecked.
                    item.checked = isChecked;
                }
            }
            viewModel.checklist.note.done = isChecked;
            // There is no groupView check here: ContentLoadRunnable runs whatever the visibility,
            // and StateUpdateRunnable follows once it completes.
            Disposable disposable = Completable.fromAction(new ContentLoadRunnable(viewModel))
                    .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                    .subscribe(new StateUpdateRunnable(viewModel), PrintErrorLogger.FIRST);
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onArchive() {
        AddCheckListViewModel viewModel = activity.viewModel;
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.checklist.note;
        // Toggles between 1 and 0: 1 becomes 0, and any other value, for example 2, becomes 1.
        if (note.status == 1) {
            note.status = 0;
        } else {
            note.status = 1;
        }
        // For a new note or a hidden groupView only the in-memory status changes. Otherwise
        // ResultDispatchConsumer receives the result and DisplayErrorHandler.SECOND prints a
        // failure.
        if (!viewModel.isNewNote() && groupVisible) {
            NoteRepository repository = (NoteRepository) viewModel.repository;
            Disposable disposable = repository.updateNote(viewModel.checklist.note)
                    .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                    .subscribe(new ResultDispatchConsumer(viewModel), DisplayErrorHandler.SECOND);
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onDelete() {
        activity.confirmDelete();
    }

    @Override
    public void onShare() {
        // With no adapter nothing is shared.
        if (activity.adapter != null) {
            StringBuilder builder = new StringBuilder();
            // Text comes from the on-screen title and the adapter's items, not the stored
            // checklist. For title Shop with milk checked and eggs not, the result is Shop, then
            // [x]milk, then []eggs, each ending in a newline.
            builder.append(activity.editTitle.getText().toString() + "\n");
            for (Checklist.ChecklistItem item : (List<Checklist.ChecklistItem>) activity.adapter.getItems()) {
                if (item != null) {
                    builder.append(item.checked ? "[x]" : "[]");
                    builder.append(item.text + "\n");
                }
            }
            AndroidUtils.shareText(activity, builder.toString());
        }
    }

    @Override
    public void onCopy() {
        AddCheckListViewModel viewModel = activity.viewModel;
        // The task runs through Observable.fromCallable. Its result, which must be a Checklist,
        // goes to ValueCallback, which posts copySaved, reschedules the reminder and posts a
        // RefreshNotesEvent. InAppErrorLogger.FIRST prints any failure.
        BackgroundLoadTask task = new BackgroundLoadTask(viewModel);
        Disposable disposable = Observable.fromCallable(task)
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .subscribe(new ValueCallback(viewModel), InAppErrorLogger.FIRST);
        viewModel.disposables.add(disposable);
    }
}
