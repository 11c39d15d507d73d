/*
 * Binds ThemeActivity's two tab cards, ad frames and back button from the source view, casting
 * each to its field type. The three clickable views get a debouncing listener that hands the
 * clicked view to onViewClicked, which tells them apart by ID. The binding keeps references to
 * them, and unbind leaves everything in place.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThemeActivity_ViewBinding implements Unbinder {
    public View buttonThemeView;
    public View buttonBackgroundView;
    public View buttonBackView;

    public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
        // One lookup serves both the field and the click target, so a missing buttonTheme fails
        // binding with a message naming both uses.
        View view = Utils.findRequiredView(source, R.id.buttonTheme, "field 'buttonTheme' and method 'onViewClicked'");
        target.buttonTheme = Utils.castView(view, R.id.buttonTheme, "field 'buttonTheme'", CardView.class);
        this.buttonThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.buttonBackground, "field 'buttonBackground' and method 'onViewClicked'");
        target.buttonBackground = Utils.castView(view2, R.id.buttonBackground, "field 'buttonBackground'", CardView.class);
        this.buttonBackgroundView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The ad frames are bound without listeners; a missing ID or a view that is not a
        // FrameLayout throws here.
        target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
        target.adsContainer = Utils.castView(Utils.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
        // The back button has no field, only the click forwarding.
        View view3 = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
        this.buttonBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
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
