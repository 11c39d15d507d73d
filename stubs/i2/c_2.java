// Stand-in for Play Billing's BillingClientStateListener (obfuscated i2.c): c = onBillingSetupFinished,
// d = onBillingServiceDisconnected.
package i2;

public interface c_2 {
    void c(e_2 result);

    void d();
}
