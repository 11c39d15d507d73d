/*
 * Collapses a native ad slot when loading fails.
 */
package d5;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ji.adshelper.view.TemplateView;

/**
 * Hides the native ad's frame when no native ad could be loaded.
 */
public class NativeAdListener extends AdListener {
    public final FrameLayout group;
    public final TemplateView template;

    public NativeAdListener(FrameLayout group, TemplateView template) {
        this.group = group;
        this.template = template;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE removes the frame's space from the layout; NativeAdLoadedListener sets it VISIBLE
        // again when an ad loads.
        group.setVisibility(View.GONE);
    }
}
