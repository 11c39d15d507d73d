// Stand-in for Play Billing's client implementation (obfuscated b), with the fields and methods the app's inlined
// library code reads. There is no store here, and it answers as for a user who has paid for nothing: setup succeeds,
// no product has details, no purchase is owned. Every answer is delivered on the main thread.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i2.c_2;
import i2.e_2;
import i2.i_2;
import i2.j_2;
import i2.k_2;
import i2.l_2;
import i2.q_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
    /** Library version name. */
    public String b;
    /** Main-thread handler that answers go through. */
    public Handler c;
    public Context e;
    /** Feature flags: h subscriptions, j extra buy params, k acknowledge, m offer tokens, n/o/p later APIs. */
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;

    private final j_2 purchasesUpdatedListener;
    private boolean ready;
    private ExecutorService executor;

    public b_2(String versionName, Context context, j_2 purchasesUpdatedListener) {
        this.b = versionName;
        this.e = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.c = new Handler(Looper.getMainLooper());
    }

    /** isReady. */
    public boolean d() {
        return ready;
    }

    public Handler e() {
        return c;
    }

    /** Reports a result to the purchases-updated listener and returns it. */
    public e_2 f(final e_2 result) {
        c.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.a(result, null);
            }
        });
        return result;
    }

    /** The result to report when a call cannot be made. */
    public e_2 g() {
        return q_2.l;
    }

    /** Runs the callable off the main thread; onTimeout runs on the handler if it has not finished in time. */
    public Future h(Callable callable, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        final Future future = executor.submit(callable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    @Override
    public void a(String skuType, final i_2 listener) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.a(ready ? q_2.k : q_2.l, new ArrayList<Purchase>());
            }
        });
    }

    @Override
    public void b(k_2 params, final l_2 listener) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.b(ready ? q_2.k : q_2.l, new ArrayList<SkuDetails>());
            }
        });
    }

    @Override
    public void c(final c_2 listener) {
        c.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.c(q_2.k);
            }
        });
    }
}
