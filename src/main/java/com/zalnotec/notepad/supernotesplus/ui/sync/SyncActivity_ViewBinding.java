/*
 * Wires SyncActivity's layout to its fields and click handler. Each bound view is looked up by ID
 * in the source view, cast to the field's type and stored on the target. Four views (the back,
 * help, sync-now and login buttons) get a debouncing click listener that forwards the clicked view
 * to onViewClicked, which switches on its ID. The binding keeps its own references to those
 * clickable views, and its unbind leaves fields and listeners as they are.
 */
package com.zalnotec.notepad.supernotesplus.ui.sync;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;
import com.ji.adshelper.view.TemplateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SyncActivity_ViewBinding implements Unbinder {
    public View buttonBackView;
    public View buttonQuestionView;
    public View buttonSyncNowView;
    public View buttonLoginView;

    public SyncActivity_ViewBinding(SyncActivity target, View source) {
        // findRequiredView throws when an ID is missing from the layout, and castView throws when
        // the view is of another class. A layout change that drops or retypes a view therefore
        // fails at binding time, with the field named in the message.
        target.imageAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imageAvatar, "field 'imageAvatar'"), R.id.imageAvatar, "field 'imageAvatar'", AppCompatImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'"), R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvSyncStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvSyncStatus, "field 'tvSyncStatus'"), R.id.tvSyncStatus, "field 'tvSyncStatus'", TextView.class);
        // The sync-now card is both a field and a click target, so one lookup serves both and the
        // description names each use.
        View view = Utils.findRequiredView(source, R.id.buttonSyncNow, "field 'buttonSyncNow' and method 'onViewClicked'");
        target.buttonSyncNow = Utils.castView(view, R.id.buttonSyncNow, "field 'buttonSyncNow'", CardView.class);
        this.buttonSyncNowView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts one sync or one sign-in rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.myTemplate = Utils.castView(Utils.findRequiredView(source, R.id.my_template, "field 'myTemplate'"), R.id.my_template, "field 'myTemplate'", TemplateView.class);
        target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
        target.tvLogin = Utils.castView(Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'"), R.id.tvLogin, "field 'tvLogin'", TextView.class);
        // The status card is bound as a plain View, so no cast is needed.
        target.status = Utils.findRequiredView(source, R.id.cardStatus, "field 'status'");
        View view2 = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
        this.buttonBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.buttonQuestion, "method 'onViewClicked'");
        this.buttonQuestionView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onViewClicked'");
        this.buttonLoginView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
