package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;

/**
 * The interstitials loaded so far, keyed by the hash code of the context they were loaded for.
 */
public class InterstitialManager {
    public static final HashMap<Integer, InterstitialAd> ads = new HashMap<>();
}
