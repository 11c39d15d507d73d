/*
 * Chains two purchase queries. The "inapp" answer triggers a "subs" query on the same client, and
 * both lists are then merged into one PurchaseProcessor run flagged as not coming from a purchase
 * update. A query that fails adds an empty list instead of stopping the chain, so stored purchases
 * still get synced.
 */
package billing;

import com.android.billingclient.api.Purchase;

import i2.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseHandler implements i_2 {
    public static final InAppPurchaseHandler INSTANCE = new InAppPurchaseHandler();

    @Override
    public final void a(i2.e_2 result, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(result, "inAppResult");
        Intrinsics.checkNotNullParameter(purchases, "inAppPurchases");
        List<Purchase> inAppPurchases = BillingManager.instance.isResultOk(result) ? purchases : Collections.<Purchase>emptyList();
        com.android.billingclient.api.a_2 client = BillingManager.billingClient;
        if (client != null) {
            client.a("subs", new SubsQueryListener(inAppPurchases));
        }
    }

    /**
     * Carries the in-app purchases from the first step. In the merged list they come first,
     * followed by the subscription purchases.
     */
    public static final class SubsQueryListener implements i_2 {
        public final List inAppPurchases;

        public SubsQueryListener(List inAppPurchases) {
            this.inAppPurchases = inAppPurchases;
        }

        @Override
        public final void a(i2.e_2 result, List<Purchase> purchases) {
            Intrinsics.checkNotNullParameter(result, "subResult");
            Intrinsics.checkNotNullParameter(purchases, "subPurchases");
            List<Purchase> subPurchases = BillingManager.instance.isResultOk(result) ? purchases : Collections.<Purchase>emptyList();
            ArrayList allPurchases = new ArrayList();
            allPurchases.addAll(this.inAppPurchases);
            allPurchases.addAll(subPurchases);
            ((ExecutorService) BillingManager.executorLazy.getValue()).execute(new PurchaseProcessor(allPurchases, false));
        }
    }
}
