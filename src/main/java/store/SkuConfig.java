package store;

import java.util.Collections;
import java.util.List;

/**
 * The store products the app sells: the "remove ads" product, bought once and kept.
 */
public class SkuConfig {
    public static final List<String> nonConsumableSkus =
            Collections.singletonList("com.luckystars.notepad.supernotesplus_noads");
    public static final List<String> consumableSkus = Collections.emptyList();
    public static final List<String> subscriptionSkus = Collections.emptyList();
}
