/*
 * Product-details LiveData that re-requests all skus when it becomes active and the last fetch is
 * more than four hours (14400000 ms) old.
 */
package billing;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsLiveData extends MutableLiveData<SkuDetails> {

    @Override
    public void onActive() {
        long now = SystemClock.elapsedRealtime();
        // For example, a fetch at 1000 and activation at 14402000 gives a gap of 14401000, which
        // triggers a re-query. The time is stored first, so another activation right after does
        // not query again.
        if (now - BillingManager.lastSkuFetchTime > 14400000L) {
            BillingManager.lastSkuFetchTime = SystemClock.elapsedRealtime();
            BillingManager.instance.logDebug("Skus not fresh, re-querying ...");
            BillingManager.instance.queryProducts();
        }
    }
}
