/*
 * Wires SettingActivity's views and clicks. The constructor looks up the five views the activity
 * reads and assigns them to its fields. It then attaches a debouncing click listener to each of
 * six buttons, and each listener forwards the click to onViewClicked, which dispatches by view id.
 * ButterKnife's findRequiredView throws when an id is absent from the given view tree, so every id
 * here must exist in the activity's layout.
 */
package com.zalnotec.notepad.supernotesplus.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * References to the six clickable views are kept after binding; unbind() is empty, so neither
     * these fields nor the activity's view fields are ever cleared.
     */
    public View backButton;
    public View likeFbButton;
    public View rateButton;
    public View moreAppButton;
    public View shareButton;
    public View purchaseButton;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The description strings passed to Utils appear in the exception when a view is missing
        // or, for castView, when it is not a TextView.
        target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"),
                R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.flPrice = Utils.findRequiredView(source, R.id.flPrice, "field 'flPrice'");
        target.flPurchased = Utils.findRequiredView(source, R.id.flPurchased, "field 'flPurchased'");
        target.tvRemoveAdMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'"),
                R.id.tvRemoveAdMessage, "field 'tvRemoveAdMessage'", TextView.class);
        target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'"),
                R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
        backButton = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on one
        // of these buttons reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonLikeFB, "method 'onViewClicked'");
        likeFbButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonRate, "method 'onViewClicked'");
        rateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonMoreApp, "method 'onViewClicked'");
        moreAppButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonShare, "method 'onViewClicked'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonPurchase, "method 'onViewClicked'");
        purchaseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nothing is released or detached here; the listeners stay on the views and the activity keeps
     * its view references.
     */
    @Override
    public void unbind() {
    }
}
