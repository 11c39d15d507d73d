/*
 * Shows a two-button chooser built from dialog_add_note_now. A click on either button closes the
 * dialog, then opens AddNoteActivity or AddCheckListActivity. Its binding class wires both buttons
 * to onViewClicked.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.common.BaseDialog;

import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

public class AddNoteNowDialog extends BaseDialog {
    public AddNoteNowDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_note_now;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.buttonAddNote, R.id.buttonAddCheckList})
    public void onViewClicked(View view) {
        // Dismisses before branching, so the dialog closes even for an id neither case matches.
        // getContext() is still used afterwards to launch the chosen screen.
        dismiss();
        switch (view.getId()) {
            case R.id.buttonAddNote:
                getContext().startActivity(new Intent(getContext(), AddNoteActivity.class));
                break;
            case R.id.buttonAddCheckList:
                getContext().startActivity(new Intent(getContext(), AddCheckListActivity.class));
                break;
        }
    }
}
