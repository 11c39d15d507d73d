/*
 * Reads and writes a private preferences file named billing_purchases, keyed by product id.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the owned products, one boolean per product id in its own preferences file.
 */
public class BillingStorage {
    public final Context context;
    public final SharedPreferences preferences;

    public BillingStorage(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
    }

    /**
     * A product never saved reads as not owned.
     */
    public boolean isOwned(String sku) {
        return preferences.getBoolean(sku, false);
    }

    public void savePurchase(String sku) {
        preferences.edit().putBoolean(sku, true).apply();
    }

    /**
     * After removal the key is gone, so isOwned reads false again; apply writes to disk in the
     * background.
     */
    public void removePurchase(String sku) {
        preferences.edit().remove(sku).apply();
    }
}
