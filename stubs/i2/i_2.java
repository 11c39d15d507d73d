// Stand-in for Play Billing's PurchasesResponseListener (obfuscated i2.i).
package i2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(e_2 result, List<Purchase> purchases);
}
