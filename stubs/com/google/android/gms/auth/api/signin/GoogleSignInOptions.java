// Stand-in for Play services' GoogleSignInOptions and its Builder: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
    /**
     * The library's DEFAULT_SIGN_IN asks for id and basic profile; here it only records no email
     * and no scopes.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, new ArrayList<Scope>());

    final boolean email;
    final List<Scope> scopes;

    GoogleSignInOptions(boolean email, List<Scope> scopes) {
        this.email = email;
        this.scopes = scopes;
    }

    public static final class Builder {
        private boolean email;
        private final List<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            this.email = options.email;
            this.scopes = new ArrayList<>(options.scopes);
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, scopes);
        }
    }
}
