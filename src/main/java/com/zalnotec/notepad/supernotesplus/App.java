/*
 * Sets up process-wide state when the application starts. It installs the RxJava error handler,
 * then the billing manager's SKU lists and client connection, the event bus, preferences, the note
 * repository, an optional Drive client and the ad unit IDs, and finally starts the Mobile Ads SDK.
 * The order matters: instance is assigned before createDriveService, because that method reads the
 * static field. Billing setup runs only once, guarded by BillingManager.initialized, while
 * EventBus.storage and the event bus are replaced on every onCreate.
 */
package com.zalnotec.notepad.supernotesplus;

import android.app.Application;
import android.content.Context;

import ads.AdIds;

import billing.BillingManager;
import billing.BillingStorage;
import billing.SkuDetailsLiveData;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.ads.MobileAds;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import app.DriveHolder;
import app.GoogleSignInHelper;

import app.StackTraceConsumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.notes.jobs.NoteDataSource;
import app.notes.jobs.NoteRepository;

import androidx.lifecycle.MutableLiveData;

import bus.EventBus;
import store.SkuConfig;

import app.util.PreferencesManager;

public class App extends Application {

    /**
     * Set in onCreate and null before it runs; createDriveService reads it.
     */
    public static App instance;
    public static EventBus appStore;
    /**
     * All three names are assigned the same NoteRepository object.
     */
    public static NoteDataSource noteRepository, dataSource, repository;

    /**
     * Stays null when no Google account was signed in at startup.
     */
    public DriveHolder driveService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Errors RxJava cannot deliver to a subscriber go to StackTraceConsumer.PRINT_STACK_TRACE
        // instead of the default handler.
        RxJavaPlugins.setErrorHandler(StackTraceConsumer.PRINT_STACK_TRACE);

        instance = this;

        MutableLiveData<List<String>> skuSink = EventBus.events;
        EventBus.storage = new BillingStorage(getApplicationContext());
        BillingManager billingManager = BillingManager.INSTANCE;
        List<String> nonConsumableSkus = SkuConfig.nonConsumableSkus;
        List<String> consumableSkus = SkuConfig.consumableSkus;
        List<String> subscriptionSkus = SkuConfig.subscriptionSkus;
        // The flag is set before the client is built, so a later onCreate skips creating and
        // connecting a second client.
        if (!BillingManager.initialized) {
            BillingManager.initialized = true;
            BillingManager.nonConsumableSkus = nonConsumableSkus;
            BillingManager.consumableSkus = consumableSkus;
            BillingManager.subscriptionSkus = subscriptionSkus;
            BillingManager.publicKey = "YOUR_BILLING_PUBLIC_KEY";
            BillingManager.connected = false;
            Context applicationContext = getApplicationContext();
            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            BillingClientImpl billingClient = new BillingClientImpl(null, true, applicationContext, billingManager);
            BillingManager.billingClient = billingClient;
            billingClient.startConnection(billingManager);
            // The three lists are merged so that every configured SKU, whatever its kind, gets its
            // own SkuDetailsLiveData entry.
            List<String> skus = new ArrayList<>();
            skus.addAll(BillingManager.nonConsumableSkus);
            skus.addAll(BillingManager.consumableSkus);
            skus.addAll(BillingManager.subscriptionSkus);
            for (String sku : skus) {
                BillingManager.skuStates.put(sku, new SkuDetailsLiveData());
            }
        }

        // A fresh bus is shared by BillingManager and the static appStore, so both see the same
        // instance.
        EventBus eventBus = new EventBus();
        BillingManager manager = BillingManager.INSTANCE;
        BillingManager.eventBus = eventBus;
        appStore = eventBus;

        PreferencesManager.getInstance(this);

        noteRepository = dataSource = repository = new NoteRepository(this);

        // Depends on instance having been set above.
        createDriveService();

        String bannerId = getString(R.string.banner_ad_unit_id);
        String nativeId = getString(R.string.goc_ad_unit_id);
        String interstitialId = getString(R.string.ad_unit_id);
        String rewardedId = getString(R.string.reward_ad_unit_id);
        String openAdId = "";
        AdIds.bannerId = bannerId;
        AdIds.nativeId = nativeId;
        AdIds.interstitialId = interstitialId;
        AdIds.openAdId = openAdId;

        // Initialize Google Mobile Ads SDK
        MobileAds.initialize(this);
    }

    /**
     * Builds a Drive client only when GoogleSignInHelper reports a signed-in account; otherwise
     * driveService keeps whatever value it already had. When an account is present, a later call
     * replaces driveService with a new client for that account.
     */
    public void createDriveService() {
        if (GoogleSignInHelper.getLastSignedInAccount() != null) {
            GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(instance, Collections.singleton("="));
            // The account was checked for null just above, so the second lookup is expected to
            // return the same account.
            credential.setSelectedAccount(GoogleSignInHelper.getLastSignedInAccount().getAccount());
            // The client uses Android's compatible HTTP transport, Gson for JSON, the credential
            // for OAuth2, and the app_name string as its application name.
            Drive drive = new Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    new GsonFactory(),
                    credential)
                    .setApplicationName(instance.getString(R.string.app_name))
                    .build();
            this.driveService = new DriveHolder(drive);
        }
    }
}
