package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import banner.BannerAds;

/**
 * The editors' ad: a banner in adsItem, inside adsGroup.
 */
public class AdsHelper {
    public static void loadAds(Activity activity, FrameLayout adsGroup, FrameLayout adsItem) {
        BannerAds.show(activity, adsItem, adsGroup);
    }
}
