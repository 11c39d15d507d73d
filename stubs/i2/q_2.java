// Stand-in for Play Billing's table of ready-made BillingResults (obfuscated i2.q), with the real response codes.
package i2;

public final class q_2 {
    public static final e_2 b = result(-2, "Client does not support the feature.");
    public static final e_2 g = result(5, "Invalid parameters.");
    public static final e_2 h = result(5, "Offer id token is not supported.");
    public static final e_2 i = result(5, "Invalid purchase token.");
    public static final e_2 k = result(0, "");
    public static final e_2 l = result(-1, "Service connection is disconnected.");
    public static final e_2 m = result(-3, "Timeout communicating with service.");
    public static final e_2 n = result(-2, "Client does not support subscriptions.");
    public static final e_2 o = result(-2, "Client does not support multi-item purchases.");

    private static e_2 result(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
