// Stand-in for Firebase In-App Messaging's internal ProxyAnalyticsConnector. Only the static
// member that a dead Firebase kind of app.actions.TaggedHandler names.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

public class ProxyAnalyticsConnector {

    public static void a(ProxyAnalyticsConnector connector, Provider provider) {
    }
}
