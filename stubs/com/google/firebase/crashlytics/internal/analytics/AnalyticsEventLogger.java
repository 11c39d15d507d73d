// Stand-in for Firebase Crashlytics' internal AnalyticsEventLogger, which
// app.actions.TaggedObserver implements for a dead Firebase kind.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
