// Stand-in for Play Billing's ConsumeResponseListener (obfuscated i2.g).
package i2;

public interface g_2 {
    void a(e_2 result, String purchaseToken);
}
