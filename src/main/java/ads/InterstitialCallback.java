package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * Callback of the interstitial shown when the main screen opens.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }
}
