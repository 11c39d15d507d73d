// Stand-in for Play Billing's SkuDetailsParams (obfuscated i2.k): a is the sku type, b the sku list.
package i2;

import java.util.List;

public final class k_2 {
    public String a;
    public List<String> b;
}
