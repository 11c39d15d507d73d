// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated i2.l).
package i2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l_2 {
    void b(e_2 result, List<? extends SkuDetails> skuDetails);
}
