// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated i2.j).
package i2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j_2 {
    void a(e_2 result, List<? extends Purchase> purchases);
}
