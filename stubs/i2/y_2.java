// Stand-in for Play Billing's task that asks the store for a buy intent (obfuscated i2.y). There is no store here:
// the answer is a bundle with BILLING_UNAVAILABLE (3), so no purchase starts.
package i2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class y_2 implements Callable<Bundle> {
    public y_2(com.android.billingclient.api.b_2 client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
