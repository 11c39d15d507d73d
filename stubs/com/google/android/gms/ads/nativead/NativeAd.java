// Stand-in for Google Mobile Ads' NativeAd. No native ad is ever loaded here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
