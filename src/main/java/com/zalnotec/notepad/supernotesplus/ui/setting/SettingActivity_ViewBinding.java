package com.zalnotec.notepad.supernotesplus.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import h2.b_2;
import h2.c_2;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The clicked views are kept as fields, so they stay referenced as long as this binding object
     * does.
     */
    public View backButton;
    public View likeFbButton;
    public View rateButton;
    public View moreAppButton;
    public View shareButton;
    public View purchaseButton;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The quoted names must match SettingActivity's field names. They appear only as strings
        // here.
        target.tvPrice = c_2.a(c_2.b(source, R.id.tvPrice, "field 'tvPrice'"),
                R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.flPrice = c_2.b(source, R.id.flPrice, "field 'flPrice'");
        target.flPurchased = c_2.b(source, R.id.flPurchased, "field 'flPurchased'");
        target.tvRemoveAdMessage = c_2.a(c_2.b(source, R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'"),
                R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'", TextView.class);
        target.tvTotalPrice = c_2.a(c_2.b(source, R.id.tvTotalPrice, "field 'tvTotalPrice'"),
                R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        // One variable is reused for each button, and the view is stored in its field before the
        // listener is attached.
        View view;
        view = c_2.b(source, R.id.buttonBack, "method 'onViewClicked'");
        backButton = view;
        // All six listeners forward to the same onViewClicked. A new button needs a binding here
        // and a case there.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.buttonLikeFB, "method 'onViewClicked'");
        likeFbButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.buttonRate, "method 'onViewClicked'");
        rateButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.buttonMoreApp, "method 'onViewClicked'");
        moreAppButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.buttonShare, "method 'onViewClicked'");
        shareButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.buttonPurchase, "method 'onViewClicked'");
        purchaseButton = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
}
