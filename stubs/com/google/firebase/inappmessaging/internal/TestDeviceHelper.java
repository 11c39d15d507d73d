// Stand-in for Firebase In-App Messaging's internal TestDeviceHelper. Only the member that a dead
// Firebase kind of app.TextConsumer names.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class TestDeviceHelper {

    public void processCampaignFetch(FetchEligibleCampaignsResponse response) {
    }
}
