package com.zalnotec.notepad.supernotesplus.ui.dialog;

import app.model.Note;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;

/**
 * Per-note action menu. Which buttons show, and their labels, depend on the note's id, status,
 * done and pinned fields. Every action is reported to NoteSettingListener.
 */
public class SettingNoteDialog extends BaseDialog {

    @BindView(R.id.buttonDelete)
    public TextView buttonDelete;
    @BindView(R.id.buttonColors)
    public TextView buttonColors;
    @BindView(R.id.buttonCopy)
    public TextView buttonCopy;
    @BindView(R.id.buttonShare)
    public TextView buttonShare;
    @BindView(R.id.buttonMakeDone)
    public TextView buttonMakeDone;
    @BindView(R.id.buttonArchive)
    public TextView buttonArchive;
    @BindView(R.id.buttonPin)
    public TextView buttonPin;
    @BindView(R.id.buttonReminder)
    public TextView buttonReminder;
    public NoteSettingListener listener;
    public Note note;

    /**
     * note must not be null, since its fields are read here before any check. The views must
     * already be bound by super(context).
     */
    public SettingNoteDialog(Context context, Note note, NoteSettingListener listener) {
        super(context);
        this.listener = listener;
        this.note = note;
        // A kind of 0 or below hides Copy and Make done. Otherwise the Make done label is
        // R.string.work when done is true and R.string.done when it is false.
        if (note.id <= 0) {
            buttonCopy.setVisibility(View.GONE);
            buttonMakeDone.setVisibility(View.GONE);
        } else {
            buttonMakeDone.setText(getContext().getString(note.done ? R.string.work : R.string.done));
        }

        // status: 0 = normal note, 1 = archived note, 2 = note in the bin
        switch (note.status) {
            case 0:
                buttonArchive.setText(getContext().getString(R.string.archive));
                buttonArchive.setActivated(true);
                break;
            case 1:
                buttonArchive.setText(getContext().getString(R.string.unarchive));
                buttonArchive.setActivated(false);
                break;
            case 2:
                buttonPin.setVisibility(View.GONE);
                buttonReminder.setVisibility(View.GONE);
                buttonMakeDone.setVisibility(View.GONE);
                buttonArchive.setVisibility(View.GONE);
                buttonCopy.setVisibility(View.GONE);
                buttonColors.setVisibility(View.GONE);
                buttonShare.setVisibility(View.GONE);
                break;
        }

        // Any status other than 0 or 1, including 2, hides Archive. onViewClicked later reads the
        // activated state set here to decide whether to ask for confirmation.
        switch (note.status) {
            case 0:
                buttonArchive.setText(getContext().getString(R.string.archive));
                buttonArchive.setActivated(true);
                break;
            case 1:
                buttonArchive.setText(getContext().getString(R.string.unarchive));
                buttonArchive.setActivated(false);
                break;
            default:
                buttonArchive.setVisibility(View.GONE);
                break;
        }

        // Notes in the bin (status 2) get the delete_forever label.
        buttonDelete.setText(getContext().getString(note.status == 2 ? R.string.delete_forever : R.string.delete));
        // The Pin label follows pinned: title_pin when true, title_pin_normal when false.
        buttonPin.setText(note.pinned ? R.string.title_pin : R.string.title_pin_normal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_note;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.buttonDelete, R.id.buttonColors, R.id.buttonCopy, R.id.buttonShare, R.id.buttonMakeDone, R.id.buttonArchive, R.id.buttonPin, R.id.buttonReminder})
    public void onViewClicked(View view) {
        // The dialog closes on every click, even when no listener is set.
        dismiss();
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.buttonDelete:
                listener.onDelete();
                break;
            case R.id.buttonColors:
                if (note == null) return;
                // The same listener is handed on, so the chosen color comes back through
                // onColorSelected.
                new ThemeDialog(getContext(), note.colorIndex, listener).show();
                break;
            case R.id.buttonCopy:
                listener.onCopy();
                break;
            case R.id.buttonShare:
                listener.onShare();
                break;
            case R.id.buttonMakeDone:
                // Passes the opposite of done, so the action is the reverse of the current
                // state.
                listener.onMakeDone(!note.done);
                break;
            case R.id.buttonArchive:
                // Activated marks the archive action (status 0), which asks for confirmation
                // first. Unarchiving runs at once.
                if (buttonArchive.isActivated()) {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.message = getContext().getString(R.string.message_confirm_archive);
                    builder.listener = new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            listener.onArchive();
                        }
                    };
                    builder.show(getContext());
                } else {
                    listener.onArchive();
                }
                break;
            case R.id.buttonPin:
                listener.onPin();
                break;
            case R.id.buttonReminder:
                listener.onReminder();
                break;
        }
    }

    public interface NoteSettingListener {
        void onDelete();

        void onColorSelected(int colorIndex);

        void onCopy();

        void onShare();

        void onMakeDone(boolean done);

        void onArchive();

        void onPin();

        void onReminder();
    }
}
