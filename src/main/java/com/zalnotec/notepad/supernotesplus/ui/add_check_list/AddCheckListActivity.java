/*
 * Screen for viewing and editing one checklist note. setupViews builds the undo history, adapter
 * and drag helper, and attaches observers to the view model's LiveData. It then reads the
 * Parcelable "data" extra that start puts there. If the extra is absent, it creates a new
 * checklist with defaults and publishes the note, items and edit mode. In edit mode the item list
 * ends with a null placeholder row, which the edit toggle adds and removes. Save, delete and
 * restore each run their database work on the IO scheduler and finish on the main scheduler, and
 * their subscriptions go into the view model's disposables.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Checklist;
import app.model.Note;

import app.CheckListUndoStack;
import app.actions.ResultDispatchConsumer;

import app.actions.AddCheckListViewModel;
import actions.CheckListRestoredObserver;
import app.actions.ContentSaveRunnable;
import app.actions.DeferredAction;
import app.actions.ErrorLogger;
import app.actions.ContentFetchRunnable;
import app.actions.NoteSettingsActions;
import app.actions.ObserverDispatcher;
import actions.ResultObserver;
import app.actions.TaggedHandler;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;

import ads.AdsHelper;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import app.config.Constants;

import io.reactivex.disposables.Disposable;

import bus.EventBusHelper;

import events.RefreshNotesEvent;

import app.notes.jobs.NoteRepository;

import app.ui.common.BaseViewModelActivity;
import app.ui.common.EventCallback;
import app.ui.common.ForwardingCallback;

import touch.ItemMoveCallback;

import app.util.AndroidUtils;
import app.util.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.ui.dialog.SettingNoteDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import observers.ActionObserver;
import observers.ItemsObserver;
import observers.StateObserver;

import java.util.ArrayList;
import java.util.List;

public class AddCheckListActivity extends BaseViewModelActivity<AddCheckListViewModel> {
    /**
     * An "appWidgetId" extra equal to this 0 means the screen was not opened from a widget.
     */
    public static final int DEFAULT_ID = 0;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsItem)
    public FrameLayout adsItem;
    @BindView(R.id.buttonBack)
    public AppCompatImageView buttonBack;
    @BindView(R.id.buttonEdit)
    public AppCompatImageView buttonEdit;
    @BindView(R.id.buttonSetting)
    public AppCompatImageView buttonSetting;
    @BindView(R.id.buttonNextStep)
    public AppCompatImageView buttonNextStep;
    @BindView(R.id.buttonBackStep)
    public AppCompatImageView buttonBackStep;
    @BindView(R.id.editTitle)
    public AppCompatEditText editTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.buttonSave2)
    public AppCompatImageView buttonSave2;
    @BindView(R.id.groupView)
    public LinearLayout groupView;
    @BindView(R.id.toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.groupEdit)
    public LinearLayout groupEdit;
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.groupBottomAction)
    public View groupBottomAction;
    @BindView(R.id.buttonDelete)
    public View buttonDelete;
    @BindView(R.id.buttonRestore)
    public View buttonRestore;
    /**
     * Holds the rows being displayed; its getItems feeds saving and the undo history.
     */
    public CheckListAdapter adapter;
    public boolean hasChanges;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Created in setupViews with a Callback back to this activity; its undoStack and redoStack are
     * popped directly by the step buttons.
     */
    public CheckListUndoStack checkListUndoStack;

    /**
     * Only the checklist is passed; the "notificationFlag" and "appWidgetId" extras read later
     * stay at their defaults when this method opens the screen.
     */
    public static void start(Context context, Checklist checklist) {
        Intent intent = new Intent(context, AddCheckListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", checklist);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_checklist;
    }

    @Override
    public Class<AddCheckListViewModel> getViewModelClass() {
        return AddCheckListViewModel.class;
    }

    @Override
    public void applyTheme() {
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Created before the adapter because the adapter receives this same undo stack.
        checkListUndoStack = new CheckListUndoStack(new Callback(this));
        adapter = new CheckListAdapter(this, new ArrayList<>(), new CheckListItemActions(this), checkListUndoStack);
        // With no item animator, rows are redrawn without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Touch gestures on the list are handled by ItemMoveCallback over the adapter.
        itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // These observers follow this activity's lifecycle and receive the values set at the end
        // of this method.
        viewModel.editMode.observe(this, new EventCallback(this));
        viewModel.note.observe(this, new UiEventHandler(this));
        viewModel.colorChanged.observe(this, new TaggedHandler(this));
        viewModel.removed.observe(this, new ObserverDispatcher(this));
        viewModel.resultEvent.observe(this, new ResultObserver(this));
        viewModel.items.observe(this, new ItemsObserver(this));
        viewModel.pinnedData.observe(this, new StateObserver(this));
        viewModel.actionEvent.observe(this, new ActionObserver(this));
        viewModel.restored.observe(this, new CheckListRestoredObserver(this));
        viewModel.copySaved.observe(this, new ForwardingCallback(this));
        viewModel.closed.observe(this, new TaggedObserver(this));

        Checklist checkListExtra = getIntent().getParcelableExtra("data");
        // The extra goes to the view model even when it is null, before the defaults below are
        // filled in.
        viewModel.applyChecklist(checkListExtra);

        // The passed checklist object itself becomes the one edited.
        viewModel.checklist = checkListExtra != null ? checkListExtra : new Checklist();
        if (checkListExtra == null) {
            // A new checklist starts with one empty item and the trailing add row
            Note note = new Note();
            note.mode = "checkList";
            viewModel.checklist.note = note;
            viewModel.checklist.note.colorIndex = Constants.DEFAULT_COLOR_INDEX;
            viewModel.checklist.note.createdAt = System.currentTimeMillis();
            viewModel.checklist.note.updatedAt = System.currentTimeMillis();
            // A new note starts at status 0. Restore also sets status back to 0, and delete
            // shows different wording for status 2.
            viewModel.checklist.note.status = 0;
            viewModel.checklist.items = new ArrayList<>();
            // A new checklist thus holds [empty item, null], two entries.
            viewModel.checklist.items.add(new Checklist.ChecklistItem());
            viewModel.checklist.items.add(null);
        }
        viewModel.note.setValue(viewModel.checklist.note);
        viewModel.items.setValue(viewModel.checklist.items);
        // Only a new checklist opens in edit mode; an existing one opens read-only.
        viewModel.editMode.setValue(checkListExtra == null);
        AdsHelper.loadAds(this, adsGroup, adsItem);
    }

    /**
     * While the edit group is visible, back saves and finishes (isFinished true). Outside edit
     * mode, a screen opened with "notificationFlag" starts MainActivity; otherwise it finishes.
     */
    public final void handleBackPress() {

        if (groupEdit.getVisibility() == View.VISIBLE) {
            saveChecklist(true);
        } else {
            boolean fromNotification = getIntent().getBooleanExtra("notificationFlag", false);
            if (fromNotification) {
                MainActivity.start(this);
            } else {
                finish();
            }
        }

    }

    /**
     * Shows the confirm dialog. On confirm, a note never saved just closes; a saved one runs
     * ContentFetchRunnable on the IO scheduler and then DeferredAction on the main scheduler.
     */
    public final void confirmDelete() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        // Status 2 selects a different confirmation message.
        builder.message = getString(viewModel.checklist.note.status == 2 ? R.string.confirm_delete_fore_ver : R.string.message_confirm_delete);
        builder.listener = new ConfirmDialog.Callback() {
            @Override
            public void onConfirm() {
                if (viewModel.isNewNote()) {
                    finish();
                } else {
                    AddCheckListViewModel checkListViewModel = viewModel;
                    ContentFetchRunnable operation = new ContentFetchRunnable(checkListViewModel);
                    Disposable disposable = new CompletableFromAction(operation).subscribeOn(Schedulers.ioScheduler)
                            .observeOn(Schedulers.mainScheduler)
                            .subscribe(new DeferredAction(checkListViewModel), ErrorLogger.FIRST);
                    checkListViewModel.disposables.add(disposable);
                }
            }
        };
        builder.show(this);
    }

    /**
     * Saves the title and rows when there is something to save. isFinished true is the back path,
     * where an empty checklist closes silently instead of showing an error. Example: title "" with
     * rows [empty, null] finishes on back, but from the save button shows the empty-title message.
     */
    public final void saveChecklist(boolean isFinished) {
        String title = editTitle.getText().toString();
        List<Checklist.ChecklistItem> listItems = adapter.getItems();
        // The row scan runs only when AndroidUtils.isNotEmpty rejects the title; an accepted title
        // saves even if every row is empty.
        if (!AndroidUtils.isNotEmpty(title)) {
            boolean isContent = false;


            for (Checklist.ChecklistItem item : listItems) {
                // Null placeholder rows and rows with empty text do not count as content.
                if (item != null && !TextUtils.isEmpty(item.text)) {
                    isContent = true;
                    break;
                }
            }

            if (!isContent) {
                if (isFinished) {
                    finish();
                    return;
                }
                int strResId;
                if (TextUtils.isEmpty(title)) {
                    strResId = R.string.error_titlte_empty;
                } else {
                    // When TextUtils sees a title that AndroidUtils.isNotEmpty still rejects, a
                    // list of more than one row returns with no message, and a single-row list
                    // shows the empty-checklist message.
                    if (listItems.size() > 1) {
                        return;
                    } else {
                        strResId = R.string.error_check_list_empty;
                    }

                }
                Toast.makeText(this, getString(strResId), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A missing extra yields DEFAULT_ID, which marks a save that is not tied to a widget.
        int appWidgetId = getIntent().getIntExtra("appWidgetId", DEFAULT_ID);

        boolean isWidget = appWidgetId != DEFAULT_ID;
        // The adapter's rows are passed as they are, including any trailing null placeholder.
        ContentSaveRunnable operation = new ContentSaveRunnable(viewModel, listItems, title, isWidget, appWidgetId);
        // updateNote runs on the main scheduler only after the IO write completes, and it receives
        // the same widget and finish flags.
        Disposable disposable = new CompletableFromAction(operation).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .subscribe(() -> viewModel.updateNote(isWidget, appWidgetId, isFinished), ErrorLogger.SECOND);
        // Keeping the subscription in the view model ties its lifetime to the view model, not to
        // this activity.
        viewModel.disposables.add(disposable);

    }

    /**
     * Recolors the toolbar, status bar, title, icons and background from the note's palette. It
     * then gives the palette to the adapter and rebinds every row with the "changeTheme" payload,
     * which reaches the adapter's bind call as a partial-update payload.
     */
    public final void applyNoteColors(Note note) {
        NoteColorPalette color = note.getColor();
        toolbar.setBackgroundColor(color.backgroundColor);
        int colorPrimary = color.accentColor;
        try {
            getWindow().setStatusBarColor(colorPrimary);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editTitle.setTextColor(color.accentColor);
        AndroidUtils.tintImages(color.titleColor, buttonBack, buttonEdit, buttonSave2, buttonSetting);
        rootView.setBackgroundColor(color.cardColor);
        // This method can run before setupViews creates the adapter, so the screen chrome is
        // recolored even when the adapter is still null.
        if (adapter != null) {
            adapter.theme = color;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "changeTheme");
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onDestroy() {
        // Posts RefreshNotesEvent before super only when the view model's saving flag is set.
        if (viewModel.saving) {
            EventBusHelper.post(new RefreshNotesEvent());
        }
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.buttonBack:
                handleBackPress();
                break;
            case R.id.buttonEdit:
                // isEditMode is the state being switched to: true when the edit group is hidden
                // now.
                boolean isEditMode = !(groupEdit.getVisibility() == View.VISIBLE);
                List<Checklist.ChecklistItem> listItems = viewModel.checklist.items;
                boolean isEmpty = listItems.isEmpty();
                // In edit mode the list ends with a null placeholder row
                if (isEditMode) {
                    if (isEmpty) {
                        listItems.add(new Checklist.ChecklistItem());
                    }
                    if (listItems.get(listItems.size() - 1) != null) {
                        listItems.add(null);
                    }
                } else if (!isEmpty && listItems.get(listItems.size() - 1) == null) {
                    listItems.remove(listItems.size() - 1);
                }
                viewModel.editMode.setValue(isEditMode);
                viewModel.items.setValue(listItems);
                break;
            // Redo: pops the newest redo list, records the current rows through saveState, then
            // shows the popped list. An empty redo stack returns with no change.
            case R.id.buttonNextStep:
                List<Checklist.ChecklistItem> nextList = null;
                if (!checkListUndoStack.redoStack.isEmpty()) {
                    nextList = checkListUndoStack.redoStack.pop();
                    checkListUndoStack.updateButtons();
                }
                if (nextList != null) {
                    if (adapter != null) {
                        checkListUndoStack.saveState(adapter.getItems());
                    }
                } else {
                    return;
                }
                viewModel.items.setValue(nextList);
                break;
            // Undo: pops the newest undo list and pushes a copy of the current rows onto the redo
            // stack before showing the popped list. An empty undo stack returns with no change.
            case R.id.buttonBackStep:
                List<Checklist.ChecklistItem> backList = null;
                if (!checkListUndoStack.undoStack.isEmpty()) {
                    backList = checkListUndoStack.undoStack.pop();
                    checkListUndoStack.updateButtons();
                }
                if (backList != null) {
                    if (adapter != null) {
                        // The current items become the redo step
                        checkListUndoStack.redoStack.push(checkListUndoStack.copyList(adapter.getItems()));
                        checkListUndoStack.updateButtons();
                    }
                } else {
                    return;
                }

                viewModel.items.setValue(backList);
                break;
            case R.id.buttonSave:
            // Both save buttons save without closing the screen.
            case R.id.buttonSave2:
                saveChecklist(false);
                break;
            case R.id.buttonDelete:
                confirmDelete();
                break;
            case R.id.buttonSetting:
                // The dialog receives the live note object, so changes it makes apply to this
                // checklist's note.
                SettingNoteDialog settingNoteDialog = new SettingNoteDialog(this, viewModel.checklist.note, new NoteSettingsActions(this));
                settingNoteDialog.show();
                break;
            // Asks for confirmation; on confirm, the note with status reset is written through the
            // repository, and ResultDispatchConsumer handles the result on the main scheduler.
            case R.id.buttonRestore:
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.message = getString(R.string.message_confirm_restore);
                builder.listener = new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        AddCheckListViewModel checkListViewModel = viewModel;
                        Note note = checkListViewModel.checklist.note;
                        // Restoring sets the status back to 0 before the note is written, on the
                        // IO scheduler.
                        note.status = 0;
                        Disposable disposable = ((NoteRepository) checkListViewModel.repository).updateNote(note)
                                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                                .subscribe(new ResultDispatchConsumer(checkListViewModel), ErrorLogger.THIRD);
                        checkListViewModel.disposables.add(disposable);
                    }
                };
                builder.show(this);
                break;
        }
    }

    /**
     * The undo history's link to this screen, whose undo and redo buttons it dims.
     */
    public static class Callback implements CheckListUndoStack.CheckListCallback {
        /**
         * The owning screen, held for as long as the undo stack that this activity creates in
         * setupViews.
         */
        public final AddCheckListActivity activity;

        public Callback(AddCheckListActivity activity) {
            this.activity = activity;
        }
    }
}
