package ads;

/**
 * The ad unit ids, set from the string resources when the app starts.
 */
public class AdIds {
    public static String bannerId = "";
    public static String nativeId = "";
    public static String interstitialId = "";
    public static String openAdId = "";
}
