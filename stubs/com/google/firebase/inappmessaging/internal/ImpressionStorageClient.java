// Stand-in for Firebase In-App Messaging's internal ImpressionStorageClient. Only the static
// members that dead Firebase kinds of the app's merged callback and job classes name.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

public class ImpressionStorageClient {

    public static void b(ImpressionStorageClient client, Throwable error) {
    }

    public static void c(ImpressionStorageClient client, CampaignImpressionList impressions) {
    }

    public static void e(ImpressionStorageClient client, CampaignImpressionList impressions) {
    }
}
