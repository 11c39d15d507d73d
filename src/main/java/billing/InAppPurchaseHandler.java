package billing;

import com.android.billingclient.api.Purchase;

import i2.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class InAppPurchaseHandler implements i_2 {
    public static final InAppPurchaseHandler INSTANCE = new InAppPurchaseHandler();

    @Override
    public final void a(i2.e_2 result, List<Purchase> purchases) {
        n2.a_2.b(result, "inAppResult");
        n2.a_2.b(purchases, "inAppPurchases");
        List<Purchase> inAppPurchases = BillingManager.instance.isResultOk(result) ? purchases : u6.b_2.c;
        com.android.billingclient.api.a_2 client = BillingManager.billingClient;
        if (client != null) {
            client.a("subs", new SubsQueryListener(inAppPurchases));
        }
    }

    public static final class SubsQueryListener implements i_2 {
        public final List inAppPurchases;

        public SubsQueryListener(List inAppPurchases) {
            this.inAppPurchases = inAppPurchases;
        }

        @Override
        public final void a(i2.e_2 result, List<Purchase> purchases) {
            n2.a_2.b(result, "subResult");
            n2.a_2.b(purchases, "subPurchases");
            List<Purchase> subPurchases = BillingManager.instance.isResultOk(result) ? purchases : u6.b_2.c;
            ArrayList allPurchases = new ArrayList();
            allPurchases.addAll(this.inAppPurchases);
            allPurchases.addAll(subPurchases);
            ((ExecutorService) ((t6.c_2) BillingManager.executorLazy).getValue()).execute(new PurchaseProcessor(allPurchases, false));
        }
    }
}
