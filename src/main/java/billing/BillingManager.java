package billing;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.q_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import i2.j_2;
import i2.k_2;
import i2.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BillingManager implements j_2, i2.c_2, l_2 {
    public static boolean connected = false;
    public static List<String> inAppSkus = u6.b_2.c;
    public static List<String> legacyInAppSkus = u6.b_2.c;
    public static List<String> subsSkus = u6.b_2.c;
    public static boolean loggingEnabled = false;
    public static String publicKey;
    public static PurchaseListener purchaseListener;
    public static ProductFilter productFilter;
    public static com.android.billingclient.api.a_2 billingClient;
    public static final BillingManager instance = new BillingManager();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final t6.b_2 executorLazy = new t6.c_2<>(ExecutorFactory.INSTANCE, null, 2);
    public static long retryDelayMs = 1000L;
    public static long lastSkuFetchTime = -14400000L;
    public static final Map<String, q_2<SkuDetails>> skuDetailsRequests = new LinkedHashMap<>();

    public BillingManager() {
    }

    @Override
    public void a(i2.e_2 result, List<? extends Purchase> purchases) {
        n2.a_2.b(result, "billingResult");
        if (this.isResultOk(result) && purchases != null) {
            ((ExecutorService) ((t6.c_2) executorLazy).getValue()).execute(new PurchaseProcessor(purchases, true));
            return;
        }
        boolean success = result.a == 1;
        mainHandler.post(new PurchaseResultNotifier(success));
    }

    @Override
    public void b(i2.e_2 result, List<? extends SkuDetails> skuList) {
        int code = result.a;
        String debugMessage = result.b;
        n2.a_2.a(debugMessage, "billingResult.debugMessage");
        if (code != 0) {
            lastSkuFetchTime = -14400000L;
            return;
        }
        lastSkuFetchTime = SystemClock.elapsedRealtime();
        logDebug("onSkuDetailsResponse: " + code + " " + debugMessage);
        if (skuList != null) {
            for (SkuDetails sku : skuList) {
                String skuKey = sku.a();
                q_2<SkuDetails> liveData = skuDetailsRequests.get(skuKey);
                if (liveData != null) {
                    liveData.k(sku);
                }
            }
        }
    }

    @Override
    public void c(i2.e_2 result) {
        n2.a_2.b(result, "billingResult");
        int code = result.a;
        String debugMessage = result.b;
        n2.a_2.a(debugMessage, "billingResult.debugMessage");
        logDebug("onBillingSetupFinished: " + code + " " + debugMessage);
        if (code != 0) {
            scheduleReconnect();
            return;
        }
        retryDelayMs = 1000L;
        queryProducts();
        com.android.billingclient.api.a_2 client = billingClient;
        if (client != null) {
            client.a("inapp", InAppPurchaseHandler.INSTANCE);
        }
        logDebug("Refreshing purchases started.");
    }

    @Override
    public void d() {
        scheduleReconnect();
    }

    public static final class ExecutorFactory extends w6.b_2 implements v6.a_2 {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();

        public ExecutorFactory() {
            super(0);
        }

        @Override
        public Object a() {
            return Executors.newSingleThreadExecutor();
        }
    }

    public interface ProductFilter {
    }

    public static final class PurchaseResultNotifier implements Runnable {
        public final boolean success;

        public PurchaseResultNotifier(boolean success) {
            this.success = success;
        }

        @Override
        public final void run() {
            PurchaseListener listener = BillingManager.purchaseListener;
            if (listener != null) {
                listener.onPurchaseResult(this.success);
            }
            purchaseListener = null;
        }
    }

    public static final class ConnectionCloser implements Runnable {
        public static final ConnectionCloser INSTANCE = new ConnectionCloser();

        public ConnectionCloser() {
        }

        @Override
        public final void run() {
            com.android.billingclient.api.a_2 client = billingClient;
            if (client != null) {
                client.c(BillingManager.instance);
            }
        }
    }

    public interface PurchaseListener {

        void onPurchaseResult(boolean success);

        void onPurchasesLoaded(Set<String> purchases);
    }

    public final boolean isResultOk(i2.e_2 result) {
        int code = result.a;
        return code == 0;
    }

    public final void logDebug(String message) {
        if (loggingEnabled) {
            Log.d("BillingService", message);
        }
    }

    public final void queryProducts() {
        List<String> skus = new ArrayList<>();
        skus.addAll(inAppSkus);
        skus.addAll(legacyInAppSkus);
        if (!skus.isEmpty()) {
            k_2 params = new k_2();
            params.a = "inapp";
            params.b = new ArrayList<>(skus);
            com.android.billingclient.api.a_2 client = billingClient;
            if (client != null) {
                client.b(params, this);
            }
        }
        List<String> subs = subsSkus;
        if (!subs.isEmpty()) {
            k_2 params = new k_2();
            params.a = "subs";
            params.b = new ArrayList<>(subs);
            com.android.billingclient.api.a_2 client = billingClient;
            if (client != null) {
                client.b(params, this);
            }
        }
    }

    public final void scheduleReconnect() {
        mainHandler.postDelayed(ConnectionCloser.INSTANCE, retryDelayMs);
        retryDelayMs = Math.min(retryDelayMs * 2, 900000L);
    }
}
