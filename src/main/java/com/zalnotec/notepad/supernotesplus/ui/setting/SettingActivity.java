/*
 * Settings screen that shows either the remove-ads price or a purchased notice, and maps each
 * button to an action: closing, opening outside pages, rating, sharing or buying. Prices come from
 * a SkuDetails LiveData cached in BillingManager.skuDetailsRequests under the no-ads product id.
 * setupViews fills the price fields from it, and both setupViews and onListLoaded end in
 * refreshPurchaseState, which reads EventBus.isPurchased(). The purchase button checks ownership
 * twice, validates the cached details, builds a buy request on the billing client, waits up to
 * five seconds and starts ProxyBillingActivity with the returned pending intent. When a client
 * exists, every outcome becomes a result passed to BillingManager.handleLaunchResult, and a long
 * toast appears whenever nothing was launched.
 */
package com.zalnotec.notepad.supernotesplus.ui.setting;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import billing.BillingManager;
import billing.BillingStorage;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.google.android.gms.internal.play_billing.zza;

import app.ui.common.SimpleBaseActivity;

import i2.f0_2;
import i2.y_2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import bus.EventBus;

import app.util.AndroidUtils;

public class SettingActivity extends SimpleBaseActivity {

    /**
     * Holds the price and buy controls; refreshPurchaseState sets it in both branches to the
     * opposite visibility of flPurchased.
     */
    @BindView(R.id.flPrice)
    public View flPrice;
    @BindView(R.id.flPurchased)
    public View flPurchased;
    /**
     * Only the purchased branch writes this text and colour; the not-purchased branch leaves
     * whatever the layout or an earlier call set.
     */
    @BindView(R.id.tvRemoveAdMessage)
    public TextView tvRemoveAdMessage;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    /**
     * A reference price computed from the micros amount in setupViews and struck through; it is
     * not touched when no details are cached.
     */
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * The loaded list is ignored, and only the purchased and not-purchased panels are
     * re-evaluated; the price fields are not refreshed here.
     */
    @Override
    public void onListLoaded(List<String> skuList) {
        refreshPurchaseState();
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // A missing map entry and an entry whose value is still null both lead to the fixed
        // not-connected text, and the total price is left as it was.
        LiveData data = (MutableLiveData)
                (((LinkedHashMap) BillingManager.skuDetailsRequests).get("com.luckystars.notepad.supernotesplus_noads"));
        if (data != null && data.getValue() != null) {
            SkuDetails skuDetails = (SkuDetails) data.getValue();
            // Shows the preformatted price string unchanged; only the reference total below is
            // computed locally.
            this.tvPrice.setText(skuDetails.b.optString("price"));
            // Uses the device locale's currency layout with the SKU's currency code. Zero fraction
            // digits make the computed total show as a whole amount. Currency.getInstance throws
            // IllegalArgumentException for a code it does not know.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setMaximumFractionDigits(0);
            currencyFormat.setCurrency(Currency.getInstance(skuDetails.b.optString("price_currency_code")));
            // Crossed-out total shown as if the actual price were 20% of it
            this.tvTotalPrice.setText(currencyFormat.format(skuDetails.b.optLong("price_amount_micros") / 1E06 / 20.0 * 100.0));
            AndroidUtils.setStrikeThrough(tvTotalPrice, true);
        } else {
            this.tvPrice.setText("Not connect!");
        }
        // Runs in both branches, so the purchased state is shown even when no price details are
        // cached.
        refreshPurchaseState();
    }

    /**
     * Driven only by EventBus.isPurchased(). Both branches set both panels, so exactly one of them
     * is visible afterwards.
     */
    public final void refreshPurchaseState() {
        if (EventBus.isPurchased()) {
            this.flPrice.setVisibility(View.GONE);
            this.flPurchased.setVisibility(View.VISIBLE);
            this.tvRemoveAdMessage.setText(getString(R.string.purchase_message));
            int color = ContextCompat.getColor(this, R.color.colorGreenDark);
            this.tvRemoveAdMessage.setTextColor(color);
        } else {
            this.flPrice.setVisibility(View.VISIBLE);
            this.flPurchased.setVisibility(View.GONE);
        }

    }

    /**
     * Declared with no ids here; SettingActivity_ViewBinding attaches it to six buttons. Any other
     * id matches no case and does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.buttonBack:
                finish();
                break;
            case R.id.buttonLikeFB:
                // Any exception from building the link or starting the viewer is printed and
                // swallowed, leaving the screen unchanged.
                try {
                    Intent intent =new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(AndroidUtils.getFacebookUrl(this, "https://www.facebook.com/Sample-Apps-100000000000000/", "100000000000000")));
                    this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.buttonMoreApp:
                try {
                    // The market: scheme needs a store app to resolve it; when none is installed,
                    // ActivityNotFoundException switches to the web developer page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Apps")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Apps")));
                }

                break;
            case R.id.buttonPurchase:
                // EventBus is checked first: an already purchased item only gets a short toast,
                // and return leaves the handler before any billing work.
                if (EventBus.isPurchased()) {
                    Toast.makeText(this, this.getString(R.string.purchased), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A second ownership check through BillingStorage; when it reports the item owned,
                // the whole block is skipped with no toast at all.
                if (!((BillingStorage)EventBus.storage)
                        .isOwned("com.luckystars.notepad.supernotesplus_noads")) {
                    BillingManager manager = BillingManager.instance;
                    // The purchase listener is a static field and is assigned here, before the
                    // flow is started.
                    BillingManager.purchaseListener = App.appStore;
                    LiveData data = (MutableLiveData) ((LinkedHashMap) BillingManager.skuDetailsRequests)
                            .get("com.luckystars.notepad.supernotesplus_noads");
                    // Stays false, which triggers the final toast, when the details entry, its
                    // value or the billing client is null.
                    boolean launched;
                    if (data != null) {
                        SkuDetails details = (SkuDetails) data.getValue();
                        if (details != null) {
                            // The single cached SKU is wrapped in a list so the multi-SKU checks
                            // and bundle code run unchanged. With one non-null element the empty
                            // and null checks pass, and the size > 1 block is skipped.
                            ArrayList<SkuDetails> skuList = new ArrayList<>();
                            skuList.add(details);
                            if (skuList.isEmpty()) {
                                throw new IllegalArgumentException("SkuDetails must be provided.");
                            }
                            int size = skuList.size();
                            for (int index = 0; index < size; index++) {
                                if (skuList.get(index) == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }
                            // For more than one SKU, b() and c() must match the first SKU's values
                            // unless either side's b() is play_pass_subs. For example, b() values
                            // inapp and subs throw, while inapp and play_pass_subs pass. In both
                            // loops the exemption is decided by b().
                            if (skuList.size() > 1) {
                                SkuDetails first = skuList.get(0);
                                String type = first.b();
                                int typeCheckCount = skuList.size();
                                for (int index = 0; index < typeCheckCount; index++) {
                                    SkuDetails other = skuList.get(index);
                                    if (!type.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                            && !type.equals(other.b())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String firstPackage = first.c();
                                int packageCheckCount = skuList.size();
                                for (int index = 0; index < packageCheckCount; index++) {
                                    SkuDetails other = skuList.get(index);
                                    if (!type.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                            && !firstPackage.equals(other.c())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            // Apart from f, only a can differ from its default here. It is true
                            // whenever the first SKU's c() is non-empty, and that alone makes the
                            // extra-parameters check below apply.
                            i2.d_2 params = new i2.d_2();
                            params.a = !skuList.get(0).c().isEmpty();
                            params.b = null;
                            params.d = null;
                            params.c = null;
                            params.e = 0;
                            params.f = skuList;
                            params.g = false;
                            com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                            if (client != null) {
                                com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
                                i2.e_2 result;
                                // Launches the billing flow; failures are reported to the client before returning
                                purchaseFlow: {
                                    failure: {
                                        notConnected: {
                                            // Every request step runs only when clientImpl.d() is
                                            // true; when it is false, control leaves notConnected
                                            // and the result is q_2.l.
                                            if (clientImpl.d()) {
                                                // The first copied SKU supplies the type and package
                                                // used for the whole request.
                                                ArrayList skuDetailsList = new ArrayList<>();
                                                skuDetailsList.addAll(params.f);
                                                SkuDetails firstSku = (SkuDetails) skuDetailsList.get(0);
                                                String skuType = firstSku.b();
                                                // Checks run in order and the first match wins. A
                                                // subs type while h is false gives q_2.n. Any extra
                                                // parameter while j is false gives q_2.g. More than
                                                // one SKU while o is false gives q_2.o. Each skips
                                                // the request and is reported through break failure.
                                                if (skuType.equals("subs") && !clientImpl.h) {
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    result = i2.q_2.n;
                                                } else if ((params.g || params.b != null || params.d != null
                                                        || params.e != 0 || params.a) && !clientImpl.j) {
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support extra params for buy intent.");
                                                    result = i2.q_2.g;
                                                } else {
                                                    if (skuDetailsList.size() <= 1 || clientImpl.o) {
                                                        // Joins each SKU's string form with a comma and a
                                                        // space, for logging only; two SKUs A and B give A,
                                                        // B, and one SKU gives just A.
                                                        String skuNames = "";
                                                        for (int index = 0; index < skuDetailsList.size(); index++) {
                                                            String prefix = String.valueOf(skuNames);
                                                            String item = String.valueOf(skuDetailsList.get(index));
                                                            int prefixLength = prefix.length();
                                                            int itemLength = item.length();
                                                            skuNames = new StringBuilder(prefixLength
                                                                    + itemLength).append(prefix).append(item).toString();
                                                            if (index < skuDetailsList.size() - 1) {
                                                                skuNames = String.valueOf(skuNames).concat(", ");
                                                            }
                                                        }
                                                        int namesLength = String.valueOf(skuNames).length();
                                                        int typeLength = skuType.length();
                                                        // The capacity 41 is the length of the two fixed
                                                        // fragments, 28 for the prefix and 13 for the type
                                                        // label, plus the two variable lengths; it only
                                                        // sizes the builder.
                                                        zza.zzj("BillingClient",
                                                                new StringBuilder(namesLength + 41 + typeLength).append(
                                                                "Constructing buy intent for ").append(skuNames).append(", item type: ").append(skuType).toString());
                                                        Handler handler;
                                                        Callable callable;
                                                        // j selects between two request tasks. With j, an
                                                        // optional-field bundle and an API version go to
                                                        // f0_2; without it, y_2 receives only the client,
                                                        // the first SKU and its type. Both use clientImpl.c
                                                        // as the handler.
                                                        if (clientImpl.j) {
                                                            Bundle bundle = zza.zze(params, clientImpl.k, clientImpl.p, clientImpl.b);
                                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            int skuCount = skuDetailsList.size();
                                                            boolean hasOfferIdTokens = false;
                                                            boolean hasOfferIds = false;
                                                            int hasOfferTypes = 0;
                                                            boolean hasSerializedDocIds = false;
                                                            // Each per-SKU list gets one entry for every SKU,
                                                            // empty strings and zeros included, so indexes line
                                                            // up across lists, and the has flags decide whether
                                                            // a list is added at all. Only detailsTokens leaves
                                                            // out empty values. Two SKUs where only the second
                                                            // has an offer_id give a SKU_OFFER_ID_LIST of an
                                                            // empty string and that id.
                                                            for (int index = 0; index < skuCount; index++) {
                                                                SkuDetails sku = (SkuDetails) skuDetailsList.get(index);
                                                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                                    detailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                                }
                                                                String originalJson = sku.a;
                                                                String offerIdToken = "";
                                                                // offer_id_token is read by parsing sku.a again; a
                                                                // parse failure leaves the token empty instead of
                                                                // stopping the purchase.
                                                                try {
                                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                                } catch (JSONException ignored) {}
                                                                String offerId = sku.b.optString("offer_id");
                                                                int offerType = sku.b.optInt("offer_type");
                                                                String serializedDocId = sku.b.optString("serializedDocid");
                                                                offerIdTokens.add(offerIdToken);
                                                                hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferIds |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                // Kept as an int flag; any non-zero offer type sets
                                                                // it to 1.
                                                                hasOfferTypes |= offerType != 0 ? 1 : 0;
                                                                hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocId);
                                                                serializedDocIds.add(serializedDocId);
                                                            }
                                                            if (!detailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                            }
                                                            if (hasOfferIdTokens) {
                                                                // Offer id tokens need m; without it the request
                                                                // stops with q_2.h before any task is submitted.
                                                                if (!clientImpl.m) {
                                                                    result = i2.q_2.h;
                                                                    break failure;
                                                                }
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                                        offerIdTokens);
                                                            }
                                                            if (hasOfferIds) {
                                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }
                                                            if (hasOfferTypes != 0) {
                                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }
                                                            if (hasSerializedDocIds) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                        serializedDocIds);
                                                            }
                                                            // Kept as 0 or 1 because it decides below whether
                                                            // API version 15 can be chosen.
                                                            int hasSkuPackageName;
                                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                                bundle.putString("skuPackageName", firstSku.c());
                                                                hasSkuPackageName = 1;
                                                            } else {
                                                                hasSkuPackageName = 0;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("accountName", null);
                                                            }
                                                            // Only SKUs after the first go into these lists,
                                                            // paired by index as a() and b(); the first SKU goes
                                                            // to the task separately.
                                                            if (skuDetailsList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size()
                                                                        - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size()
                                                                        - 1);
                                                                for (int index = 1; index < skuDetailsList.size(); index++) {
                                                                    additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).a());
                                                                    additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).b());
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                            // PROXY_PACKAGE is read from the intent that started
                                                            // this activity. Its installed version is added too,
                                                            // and an uninstalled package is stored as the text
                                                            // package not found instead of failing the purchase.
                                                            if (!TextUtils.isEmpty(getIntent()
                                                                    .getStringExtra("PROXY_PACKAGE"))) {
                                                                String proxyPackage = getIntent()
                                                                        .getStringExtra("PROXY_PACKAGE");
                                                                bundle.putString("proxyPackage", proxyPackage);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            clientImpl.e.getPackageManager()
                                                                            .getPackageInfo(proxyPackage, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException notFound) {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            "package not found");
                                                                }
                                                            }
                                                            // First match wins: n with a package value gives 15,
                                                            // otherwise k gives 9, otherwise 7 when params.g is
                                                            // set and 6 when it is not. Since params.g is false
                                                            // in this method, the last case yields 6.
                                                            int apiVersion;
                                                            if (clientImpl.n && hasSkuPackageName != 0) {
                                                                apiVersion = 15;
                                                            } else if (clientImpl.k) {
                                                                apiVersion = 9;
                                                            } else {
                                                                apiVersion = params.g ? 7 : 6;
                                                            }
                                                            f0_2 task = new f0_2(clientImpl, apiVersion, firstSku, skuType, params, bundle);
                                                            handler = clientImpl.c;
                                                            callable = task;
                                                        } else {
                                                            y_2 task = new y_2(clientImpl, firstSku, skuType);
                                                            handler = clientImpl.c;
                                                            callable = task;
                                                        }
                                                        // clientImpl.h gets the same 5000 ms value, and
                                                        // future.get then blocks this click handler for up
                                                        // to 5000 ms while it waits for the response bundle.
                                                        Future future = clientImpl.h(callable, 5000L, null, handler);
                                                        try {
                                                            Bundle buyBundle = (Bundle) future.get(5000L,
                                                                    TimeUnit.MILLISECONDS);
                                                            // A non-zero code is reported through f right away
                                                            // and exits past the shared report. The capacity 52
                                                            // is the 41-character message plus the 11 characters
                                                            // of the longest int.
                                                            int responseCode = zza.zza(buyBundle, "BillingClient");
                                                            String debugMessage = zza.zzh(buyBundle, "BillingClient");
                                                            if (responseCode != 0) {
                                                                zza.zzk("BillingClient",
                                                                        new StringBuilder(52)
                                                                        .append("Unable to buy item, Error response code: ")
                                                                        .append(responseCode).toString());
                                                                result = new i2.e_2();
                                                                result.a = responseCode;
                                                                result.b = debugMessage;
                                                                clientImpl.f(result);
                                                                break purchaseFlow;
                                                            }
                                                            // A zero code means the bundle's BUY_INTENT pending
                                                            // intent is passed to ProxyBillingActivity, started
                                                            // from this activity. result then becomes q_2.k, and
                                                            // f is not called.
                                                            Intent intent = new Intent(this, ProxyBillingActivity.class);
                                                            intent.putExtra("BUY_INTENT",
                                                                    (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                                            startActivity(intent);
                                                        } catch (TimeoutException | CancellationException e) {
                                                            int messageLength = String.valueOf(skuNames).length();
                                                            zza.zzk("BillingClient",
                                                                    new StringBuilder(messageLength + 68)
                                                                    .append("Time out while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                            result = i2.q_2.m;
                                                            break failure;
                                                        } catch (Exception e) {
                                                            int messageLength = String.valueOf(skuNames).length();
                                                            zza.zzk("BillingClient",
                                                                    new StringBuilder(messageLength + 69)
                                                                    .append("Exception while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                            break notConnected;
                                                        }
                                                        result = i2.q_2.k;
                                                        break purchaseFlow;
                                                    }
                                                    zza.zzk("BillingClient",
                                                            "Current client doesn't support multi-item purchases.");
                                                    result = i2.q_2.o;
                                                }
                                                break failure;
                                            }
                                        }
                                        result = i2.q_2.l;
                                    }
                                    clientImpl.f(result);
                                }
                                // Every path that reaches here has set result, and the return
                                // value of handleLaunchResult decides whether the failure toast
                                // appears.
                                launched = manager.handleLaunchResult(result);
                            } else {
                                launched = false;
                            }
                        } else {
                            launched = false;
                        }
                    } else {
                        launched = false;
                    }
                    if (!launched) {
                        // Uses the context held by BillingStorage, converted to its application
                        // context. It shows for every not-launched outcome, including missing
                        // details or a missing client.
                        Toast.makeText(((BillingStorage) EventBus.storage).context.getApplicationContext(),
                                "Something wrong, can not purchase this item now, please try again", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.buttonRate:
                // The same store-then-web fallback as the more-apps button, but for this app's own
                // package id, with NEW_TASK added to both intents.
                String packageName = getPackageName();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.buttonShare:
                // Sends plain text through ACTION_SEND with no chooser. The app name is the
                // subject and appears twice in the text, which ends with this package's Play Store
                // web link.
                String appPackageName = getPackageName();
                String appName = getResources().getString(R.string.app_name);
                String shareText = "New " + appName + " on GOOGLE PLAY Download Now \n " + appName + " \n https://play.google.com/store/apps/details?id=" + appPackageName;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(intent);
        }

    }
}
