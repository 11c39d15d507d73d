// Stand-in for Firebase In-App Messaging's internal CampaignCacheClient. Only the static members
// that dead Firebase kinds of the app's merged callback classes name.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {

    public static void b(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
    }

    public static boolean c(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        return false;
    }

    public static void e(CampaignCacheClient client, Throwable error) {
    }
}
