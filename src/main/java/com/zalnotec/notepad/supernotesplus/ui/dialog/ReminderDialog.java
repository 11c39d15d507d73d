/*
 * Shows a reminder's time and date as two text views, lets the user change either through pickers,
 * and on Save or Delete writes a new value into the given Note. The text views act as the state:
 * the pickers start from their parsed text, and Save parses both back into one Calendar. Only
 * Delete, Cancel and Save close the dialog; the change buttons leave it open.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import app.model.Note;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.common.BaseDialog;
import app.util.DateTimeUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;

import pickers.ReminderDateListener;
import pickers.ReminderTimeListener;

import java.util.Calendar;

/**
 * Edits the reminder time kept in the Note's reminderTime field, in epoch milliseconds; NONE (0)
 * means no reminder.
 */
public class ReminderDialog extends BaseDialog {
    public static final int NONE = 0;

    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.buttonDelete)
    public TextView buttonDelete;

    public Note reminder;

    /**
     * The bound views are used right after super(context), so they must be bound by the time it
     * returns. A null note skips all of the setup below.
     */
    public ReminderDialog(Context context, Note reminder) {
        super(context);
        if (reminder == null) return;
        this.reminder = reminder;
        Calendar cal = Calendar.getInstance();
        // Zero or negative means no reminder: Delete is hidden and the fields show the current
        // time. Otherwise they show the stored time.
        if (reminder.reminderTime <= 0) {
            buttonDelete.setVisibility(View.GONE);
        } else {
            cal.setTimeInMillis(reminder.reminderTime);
        }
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
                reminder.reminderTime = NONE;
                break;
            case R.id.buttonChangeTime:
                Calendar time = DateTimeUtils.parseDate(tvTime.getText().toString(), "HH:mm");
                DateTimeUtils.showTimePicker(getContext(), new ReminderTimeListener(this, time), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true);
                return;
            case R.id.buttonChangeDate:
                Calendar date = DateTimeUtils.parseDate(tvDate.getText().toString(), "MM/dd/yyyy");
                DateTimeUtils.showDatePicker(getContext(), new ReminderDateListener(this, date), date, Calendar.getInstance(), null);
                return;
            case R.id.buttonCancel:
                break;
            case R.id.buttonSave:
                // Joins both texts with '*' and parses them with the matching pattern, so 09:30
                // plus the date text becomes one Calendar whose epoch millis are stored.
                Calendar reminderDate = DateTimeUtils.parseDate(tvTime.getText().toString() + "*" + tvDate.getText().toString(), "HH:mm*MM/dd/yyyy");
                reminder.reminderTime = reminderDate.getTimeInMillis();
                break;
            default:
                return;
        }
        dismiss();
    }
}
