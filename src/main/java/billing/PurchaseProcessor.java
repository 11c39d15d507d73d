/*
 * Runnable for the billing executor. It filters a batch of purchases, consumes or acknowledges
 * each one, collects the owned skus, and posts the outcome to the main thread. For each consume or
 * acknowledge it blocks on a one-slot queue until a listener or an early-out branch supplies a
 * result, so it must not run on the main thread. The outcome goes either to the one-shot
 * PurchaseListener or, for query results, to the EventBus storage sync.
 */
package billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

import i2.b0_2;
import i2.q_2;
import i2.v_2;
import i2.w_2;
import i2.x_2;

import bus.EventBus;
import store.SkuConfig;
import security.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProcessor implements Runnable {
    /**
     * True when built from BillingManager.a's purchase update; false when built from
     * InAppPurchaseHandler's query chain.
     */
    public final boolean fromPurchaseUpdate;
    public final List purchases;

    public PurchaseProcessor(List purchases, boolean fromPurchaseUpdate) {
        this.purchases = purchases;
        this.fromPurchaseUpdate = fromPurchaseUpdate;
    }

    @Override
    public final void run() {
        try {
            final Set<String> ownedSkus = new LinkedHashSet<>();
            for (Purchase purchase : (List<Purchase>) this.purchases) {
                // raw purchaseState 4 maps to state 2, everything else to 1; only state 1 is handled
                int state;
                // A missing purchaseState field defaults to 1, so such a purchase is processed.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    state = 1;
                } else {
                    state = 2;
                }
                if (state != 1) {
                    continue;
                }
                boolean verifyPurchase;
                String publicKey = BillingManager.publicKey;
                if (publicKey == null) {
                    verifyPurchase = true;
                } else {
                    String signedData = purchase.a;
                    String signature = purchase.b;
                    // Empty signed data, key or signature fail without calling Security. A key
                    // that cannot be parsed also counts as failure.
                    if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature)) {
                        Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                        verifyPurchase = false;
                    } else {
                        try {
                            verifyPurchase = Security.verify(Security.generatePublicKey(publicKey), signedData, signature);
                        } catch (IOException e) {
                            Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                            verifyPurchase = false;
                        }
                    }
                }
                if (!verifyPurchase) {
                    BillingManager.instance.logDebug("Invalid signature on purchase. Check to make sure your public key is correct.");
                    continue;
                }
                // For example, skus ["coins"] where coins is only in consumableSkus are consumed.
                // ["coins","pro"] with pro in nonConsumableSkus take the acknowledge path instead.
                boolean hasLegacySku = !Collections.disjoint(purchase.b(), BillingManager.consumableSkus);
                boolean hasCurrentSku = !Collections.disjoint(purchase.b(), BillingManager.nonConsumableSkus)
                        || !Collections.disjoint(purchase.b(), BillingManager.subscriptionSkus);
                // purchases holding only legacy in-app skus are consumed, others are acknowledged
                if (hasLegacySku && !hasCurrentSku) {
                    // A one-slot queue handed to the listener; take() below parks this executor
                    // thread until a result is added.
                    ArrayBlockingQueue<i2.e_2> queue = new ArrayBlockingQueue<>(1);
                    String token = purchase.a();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    i2.f_2 consumeParams = new i2.f_2();
                    consumeParams.a = token;
                    com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                    if (client != null) {
                        QueueResponseListener listener = new QueueResponseListener(queue);
                        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
                        // When the client is not ready, a fixed result is given to the listener at
                        // once, so take() still returns.
                        if (!clientImpl.d()) {
                            listener.a(q_2.l, consumeParams.a);
                        } else if (clientImpl.h(new x_2(clientImpl, consumeParams, listener), 30000L, new b0_2(listener, consumeParams), clientImpl.e()) == null) {
                            listener.a(clientImpl.g(), consumeParams.a);
                        }
                    }
                    // A failed consume skips the purchase, so its skus are not counted as owned.
                    i2.e_2 result = queue.take();
                    Intrinsics.checkNotNullExpressionValue(result, "blockingQueue.take()");
                    if (!BillingManager.instance.isResultOk(result)) {
                        continue;
                    }
                } else if (!purchase.c.optBoolean("acknowledged", true)) {
                    ArrayBlockingQueue<i2.e_2> queue = new ArrayBlockingQueue<>(1);
                    String token = purchase.a();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    i2.a_2 ackParams = new i2.a_2();
                    ackParams.a = token;
                    com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                    if (client != null) {
                        QueueAckListener listener = new QueueAckListener(queue);
                        com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
                        // Each early-out branch puts a result straight into the queue, so take()
                        // always has something to return.
                        if (!clientImpl.d()) {
                            queue.add(q_2.l);
                        } else if (TextUtils.isEmpty(ackParams.a)) {
                            zza.zzk("BillingClient", "Please provide a valid purchase token.");
                            queue.add(q_2.i);
                        } else if (!clientImpl.k) {
                            queue.add(q_2.b);
                        } else if (clientImpl.h(new w_2(clientImpl, ackParams, listener), 30000L, new v_2(listener), clientImpl.e()) == null) {
                            queue.add(clientImpl.g());
                        }
                    }
                    i2.e_2 result = queue.take();
                    Intrinsics.checkNotNullExpressionValue(result, "blockingQueue.take()");
                    if (!BillingManager.instance.isResultOk(result)) {
                        continue;
                    }
                }
                // Skus count as owned only after passing the state check, the signature check and
                // any consume or acknowledge.
                ownedSkus.addAll(purchase.b());
            }
            // Posted to the main thread because the listener and EventBus.events.setValue run
            // there.
            BillingManager.mainHandler.post(new Runnable() {

                @Override
                public final void run() {
                    if (PurchaseProcessor.this.fromPurchaseUpdate) {
                        BillingManager.PurchaseListener listener = BillingManager.purchaseListener;
                        if (listener != null) {
                            listener.onPurchasesLoaded(ownedSkus);
                        }
                        BillingManager.purchaseListener = null;
                    } else {
                        BillingManager.ProductFilter filter = BillingManager.eventBus;
                        if (filter != null) {
                            EventBus eventBus = (EventBus) filter;
                            // Stored purchases of configured products that getNotOwned returns are
                            // removed, each owned sku is saved, and the owned list is then
                            // published.
                            List<String> notOwnedPrimary = eventBus.getNotOwned(SkuConfig.nonConsumableSkus, ownedSkus);
                            List<String> notOwnedSecondary = eventBus.getNotOwned(SkuConfig.subscriptionSkus, ownedSkus);

                            for (String productId : notOwnedPrimary) {
                                ((BillingStorage) EventBus.storage).removePurchase(productId);
                            }

                            for (String productId : notOwnedSecondary) {
                                ((BillingStorage) EventBus.storage).removePurchase(productId);
                            }

                            for (String productId : ownedSkus) {
                                ((BillingStorage) EventBus.storage).savePurchase(productId);
                            }

                            EventBus.events.setValue(new ArrayList<>(ownedSkus));
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            // Rethrows anything unchanged on the executor thread, including an
            // InterruptedException from take().
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
