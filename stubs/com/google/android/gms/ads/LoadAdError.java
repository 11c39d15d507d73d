// Stand-in for Google Mobile Ads' LoadAdError, the reason an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load gets here: no ad network, so no fill. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
