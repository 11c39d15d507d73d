// Stand-in for Firebase App Check's AppCheckTokenResult; a type that only a dead Firebase kind of
// app.ui.common.EventCallback names.
package com.google.firebase.appcheck;

public class AppCheckTokenResult {
}
