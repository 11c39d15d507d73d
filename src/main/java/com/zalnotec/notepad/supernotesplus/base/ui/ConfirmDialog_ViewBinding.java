/*
 * Binds ConfirmDialog's views from a source view. Each id is looked up, cast to TextView and
 * stored in the dialog's public fields. Both buttons get debouncing click listeners that forward
 * to onViewClicked, which tells them apart by view id. The two button views are kept so that
 * unbind can detach their listeners and drop the references.
 */
package com.zalnotec.notepad.supernotesplus.base.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ConfirmDialog_ViewBinding implements Unbinder {

    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        // findRequiredView throws when the id is absent from source, using the description string
        // to name the missing field in the message.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onViewClicked'");
        target.buttonCancel = Utils.castView(view, R.id.buttonCancel, "field 'buttonCancel'", TextView.class);
        cancelButtonView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });
        view = Utils.findRequiredView(source, R.id.buttonConfirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = Utils.castView(view, R.id.buttonConfirm, "field 'buttonConfirm'", TextView.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });
    }

    @Override
    public void unbind() {
        // Must be called once, after the constructor; both fields are null afterwards.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }

    public View cancelButtonView;

    public View confirmButtonView;
}
