// Stand-in for Play Billing's ProxyBillingActivity, which hosts the store's buy screen. There is no store here.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
