// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing.zza): logging and reading
// store bundles, the members the app's inlined library code calls.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import i2.d_2;

public final class zza {
    /** Logs a warning. */
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a verbose message. */
    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    /** The extra params bundle of a buy intent request. */
    public static Bundle zze(d_2 params, boolean acknowledgeSupported, boolean pendingPurchases, String versionName) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", versionName);
        if (pendingPurchases) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        return bundle;
    }

    /** The response code of a store bundle; 6 (ERROR) when there is none. */
    public static int zza(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /** The debug message of a store bundle, "" when there is none. */
    public static String zzh(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
