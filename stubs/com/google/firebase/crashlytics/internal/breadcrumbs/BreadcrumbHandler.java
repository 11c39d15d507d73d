// Stand-in for Firebase Crashlytics' internal BreadcrumbHandler; a type that only a dead Firebase
// kind of app.ui.common.EventCallback names.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
