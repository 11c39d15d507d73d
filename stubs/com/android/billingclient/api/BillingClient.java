// Stand-in for Play Billing's BillingClient, with the obfuscated method names the app's code calls:
// a = queryPurchasesAsync, b = querySkuDetailsAsync, c = startConnection.
package com.android.billingclient.api;

import i2.c_2;
import i2.i_2;
import i2.k_2;
import i2.l_2;

public abstract class BillingClient {
    public abstract void a(String skuType, i_2 listener);

    public abstract void b(k_2 params, l_2 listener);

    public abstract void c(c_2 listener);
}
