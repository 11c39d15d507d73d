package billing;

import android.os.SystemClock;

import androidx.lifecycle.q_2;

import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsLiveData extends q_2<SkuDetails> {

    @Override
    public void g() {
        long now = SystemClock.elapsedRealtime();
        if (now - BillingManager.lastSkuFetchTime > 14400000L) {
            BillingManager.lastSkuFetchTime = SystemClock.elapsedRealtime();
            BillingManager.instance.logDebug("Skus not fresh, re-querying ...");
            BillingManager.instance.queryProducts();
        }
    }
}
