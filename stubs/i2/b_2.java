// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated i2.b).
package i2;

public interface b_2 {
    void a(e_2 result);
}
