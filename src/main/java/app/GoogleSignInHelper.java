/*
 * Builds sign-in options from the default sign-in, requesting the user's email and one extra
 * scope. It also reads the account last signed in, using the app instance as context.
 */
package app;

import com.zalnotec.notepad.supernotesplus.App;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public class GoogleSignInHelper {
    public static GoogleSignInOptions createSignInOptions() {
        GoogleSignInOptions.Builder gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope("="));
        return gso.build();
    }

    public static GoogleSignInAccount getLastSignedInAccount() {
        // GoogleSignIn returns null here when no account has signed in.
        return GoogleSignIn.getLastSignedInAccount(App.instance);
    }
}
