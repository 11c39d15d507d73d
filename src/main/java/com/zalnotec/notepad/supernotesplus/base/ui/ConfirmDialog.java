/*
 * A confirmation dialog built through Builder with a message and a Callback. Pressing confirm
 * calls onConfirm, and any dismissal not preceded by a confirm calls onCancel, including the
 * cancel button and dismiss calls from elsewhere. The confirmed flag links onViewClicked and
 * dismiss: it is set after onConfirm, so the dismiss that follows skips onCancel.
 */
package com.zalnotec.notepad.supernotesplus.base.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;

import java.util.Objects;

import app.ui.common.BaseDialog;

import app.util.AndroidUtils;

public class ConfirmDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.buttonCancel)
    public TextView buttonCancel;
    @BindView(R.id.buttonConfirm)
    public TextView buttonConfirm;

    /**
     * Once set to true it is never cleared, so the dialog reports at most one onConfirm and then
     * no onCancel.
     */
    public boolean confirmed = false;
    public Callback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initViews() {

    }

    public ConfirmDialog(Context context, Builder builder) {
        super(context);
        this.listener = builder.listener;

        if (AndroidUtils.isNotEmpty((String) null)) {
            tvTitle.setText(null);
        }
        // The message is applied only when AndroidUtils.isNotEmpty accepts it; otherwise tvMessage
        // keeps the layout's text.
        if (AndroidUtils.isNotEmpty(builder.message)) {
            tvMessage.setText(builder.message);
        }
        if (AndroidUtils.isNotEmpty((String) null)) {
            buttonCancel.setText(null);
        }
        if (AndroidUtils.isNotEmpty((String) null)) {
            buttonConfirm.setText(null);
        }
    }

    @Override
    public void dismiss() {
        // With no listener, dismiss just closes the dialog.
        if (listener != null && !confirmed)
            listener.onCancel();
        super.dismiss();
    }

    @OnClick({R.id.buttonCancel, R.id.buttonConfirm})
    public void onViewClicked(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.buttonCancel:
                    // Cancel needs no action here, because the dismiss below reports it through
                    // onCancel.
                    Objects.requireNonNull(listener);
                    break;
                case R.id.buttonConfirm:
                    listener.onConfirm();
                    // Setting confirmed before the dismiss below keeps that dismiss from also
                    // calling onCancel.
                    confirmed = true;
                    break;
            }
        }
        dismiss();
    }

    public static class Builder {

        public String message;

        public Callback listener;

        public Builder() {
        }

        public ConfirmDialog show(Context context) {
            ConfirmDialog dialog = new ConfirmDialog(context, this);
            dialog.show();
            return dialog;
        }
    }

    /**
     * onCancel defaults to doing nothing, so subclasses must implement only onConfirm.
     */
    public static abstract class Callback {

        public void onCancel() {

        }

        public abstract void onConfirm();
    }
}
