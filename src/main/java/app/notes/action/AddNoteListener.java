/*
 * Handles the note settings dialog's actions by changing the NoteViewModel's current note and, for
 * most actions, saving it only while the activity's groupView is visible. Saves go through
 * updateNote or straight to the NoteRepository, run on the io scheduler and report back on the
 * main scheduler. Each returned Disposable is added to the view model's disposables. Copy inserts
 * a separate note through InsertNoteTask, while share reads the edit fields instead of the model.
 */
package app.notes.action;

import android.view.View;

import app.StackTraceConsumer;
import app.ThrowableConsumer;
import app.model.Note;
import app.notes.jobs.InsertNoteTask;
import app.notes.jobs.NoteRepository;
import app.util.AndroidUtils;
import app.util.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderDialog;
import com.zalnotec.notepad.supernotesplus.ui.dialog.SettingNoteDialog;

/**
 * Handles user actions from the note settings dialog.
 */
public class AddNoteListener implements SettingNoteDialog.NoteSettingListener {
    /**
     * Each callback reads the view model, groupView and edit fields from this activity when it
     * runs; nothing is cached here.
     */
    public final AddNoteActivity activity;

    public AddNoteListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMakeDone(boolean archive) {
        // Sets the flag, then saves with changeState false, so widgetId is kept and the save takes
        // the non-widget, non-finishing path.
        NoteViewModel viewModel = activity.viewModel;
        Note note = viewModel.note;
        note.done = archive;
        viewModel.updateNote(note.title, note.content, false, note.widgetId, false);
    }

    @Override
    public void onPin() {
        NoteViewModel viewModel = activity.viewModel;
        // Flips the flag and publishes it; like a colour, it is saved at once while groupView is
        // visible, and otherwise with the next save.
        viewModel.note.pinned = !viewModel.note.pinned;
        viewModel.favoriteLive.setValue(viewModel.note.pinned);
        if (activity.groupView.getVisibility() == View.VISIBLE) {
            Note current = viewModel.note;
            viewModel.updateNote(current.title, current.content, false, current.widgetId, false);
        }
    }

    @Override
    public void onCopy() {
        NoteViewModel viewModel = activity.viewModel;
        // Zeroing id marks the copy as unsaved (isNewNote treats id <= 0 so); SaveResultConsumer
        // later writes the inserted id into this same object, and the view model keeps the
        // original note.
        Note copy = viewModel.note.copy();
        copy.id = 0;
        // Each timestamp reads the clock separately, so the three values can differ by a few
        // milliseconds.
        copy.orderTime = System.currentTimeMillis();
        copy.updatedAt = System.currentTimeMillis();
        copy.createdAt = System.currentTimeMillis();

        // The insert runs off the main thread; on success SaveResultConsumer fires copySaved,
        // reschedules the copy's reminder and posts a refresh, and on failure the stack trace is
        // printed.
        Disposable disposable = Observable.fromCallable(new InsertNoteTask((NoteRepository) viewModel.repository, copy))
                .subscribeOn(Schedulers.ioScheduler)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(new SaveResultConsumer(viewModel, copy), StackTraceConsumer.PRINT_STACK_TRACE_ALT);
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onShare() {
        AddNoteActivity activity = this.activity;
        // Shares the text in the edit fields, so unsaved edits are included: title "Shop" and
        // content "milk" give "Shop - milk", and an empty title gives just "milk".
        StringBuilder builder = new StringBuilder();
        String title = activity.editTitle.getText().toString();
        String content = activity.editContent.getText().toString();
        builder.append(title);
        if (AndroidUtils.isNotEmpty(title)) {
            builder.append(" - ");
        }
        AndroidUtils.shareText(activity, builder.append(content).toString());
    }

    @Override
    public void onDelete() {
        activity.confirmDelete();
    }

    @Override
    public void onArchive() {
        NoteViewModel viewModel = activity.viewModel;
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.note;
        // Toggles between 1 and 0; any status other than 1 becomes 1.
        if (note.status == 1) {
            note.status = 0;
        } else {
            note.status = 1;
        }
        // Only existing notes shown in the group view are persisted right away
        if (!viewModel.isNewNote() && groupVisible) {
            // Saves straight through the repository rather than updateNote, so title and content
            // are not refreshed from anywhere and ResultConsumer, not CreateNoteConsumer, handles
            // the result by firing archiveSaved and posting a refresh.
            Disposable disposable = ((NoteRepository) viewModel.repository).updateNote(viewModel.note)
                    .subscribeOn(Schedulers.ioScheduler)
                    .observeOn(Schedulers.mainScheduler)
                    .subscribe(new ResultConsumer(viewModel), ThrowableConsumer.PRINT_STACK_TRACE);
            viewModel.disposables.add(disposable);
        }
    }

    @Override
    public void onReminder() {
        AddNoteActivity activity = this.activity;
        NoteViewModel viewModel = activity.viewModel;
        // Captured before the dialog opens so the dismiss listener can tell whether the reminder
        // changed.
        long reminder = viewModel.note.reminderTime;
        ReminderDialog dialog = new ReminderDialog(activity, viewModel.note);
        // Outside edit mode nothing else saves the note, so a changed reminder is saved (and its
        // alarm set or cancelled) when the dialog closes.
        dialog.setOnDismissListener(d -> {
            Note note = viewModel.note;
            if (note.reminderTime != reminder && activity.groupView.getVisibility() == View.VISIBLE) {
                viewModel.updateNote(note.title, note.content, false, note.widgetId, false);
            }
        });
        dialog.show();
    }

    @Override
    public void onColorSelected(int colorIndex) {
        NoteViewModel viewModel = activity.viewModel;
        boolean groupVisible = activity.groupView.getVisibility() == View.VISIBLE;
        Note note = viewModel.note;
        note.colorIndex = colorIndex;
        // Published before any save so observers see the new colour even when nothing is
        // persisted.
        viewModel.colorChanged.setValue(note);
        if (groupVisible) {
            Note current = viewModel.note;
            // Saves the title and content already stored on the note, not the text in the edit
            // fields.
            viewModel.updateNote(current.title, current.content, false, current.widgetId, false);
        }
    }
}
