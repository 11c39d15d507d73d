// Stand-in for Firebase In-App Messaging's internal AnalyticsEventsManager. Only the member that a
// dead Firebase kind of app.MultiConsumer names.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class AnalyticsEventsManager {

    public void updateContextualTriggers(FetchEligibleCampaignsResponse response) {
    }
}
