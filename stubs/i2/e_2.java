// Stand-in for Play Billing's BillingResult under the name the app's code calls (obfuscated i2.e). a is the response
// code (0 = OK), b the debug message.
package i2;

public final class e_2 {
    public int a;
    public String b;

    public e_2() {
    }
}
