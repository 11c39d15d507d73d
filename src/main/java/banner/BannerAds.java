package banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdIds;

import bus.EventBus;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.util.AndroidUtils;

/**
 * Loads a banner into container. group, the frame around it, is shown once a banner has loaded
 * and hidden when none can be shown: ads removed, no network, or the load failed.
 */
public class BannerAds {
    public static void show(Activity activity, FrameLayout container, FrameLayout group) {
        if (EventBus.isAdsRemoved() || !AndroidUtils.isNetworkAvailable(activity)) {
            group.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdIds.bannerId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerListener(group));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static class BannerListener extends AdListener {
        public final FrameLayout group;

        public BannerListener(FrameLayout group) {
            this.group = group;
        }

        @Override
        public void onAdLoaded() {
            group.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            group.setVisibility(View.GONE);
        }
    }
}
