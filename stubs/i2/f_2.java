// Stand-in for Play Billing's ConsumeParams (obfuscated i2.f): a is the purchase token.
package i2;

public final class f_2 {
    public String a;
}
