// Stand-in for Firebase Realtime Database's internal AndroidAuthTokenProvider. Only the static
// members that dead Firebase kinds of the app's merged callback classes name.
package com.google.firebase.database.android;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Provider;

public class AndroidAuthTokenProvider {

    public static void a(AndroidAuthTokenProvider tokenProvider, Provider provider) {
    }

    public static void b(TokenProvider.GetTokenCompletionListener listener, GetTokenResult result) {
    }

    public static void e(TokenProvider.GetTokenCompletionListener listener, Exception error) {
    }
}
