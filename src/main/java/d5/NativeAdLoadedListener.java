package d5;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ji.adshelper.view.TemplateView;

/**
 * Shows a loaded native ad in its template and shows the frame around it.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout group;
    public final TemplateView template;

    public NativeAdLoadedListener(FrameLayout group, TemplateView template) {
        this.group = group;
        this.template = template;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        template.setNativeAd(nativeAd);
        group.setVisibility(View.VISIBLE);
    }
}
