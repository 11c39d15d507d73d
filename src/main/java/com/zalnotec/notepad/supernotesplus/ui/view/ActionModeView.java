/*
 * A frame-layout bar for multi-select modes: it inflates one action group per mode plus a
 * selection counter, and routes button clicks to the current target object. showMode must run
 * before any action click does anything, because it stores the target that onViewClicked casts,
 * and it shows exactly one group chosen from the mode type. Each action button casts the target to
 * the interface matching that button's group, so the target passed to showMode has to implement
 * the interface of the group being shown. close hides the bar and, when a listener is set, clears
 * the main screen's action-mode event through that listener.
 */
package com.zalnotec.notepad.supernotesplus.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.MainActionCloseListener;

import com.zalnotec.notepad.supernotesplus.R;

import util.ActionModeUtils;

public class ActionModeView extends FrameLayout {
    @BindView(R.id.llActionReminder)
    public LinearLayout llActionReminder;

    @BindView(R.id.llActionArchive)
    public LinearLayout llActionArchive;

    @BindView(R.id.llActionTrash)
    public LinearLayout llActionTrash;

    @BindView(R.id.llActionNote)
    public LinearLayout llActionNote;

    @BindView(R.id.tvCount)
    public TextView tvCount;

    public Object actionTarget;
    public ActionCloseListener actionCloseListener;

    public ActionModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_action_mode, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * The two counts go to the format string as arguments in that order, so updateCount(3, 10)
     * formats with 3 first and 10 second.
     */
    public void updateCount(int selectedCount, int totalCount) {
        tvCount.setText(getContext().getString(R.string.format_count_mode, selectedCount, totalCount));
    }

    /**
     * Hiding all four groups first keeps only one visible when switching modes, e.g. from trash to
     * note; a type whose ordinal is outside 0 to 3 leaves the bar visible with no group shown.
     */
    public void showMode(int type, Object target) {
        this.actionTarget = target;
        setVisibility(VISIBLE);
        llActionReminder.setVisibility(GONE);
        llActionArchive.setVisibility(GONE);
        llActionTrash.setVisibility(GONE);
        llActionNote.setVisibility(GONE);
        // Mode ordinals: reminder, archive, trash, note
        switch (ActionModeUtils.ordinal(type)) {
            case 0:
                llActionReminder.setVisibility(VISIBLE);
                break;
            case 1:
                llActionArchive.setVisibility(VISIBLE);
                break;
            case 2:
                llActionTrash.setVisibility(VISIBLE);
                break;
            case 3:
                llActionNote.setVisibility(VISIBLE);
                break;
        }
        // Resets the counter so a count from the previous mode does not linger until the first
        // selection update.
        updateCount(0, 0);
    }

    @OnClick(R.id.buttonClose)
    public void close() {
        // The bar hides even when no listener is set; the listener only adds the reset of the main
        // screen's state.
        setVisibility(GONE);
        if (actionCloseListener != null) {
            // Clear the main screen's action mode state
            ((MainActionCloseListener) actionCloseListener).activity.viewModel.actionModeEvent.setValue(null);
        }
    }

    @OnClick({R.id.actionEditReminder,
            R.id.actionDeleteReminder,
            R.id.actionUnArchive,
            R.id.actionDeleteArchive,
            R.id.actionRestoreTrash,
            R.id.actionDeleteTrash,
            R.id.actionArchive,
            R.id.actionDeleteNote})
    public void onViewClicked(View view) {
        // Null until showMode has run, so early clicks are ignored instead of failing on the casts
        // below.
        if (actionTarget == null) {
            return;
        }
        // Each case casts to the interface of the group that owns the button, e.g.
        // actionDeleteTrash calls TrashActions.delete, so a target lacking that interface throws
        // ClassCastException.
        switch (view.getId()) {
            case R.id.actionArchive:
                ((NoteActions) actionTarget).archive();
                break;
            case R.id.actionDeleteArchive:
                ((ArchiveActions) actionTarget).delete();
                break;
            case R.id.actionDeleteNote:
                ((NoteActions) actionTarget).delete();
                break;
            case R.id.actionDeleteReminder:
                ((ReminderActions) actionTarget).delete();
                break;
            case R.id.actionDeleteTrash:
                ((TrashActions) actionTarget).delete();
                break;
            case R.id.actionEditReminder:
                ((ReminderActions) actionTarget).edit();
                break;
            case R.id.actionRestoreTrash:
                ((TrashActions) actionTarget).restore();
                break;
            case R.id.actionUnArchive:
                ((ArchiveActions) actionTarget).unarchive();
                break;
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * close casts this listener to MainActionCloseListener, so only an instance of that class is
     * usable here.
     */
    public void setActionClose(ActionCloseListener actionCloseListener) {
        this.actionCloseListener = actionCloseListener;
    }

    /**
     * Implemented by the target in reminder mode; the edit and delete buttons call it.
     */
    public interface ReminderActions {
        void edit();

        void delete();
    }

    public interface ArchiveActions {
        void unarchive();

        void delete();
    }

    public interface TrashActions {
        void restore();

        void delete();
    }

    public interface NoteActions {
        void archive();

        void delete();
    }

    /**
     * Declares no methods; close reaches the main screen by casting it to its concrete class.
     */
    public interface ActionCloseListener {
    }
}
