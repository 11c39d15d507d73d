// Stand-in for Play Billing's BillingFlowParams (obfuscated i2.d): the fields the app's inlined launch code sets.
package i2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
