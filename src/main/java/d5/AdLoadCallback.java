/*
 * Stores a loaded interstitial in InterstitialManager.ads and only logs a failure.
 */
package d5;

import android.content.Context;
import android.util.Log;

import ads.InterstitialManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial under the hash code of the context it was loaded for.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public AdLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The key is the context's hash code, so a later load for the same context replaces the
        // earlier ad, and lookups must use that same context.
        InterstitialManager.ads.put(context.hashCode(), interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nothing is stored on failure, so the map keeps any earlier entry for this context.
        Log.e("Ads", "interstitial: " + error.getMessage());
    }
}
