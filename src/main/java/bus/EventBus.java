package bus;

import androidx.lifecycle.MutableLiveData;

import billing.BillingManager;
import billing.BillingStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's purchase state. It keeps the owned products in the billing storage and publishes the
 * owned product list on events; the billing manager hands it the purchases it finds.
 */
public class EventBus implements BillingManager.ProductFilter, BillingManager.PurchaseListener {
    /** The "remove ads" product. */
    public static final String SKU_NO_ADS = "com.luckystars.notepad.supernotesplus_noads";

    public static MutableLiveData<List<String>> events = new MutableLiveData<>();
    public static BillingStorage storage;

    /** True once the "remove ads" product is owned. */
    public static boolean isPremium() {
        return storage.isOwned(SKU_NO_ADS);
    }

    public static boolean isPurchased() {
        return isPremium();
    }

    public static boolean isAdsRemoved() {
        return isPremium();
    }

    /** The products of skus that are not in owned. */
    public List<String> getNotOwned(List<String> skus, Set<String> owned) {
        List<String> notOwned = new ArrayList<>();
        for (String sku : skus) {
            if (!owned.contains(sku)) {
                notOwned.add(sku);
            }
        }
        return notOwned;
    }

    /** A purchase went through: its products are stored as owned and published. */
    @Override
    public void onPurchasesLoaded(Set<String> purchases) {
        for (String sku : purchases) {
            storage.savePurchase(sku);
        }
        events.setValue(new ArrayList<>(purchases));
    }

    @Override
    public void onPurchaseResult(boolean success) {
    }
}
