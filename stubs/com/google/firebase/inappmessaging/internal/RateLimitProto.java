// Stand-in for Firebase In-App Messaging's internal RateLimitProto; only the nested type that a
// dead Firebase kind of app.notes.jobs.DispatchRunnable names.
package com.google.firebase.inappmessaging.internal;

public class RateLimitProto {

    public static class RateLimit {
    }
}
