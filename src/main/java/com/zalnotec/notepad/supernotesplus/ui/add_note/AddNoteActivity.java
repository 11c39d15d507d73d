/*
 * Shows and edits one note passed in under the "data" extra, reacting to the NoteViewModel's
 * LiveData streams through one observer per stream, all registered in setupViews. Back presses and
 * the save buttons go through saveNote, which either finishes, shows a toast, or hands the title,
 * content and widget id to viewModel.updateNote. Delete and restore first ask for confirmation
 * with ConfirmDialog. They then run a repository Completable on the io scheduler, observe it on
 * the main scheduler and add its Disposable to the view model's disposables. Undo and redo work
 * directly on the stacks of the UndoTextWatcher that watches editContent. That watcher is created
 * in setupViews, so the click handlers rely on setupViews having run.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.NoteRestoredObserver;
import app.actions.ObserverDispatcher;
import actions.NoteRemovedObserver;
import app.actions.TaggedHandler;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;
import ads.AdsHelper;
import app.UndoTextWatcher;
import app.WidgetErrorConsumer;
import callbacks.CopySavedObserver;
import callbacks.ArchiveSavedObserver;
import callbacks.WidgetIdObserver;
import app.ui.common.BaseViewModelActivity;
import app.ui.common.ForwardingCallback;
import app.model.Note;
import app.notes.action.AddNoteListener;
import app.notes.action.NoteActionRunnable;
import app.notes.action.ErrorPrinter;
import app.notes.action.NoOpObserver;
import app.notes.action.NoteConsumer;
import app.notes.action.NoteViewModel;
import app.notes.jobs.NoteRepository;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import app.util.AndroidUtils;
import app.util.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.dialog.SettingNoteDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.LinedEditText;

public class AddNoteActivity extends BaseViewModelActivity<NoteViewModel> {

    /**
     * Fallback for the "appWidgetId" extra; saveNote treats an id equal to this value as no widget
     * and then passes isLock false.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Puts the note in a Bundle under "data", the key setupViews reads back; a null note leaves
     * the extra null, and setupViews then passes null to setNote.
     */
    public static void start(Context context, Note note) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", note);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.editTitle)
    public AppCompatEditText editTitle;
    @BindView(R.id.groupEdit)
    public LinearLayout groupEdit;
    @BindView(R.id.groupView)
    public LinearLayout groupView;
    @BindView(R.id.editContent)
    public LinedEditText editContent;
    @BindView(R.id.buttonBackStep)
    public AppCompatImageView buttonBackStep;
    @BindView(R.id.buttonNextStep)
    public AppCompatImageView buttonNextStep;
    @BindView(R.id.groupBottomAction)
    public ConstraintLayout groupBottomAction;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.buttonBack)
    public AppCompatImageView buttonBack;
    @BindView(R.id.buttonSetting)
    public AppCompatImageView buttonSetting;
    @BindView(R.id.buttonEdit)
    public AppCompatImageView buttonEdit;
    @BindView(R.id.buttonDelete)
    public View buttonDelete;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsItem)
    public FrameLayout adsItem;
    @BindView(R.id.buttonRestore)
    public View buttonRestore;

    /**
     * Keeps undo and redo stacks of snapshots of editContent; onViewClicked pops, pushes and peeks
     * these stacks itself instead of calling methods on the watcher.
     */
    public UndoTextWatcher undoRedoWatcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    public Class<NoteViewModel> getViewModelClass() {
        return NoteViewModel.class;
    }

    @Override
    public void applyTheme() {

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Creates the undo watcher on editContent, then registers one observer per view model
        // stream with this activity as lifecycle owner, so each stops receiving once the activity
        // is destroyed.
        undoRedoWatcher = new UndoTextWatcher(editContent,
                new TaggedObserver(this));
        viewModel.noteMissing.observe(this, new UiEventHandler(this));
        viewModel.noteLive.observe(this, new TaggedHandler(this));
        viewModel.favoriteLive.observe(this, NoOpObserver.INSTANCE);
        viewModel.colorChanged.observe(this, new ObserverDispatcher(this));
        viewModel.removed.observe(this, new NoteRemovedObserver(this));
        viewModel.copySaved.observe(this, new CopySavedObserver(this));
        viewModel.widgetIdLive.observe(this, new WidgetIdObserver(this));
        viewModel.archiveSaved.observe(this, new ArchiveSavedObserver(this));
        viewModel.restored.observe(this, new NoteRestoredObserver(this));
        viewModel.widgetCreated.observe(this, new ForwardingCallback(this));
        // Anything under "data" that is not a Note, including a missing extra, becomes null before
        // it reaches setNote.
        final Parcelable parcelableExtra = getIntent().getParcelableExtra("data");
        final Note noteData = (parcelableExtra instanceof Note) ? (Note) parcelableExtra : null;
        viewModel.setNote(noteData);
        AdsHelper.loadAds(this, adsGroup, adsItem);
    }

    /**
     * While the edit group is visible, leaving goes through saveNote(true): empty input just
     * finishes and any text is passed to the view model. Otherwise, a true notificationFlag extra
     * starts MainActivity and this activity is not finished on that path.
     */
    public final void handleBackPress() {
        if (groupEdit.getVisibility() == View.VISIBLE) {
            saveNote(true);
        } else {
            if (getIntent().getBooleanExtra("notificationFlag", false)) {
                MainActivity.start(this);
            } else {
                finish();
            }
        }
    }

    /**
     * The dialog text and the removal path both depend on note.status being 2. For a new note,
     * confirming only finishes and the repository is never called.
     */
    public final void confirmDelete() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.message = getString(viewModel.note.status == 2 ?
                R.string.confirm_delete_fore_ver : R.string.message_confirm_delete);
        builder.listener = new ConfirmDialog.Callback() {
            @Override
            public void onConfirm() {
                // isNewNote is checked when the user confirms, not when the dialog opens.
                if (viewModel.isNewNote()) {
                    finish();
                } else {
                    NoteViewModel noteViewModel = viewModel;
                    Note note = noteViewModel.note;
                    Completable task;
                    // Notes in state 2 go through a separate repository task
                    if (note.status == 2) {
                        task = Completable.fromAction(new app.notes.jobs.NoteActionRunnable((NoteRepository) noteViewModel.repository, note.id, 1));
                    } else {
                        task = ((NoteRepository) noteViewModel.repository).removeNote(note.id);
                    }
                    // NoteActionRunnable receives the view model, and errors go to
                    // WidgetErrorConsumer.PRINT_STACK_TRACE rather than the printer used by restore.
                    Disposable disposable = task.subscribeOn(Schedulers.ioScheduler)
                            .observeOn(Schedulers.mainScheduler)
                            .subscribe(new NoteActionRunnable(noteViewModel), WidgetErrorConsumer.PRINT_STACK_TRACE);
                    noteViewModel.disposables.add(disposable);
                }
            }
        };
        builder.show(this);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @OnClick({
            R.id.buttonBack, R.id.buttonBackStep, R.id.buttonDelete,
            R.id.buttonEdit, R.id.buttonNextStep, R.id.buttonSave,
            R.id.buttonSave2, R.id.buttonSetting, R.id.buttonRestore
    })
    public void onViewClicked(View view) {
        // Every bound button reaches this method through the binding class, and the clicked view's
        // id picks the action.
        switch (view.getId()) {
            case R.id.buttonBack:
                handleBackPress();
                break;
            case R.id.buttonBackStep: {
                // Undo: move the latest snapshot to the redo stack and show the one before it
                UndoTextWatcher watcher = undoRedoWatcher;
                // With an empty undo stack nothing is detached or changed, so the listener stays
                // attached.
                if (watcher.undoStack.isEmpty()) {
                    break;
                }
                // The watcher is detached while setText runs. Otherwise the programmatic change
                // would reach it like typing and be recorded as a new snapshot. It is attached
                // again only after updateButtons.
                watcher.editText.removeTextChangedListener(watcher);
                UndoTextWatcher.UndoSnapshot entry = watcher.undoStack.pop();
                watcher.redoStack.add(entry);
                // Example: an undo stack holding A then B (B on top). B moves to redo and A is
                // shown at its saved cursor position. With only A, A moves to redo and the field
                // is cleared, because no earlier snapshot exists.
                if (!watcher.undoStack.isEmpty()) {
                    UndoTextWatcher.UndoSnapshot previous = watcher.undoStack.peek();
                    watcher.editText.setText(previous.text);
                    watcher.editText.setSelection(previous.position);
                } else {
                    watcher.editText.setText("");
                }
                watcher.updateButtons();
                watcher.editText.addTextChangedListener(watcher);
                break;
            }
            case R.id.buttonDelete:
                confirmDelete();
                break;
            case R.id.buttonEdit:
                //Edit mode
                viewModel.noteMissing.setValue(Boolean.TRUE);
                break;
            case R.id.buttonNextStep: {
                // Redo: move the snapshot back to the undo stack and show it
                UndoTextWatcher watcher = undoRedoWatcher;
                // Redo detaches and reattaches the watcher in the same way as undo. Example: undo
                // holds A and redo holds B. B goes back on top of undo and is displayed with its
                // own cursor position.
                if (watcher.redoStack.isEmpty()) {
                    break;
                }
                watcher.editText.removeTextChangedListener(watcher);
                UndoTextWatcher.UndoSnapshot entry = watcher.redoStack.pop();
                watcher.undoStack.add(entry);
                watcher.editText.setText(entry.text);
                watcher.editText.setSelection(entry.position);
                watcher.updateButtons();
                watcher.editText.addTextChangedListener(watcher);
                break;
            }
            case R.id.buttonSave2:
            case R.id.buttonSave:
                // An explicit save passes false, so empty input shows a toast instead of
                // finishing.
                saveNote(false);
                break;
            case R.id.buttonSetting:
                // The dialog receives the view model's current Note object, not a copy made here,
                // together with an AddNoteListener bound to this activity.
                new SettingNoteDialog(this, viewModel.note, new AddNoteListener(this)).show();
                break;
            case R.id.buttonRestore: {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.message = getString(R.string.message_confirm_restore);
                builder.listener = new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        // Status 0 takes the note out of the status-2 state that confirmDelete
                        // checks. The in-memory note is changed before update is issued, and
                        // NoteConsumer receives the view model.
                        viewModel.note.status = 0;
                        viewModel.disposables.add(((NoteRepository) viewModel.repository).updateNote(viewModel.note)
                                .subscribeOn(Schedulers.ioScheduler)
                                .observeOn(Schedulers.mainScheduler)
                                .subscribe(new NoteConsumer(viewModel),
                                        ErrorPrinter.PRINTER_PRIMARY));
                    }
                };
                builder.show(this);
                break;
            }
        }
    }

    /**
     * isBackPressed chooses between a silent finish and a toast when there is nothing to save. It
     * is also forwarded to updateNote with the widget id.
     */
    public final void saveNote(boolean isBackPressed) {
        String title = editTitle.getText().toString();
        String content = editContent.getText().toString();

        // This branch runs only when AndroidUtils.isNotEmpty rejects both strings. The TextUtils
        // checks then pick the message, title first: an empty title and empty content show
        // error_titlte_empty. The return is reached only when TextUtils.isEmpty is false for both
        // strings, and then nothing is shown.
        if (!AndroidUtils.isNotEmpty(title) && !AndroidUtils.isNotEmpty(content)) {
            if (isBackPressed) {
                finish();
            } else {
                int idToast = 0;

                if (TextUtils.isEmpty(title)) {
                    idToast = R.string.error_titlte_empty;
                } else if (TextUtils.isEmpty(content)) {
                    idToast = R.string.error_content_empty;
                } else {
                    return;
                }
                Toast.makeText(this, getString(idToast), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The widget id is read from the intent twice. Example: appWidgetId 7 gives isLock
            // true and widget id 7, while a missing extra gives 0 and isLock false.
            boolean isLock = getIntent().getIntExtra("appWidgetId", DEFAULT_ID) != DEFAULT_ID;
            viewModel.updateNote(title, content, isLock,
                    getIntent().getIntExtra("appWidgetId", DEFAULT_ID), isBackPressed);
        }
    }

    /**
     * Reads the palette once from note.getColor and applies its colors to the toolbar, status bar,
     * both text fields and the three icons.
     */
    public final void applyNoteColors(Note note) {
        NoteColorPalette noteColorPalette = note.getColor();

        toolbar.setBackgroundColor(noteColorPalette.backgroundColor);

        // Only the status bar call is wrapped, so if it throws, the trace is printed and the text
        // fields and icons are still colored.
        try {
            getWindow().setStatusBarColor(noteColorPalette.accentColor);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        editTitle.setTextColor(noteColorPalette.accentColor);
        editContent.setBackgroundColor(noteColorPalette.cardColor);
        editContent.setTextColor(noteColorPalette.iconColor);

        AndroidUtils.tintImages(noteColorPalette.titleColor, buttonBack, buttonEdit, buttonSetting);
    }

}
