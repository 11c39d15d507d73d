// Stand-in for Firebase Crashlytics' internal BreadcrumbSource, which app.ui.common.EventCallback
// implements for a dead Firebase kind.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
