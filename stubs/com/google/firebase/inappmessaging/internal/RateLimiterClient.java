// Stand-in for Firebase In-App Messaging's internal RateLimiterClient. Only the static member that
// a dead Firebase kind of app.notes.jobs.DispatchRunnable names.
package com.google.firebase.inappmessaging.internal;

public class RateLimiterClient {

    public static void d(RateLimiterClient client, RateLimitProto.RateLimit rateLimit) {
    }
}
