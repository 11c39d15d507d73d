// Stand-in for Play services' GoogleSignInAccount: the signed-in user's name, e-mail, photo and Android account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    /**
     * The library builds accounts itself; this stub has a public constructor and keeps no id or
     * token.
     */
    public GoogleSignInAccount(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount(" + email + ")";
    }
}
