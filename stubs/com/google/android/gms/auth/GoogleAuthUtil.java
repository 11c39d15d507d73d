// Stand-in for Play services' GoogleAuthUtil, linked by the Google API client's GoogleAccountCredential. There is no
// Google account service here: an account that is signed in through the GoogleSignIn stand-in gets a fixed local
// token, any other account is refused.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || accountName == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("BadAuthentication");
        }
        return "local-token-" + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
