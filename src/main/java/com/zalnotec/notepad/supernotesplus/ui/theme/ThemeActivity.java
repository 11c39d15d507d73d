/*
 * Lets the user switch between a theme picker and a background picker hosted in one container,
 * with a pair of tab-like cards showing which one is active. setupViews starts with the theme
 * picker and the banner ad. Each card click swaps the fragment in frReplace and repaints both
 * cards through updateButtonStyles.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.theme.background.BackgroundFragment;
import com.zalnotec.notepad.supernotesplus.ui.theme.theme.ThemeFragment;

import themes.ThemeViewModel;

import banner.BannerAds;

import app.ui.common.BaseViewModelActivity;

import app.util.AndroidUtils;
import app.util.FragmentUtils;

public class ThemeActivity extends BaseViewModelActivity<ThemeViewModel> {

    @BindView(R.id.buttonTheme)
    public CardView buttonTheme;
    @BindView(R.id.buttonBackground)
    public CardView buttonBackground;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsContainer)
    public FrameLayout adsContainer;

    @Override
    public Class<ThemeViewModel> getViewModelClass() {
        return ThemeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        FragmentUtils.addFragment(this, R.id.frReplace, new ThemeFragment(), false);
        updateButtonStyles(buttonTheme, buttonBackground);
        BannerAds.show(this, adsContainer, adsGroup);
    }

    @OnClick({R.id.buttonTheme, R.id.buttonBackground, R.id.buttonBack})
    public void onViewClicked(View view) {
        // The fragment currently in the container is read first, so a click on the card that is
        // already active returns early, neither adding a duplicate fragment nor restyling.
        Fragment currentFragment = FragmentUtils.getFirstFragment(this);
        switch (view.getId()) {
            case R.id.buttonTheme:
                if (currentFragment instanceof ThemeFragment) return;
                FragmentUtils.addFragment(this, R.id.frReplace, new ThemeFragment(), false);
                updateButtonStyles(buttonTheme, buttonBackground);
                break;
            case R.id.buttonBackground:
                if (currentFragment instanceof BackgroundFragment) return;
                FragmentUtils.addFragment(this, R.id.frReplace, new BackgroundFragment(), false);
                // The arguments are swapped relative to the theme case: tapping Background while
                // Theme is shown highlights buttonBackground and clears buttonTheme.
                updateButtonStyles(buttonBackground, buttonTheme);
                break;
            case R.id.buttonBack:
                finish();
                break;
        }
    }

    /**
     * Paints next with the toolbar background and text colours and makes pre transparent with the
     * normal text colour, all read from the current theme. Each card's first child must be a
     * TextView, or the cast throws ClassCastException.
     */
    public final void updateButtonStyles(CardView next, CardView pre) {
        next.setCardBackgroundColor(AndroidUtils.resolveThemeAttribute(this, R.attr.toolbar_background));
        ((TextView) next.getChildAt(0)).setTextColor(AndroidUtils.resolveThemeAttribute(this, R.attr.toolbar_text_color));

        pre.setCardBackgroundColor(Color.TRANSPARENT);
        ((TextView) pre.getChildAt(0)).setTextColor(AndroidUtils.resolveThemeAttribute(this, R.attr.text_color));
    }
}
