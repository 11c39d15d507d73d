/*
 * Robolectric tests open the settings screen from the main screen while the billing layer reports
 * no purchases. They check what the price, purchase, rate, share and other buttons show or start.
 * A purchase is simulated by passing the no-ads SKU to App.appStore.onPurchasesLoaded after the
 * start's own refresh has drained (settleBilling). EventBus keeps purchase state statically, so
 * clearPurchases resets it after each test. The last test checks that a purchase saved locally is
 * dropped once the store's refresh reports nothing.
 */
package com.zalnotec.notepad.supernotesplus.ui.setting;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.main;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import billing.BillingManager;

import bus.EventBus;

/** The settings screen, with the billing stand-in answering as a store where nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /** The purchase list that a test gives the app's store stays in its static LiveData: clear it. */
    @After
    public void clearPurchases() {
        EventBus.events.setValue(null);
    }

    @Before
    public void enableTaps() throws Exception {
        // Runs before each test, ahead of any click the test makes.
        Screens.enableTaps();
    }

    /** Lets the purchase refresh that a start queues finish (its executor runs one task at a time). */
    private static void settleBilling() throws Exception {
        ((ExecutorService) BillingManager.executorLazy.getValue()).submit(() -> { }).get();
        // Idles the main looper after the executor drains, so anything the finished refresh posted
        // there runs before the test reads state.
        idle();
    }

    /**
     * Taps the settings button and returns the SettingActivity that the main screen started, built
     * through next.
     */
    private static SettingActivity openSettings(MainActivity main) {
        main.findViewById(R.id.buttonSetting).performClick();
        return next(main, SettingActivity.class);
    }

    /**
     * Taps the view and returns the intent the activity started next, or null when the tap started
     * nothing. Reading it also consumes it.
     */
    private static Intent click(Activity activity, int id) {
        Screens.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void unpaidShowsNoPriceAndBuyingFails() {
        SettingActivity settings = openSettings(main());
        // With no purchase confirmed, the price box shows this text instead of a price, and the
        // purchased box stays hidden.
        assertEquals("Not connect!", ((TextView) settings.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.VISIBLE, settings.flPrice.getVisibility());
        assertEquals(View.GONE, settings.flPurchased.getVisibility());

        // Purchase starts no activity; it only shows an error toast and leaves the app unpaid.
        assertEquals(null, click(settings, R.id.buttonPurchase));
        assertEquals("Something wrong, can not purchase this item now, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(EventBus.isPurchased());

        // Each of the four link buttons is checked through the intent it starts: the action and
        // the address built from the package name or a fixed page.
        String pkg = settings.getPackageName();
        assertEquals("market://details?id=" + pkg, click(settings, R.id.buttonRate).getDataString());
        Intent share = click(settings, R.id.buttonShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + pkg));
        assertEquals("market://search?q=pub:Sample+Apps", click(settings, R.id.buttonMoreApp).getDataString());
        Intent like = click(settings, R.id.buttonLikeFB);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertTrue(like.getDataString().startsWith("https://www.facebook.com/"));

        // Back finishes the settings screen.
        click(settings, R.id.buttonBack);
        assertTrue(settings.isFinishing());
    }

    /** Paid, as this test alone makes it: the price goes, the purchased message shows, no banner is requested. */
    @Test
    public void purchasedHidesPriceAndAds() throws Exception {
        // The main screen is opened while unpaid, so its banner container is filled before the
        // purchase.
        MainActivity main = main();
        SettingActivity settings = openSettings(main);
        // Lets the start's refresh finish first, so the purchase set next is the last update the
        // store receives.
        settleBilling();
        App.appStore.onPurchasesLoaded(Collections.singleton(EventBus.SKU_NO_ADS));
        idle();
        assertEquals(View.GONE, settings.flPrice.getVisibility());
        assertEquals(View.VISIBLE, settings.flPurchased.getVisibility());
        assertEquals(settings.getString(R.string.purchase_message), settings.tvRemoveAdMessage.getText().toString());
        click(settings, R.id.buttonPurchase);
        assertEquals(settings.getString(R.string.purchased), ShadowToast.getTextOfLatestToast());

        // The main screen opened while unpaid keeps its one banner view. A main screen opened
        // after the purchase requests none and has no children.
        assertEquals(1, main.adsContainer.getChildCount());
        assertEquals(0, main().adsContainer.getChildCount());
    }

    /** A purchase kept from before that the store does not confirm is dropped when the app starts. */
    @Test
    public void startDropsAPurchaseTheStoreDoesNotConfirm() throws Exception {
        // Saves a purchase locally as if it were kept from an earlier run. The store's refresh at
        // start reports none, so after settling the app counts as unpaid.
        EventBus.storage.savePurchase(EventBus.SKU_NO_ADS);
        main();
        settleBilling();
        assertFalse(EventBus.isPurchased());
    }
}
