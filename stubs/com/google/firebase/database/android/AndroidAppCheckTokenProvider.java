// Stand-in for Firebase Realtime Database's internal AndroidAppCheckTokenProvider. Only the static
// members that dead Firebase kinds of the app's merged callback classes name.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

public class AndroidAppCheckTokenProvider {

    public static void d(AndroidAppCheckTokenProvider tokenProvider, Provider provider) {
    }

    public static void e(TokenProvider.GetTokenCompletionListener listener, AppCheckTokenResult result) {
    }

    public static void f(TokenProvider.GetTokenCompletionListener listener, Exception error) {
    }
}
