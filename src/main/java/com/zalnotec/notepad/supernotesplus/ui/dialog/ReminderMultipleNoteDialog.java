/*
 * Picks one reminder time for several notes at once. It reuses dialog_reminder, starts both text
 * fields at the current time, and reports the result through OnReminderListener instead of writing
 * to a note. The time and date texts hold the chosen value between picker calls, and Save parses
 * them back. Delete, Cancel and Save close the dialog; the change buttons keep it open.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.common.BaseDialog;
import app.util.DateTimeUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;

import pickers.MultipleNoteDateListener;
import pickers.MultipleNoteTimeListener;

import java.util.Calendar;

public class ReminderMultipleNoteDialog extends BaseDialog {
    public static final int NONE = 0;

    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    /**
     * May be null; then Save and Delete only close the dialog.
     */
    public OnReminderListener listener;

    public ReminderMultipleNoteDialog(Context context, OnReminderListener listener) {
        super(context);
        this.listener = listener;
        Calendar cal = Calendar.getInstance();
        tvTime.setText(DateTimeUtils.formatDate(cal, "HH:mm"));
        tvDate.setText(DateTimeUtils.formatDate(cal, "MM/dd/yyyy"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reminder;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.buttonDelete, R.id.buttonChangeTime, R.id.buttonChangeDate, R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonDelete:
                if (listener != null)
                    listener.delete();
                break;
            case R.id.buttonChangeTime:
                Calendar time = DateTimeUtils.parseDate(tvTime.getText().toString(), "HH:mm");
                // The picker opens at the hour and minute parsed from tvTime, and the listener
                // gets this dialog and that Calendar.
                DateTimeUtils.showTimePicker(getContext(), new MultipleNoteTimeListener(this, time), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true);
                return;
            case R.id.buttonChangeDate:
                Calendar date = DateTimeUtils.parseDate(tvDate.getText().toString(), "MM/dd/yyyy");
                DateTimeUtils.showDatePicker(getContext(), new MultipleNoteDateListener(this, date), date, Calendar.getInstance(), null);
                return;
            case R.id.buttonCancel:
                break;
            case R.id.buttonSave:
                if (listener != null) {
                    // Joined text such as 09:30, then '*', then the date text is parsed as one
                    // Calendar, and its epoch millis go to onReminderSet.
                    Calendar reminderDate = DateTimeUtils.parseDate(tvTime.getText().toString() + "*" + tvDate.getText().toString(), "HH:mm*MM/dd/yyyy");
                    listener.onReminderSet(reminderDate.getTimeInMillis());
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * Callback for the two outcomes: a chosen time in epoch milliseconds, or a request to remove
     * reminders.
     */
    public interface OnReminderListener {
        void onReminderSet(long time);

        void delete();

    }
}
