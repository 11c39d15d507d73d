// Stand-in for Play Billing's abstract client between BillingClient and its implementation (obfuscated a).
package com.android.billingclient.api;

public abstract class a_2 extends BillingClient {
}
