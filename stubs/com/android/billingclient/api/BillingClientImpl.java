// Stand-in for Play Billing's BillingClientImpl: the constructor and startConnection that the app calls. See b_2 for
// how it answers.
package com.android.billingclient.api;

import android.content.Context;

import i2.c_2;
import i2.j_2;

public class BillingClientImpl extends b_2 {
    public BillingClientImpl(String versionName, boolean enablePendingPurchases, Context context, j_2 listener) {
        super(versionName, context, listener);
    }

    public void startConnection(c_2 listener) {
        c(listener);
    }
}
