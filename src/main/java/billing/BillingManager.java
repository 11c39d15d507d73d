/*
 * Runs the billing connection as a singleton whose state sits in static fields that
 * PurchaseProcessor, InAppPurchaseHandler and SkuDetailsLiveData also read and write. When c
 * reports code 0, the retry delay resets, product details are requested, and an "inapp" purchase
 * query starts the chain in InAppPurchaseHandler. A non-zero setup code or a call to d schedules a
 * reconnect with a doubling delay. Purchase updates arriving through a are handed to a
 * PurchaseProcessor on a single-thread executor, while listener notifications are posted to the
 * main thread.
 */
package billing;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import i2.j_2;
import i2.k_2;
import i2.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements j_2, i2.c_2, l_2 {
    public static boolean connected = false;
    public static boolean initialized = false;
    /**
     * Empty defaults let queryProducts and PurchaseProcessor read the lists before any skus are
     * configured.
     */
    public static List<String> nonConsumableSkus = Collections.emptyList();
    public static List<String> consumableSkus = Collections.emptyList();
    public static List<String> subscriptionSkus = Collections.emptyList();
    public static boolean loggingEnabled = false;
    public static String publicKey;
    /**
     * A one-shot listener: every notification path sets it back to null after calling it, or even
     * when it was already null.
     */
    public static PurchaseListener purchaseListener;
    public static ProductFilter eventBus;
    public static com.android.billingclient.api.a_2 billingClient;
    public static final BillingManager instance = new BillingManager();
    public static final BillingManager INSTANCE = instance;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single-thread executor runs purchase batches one at a time, in submission order, off the
     * main thread.
     */
    public static final kotlin.Lazy executorLazy = kotlin.LazyKt.lazy(ExecutorFactory.INSTANCE);
    /**
     * In milliseconds. Each scheduled reconnect doubles it up to 900000, and a successful setup
     * resets it to 1000.
     */
    public static long retryDelayMs = 1000L;
    /**
     * Four hours before boot time. With the 14400000 ms window in SkuDetailsLiveData, any positive
     * elapsedRealtime counts as stale. For example, at 5000 the gap is 14405000, which is over the
     * window.
     */
    public static long lastSkuFetchTime = -14400000L;
    /**
     * Only skus that already have an entry here receive details in b; details for unregistered
     * skus are dropped. skuStates is the same map under another name.
     */
    public static final Map<String, MutableLiveData<SkuDetails>> skuDetailsRequests = new LinkedHashMap<>();
    public static final Map<String, MutableLiveData<SkuDetails>> skuStates = skuDetailsRequests;

    public BillingManager() {
    }

    @Override
    public void a(i2.e_2 result, List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (this.isResultOk(result) && purchases != null) {
            ((ExecutorService) executorLazy.getValue()).execute(new PurchaseProcessor(purchases, true));
            return;
        }
        boolean success = result.a == 1;
        mainHandler.post(new PurchaseResultNotifier(success));
    }

    @Override
    public void b(i2.e_2 result, List<? extends SkuDetails> skuList) {
        int code = result.a;
        String debugMessage = result.b;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
        if (code != 0) {
            lastSkuFetchTime = -14400000L;
            return;
        }
        lastSkuFetchTime = SystemClock.elapsedRealtime();
        logDebug("onSkuDetailsResponse: " + code + " " + debugMessage);
        if (skuList != null) {
            for (SkuDetails sku : skuList) {
                String skuKey = sku.a();
                MutableLiveData<SkuDetails> liveData = skuDetailsRequests.get(skuKey);
                if (liveData != null) {
                    liveData.setValue(sku);
                }
            }
        }
    }

    @Override
    public void c(i2.e_2 result) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        int code = result.a;
        String debugMessage = result.b;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
        logDebug("onBillingSetupFinished: " + code + " " + debugMessage);
        if (code != 0) {
            // Failed setup retries on the backoff schedule and skips the queries.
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
        // Any disconnect goes through the same backoff as a failed setup.
        scheduleReconnect();
    }

    public static final class ExecutorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();

        public ExecutorFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Executors.newSingleThreadExecutor();
        }
    }

    public interface ProductFilter {
    }

    /**
     * Posted to the main thread. It reports once and then clears the listener.
     */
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

    /**
     * Posted by scheduleReconnect; passes the shared manager instance to the client's c method. It
     * does nothing if no client is set.
     */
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

    /**
     * Only code 0 counts as OK; every other code is treated as failure.
     */
    public final boolean isResultOk(i2.e_2 result) {
        int code = result.a;
        return code == 0;
    }

    /** True when the billing flow was launched. */
    public final boolean handleLaunchResult(i2.e_2 result) {
        logDebug("launchBillingFlow: " + result.a + " " + result.b);
        return isResultOk(result);
    }

    public final void logDebug(String message) {
        if (loggingEnabled) {
            Log.d("BillingService", message);
        }
    }

    /**
     * Non-consumable and consumable skus go together in one "inapp" request, and subscriptions in
     * a separate "subs" request. Each request is skipped when its list is empty or no client is
     * set, and both answers arrive at b.
     */
    public final void queryProducts() {
        List<String> skus = new ArrayList<>();
        skus.addAll(nonConsumableSkus);
        skus.addAll(consumableSkus);
        if (!skus.isEmpty()) {
            k_2 params = new k_2();
            params.a = "inapp";
            params.b = new ArrayList<>(skus);
            com.android.billingclient.api.a_2 client = billingClient;
            if (client != null) {
                client.b(params, this);
            }
        }
        List<String> subs = subscriptionSkus;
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

    /**
     * The current delay is used before doubling, so successive reconnects wait 1000, 2000, 4000 ms
     * and so on, until the 900000 ms cap.
     */
    public final void scheduleReconnect() {
        mainHandler.postDelayed(ConnectionCloser.INSTANCE, retryDelayMs);
        retryDelayMs = Math.min(retryDelayMs * 2, 900000L);
    }
}
