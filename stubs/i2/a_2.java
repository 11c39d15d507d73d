// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated i2.a): a is the purchase token.
package i2;

public final class a_2 {
    public String a;
}
