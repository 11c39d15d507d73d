// Stand-in for Play services' AccountPicker, linked by the Google API client's GoogleAccountCredential.
package com.google.android.gms.common;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class AccountPicker {
    public static Intent newChooseAccountIntent(Account selectedAccount, ArrayList<Account> allowableAccounts,
            String[] allowableAccountTypes, boolean alwaysPromptForAccount, String descriptionOverrideText,
            String addAccountAuthTokenType, String[] addAccountRequiredFeatures, Bundle addAccountOptions) {
        return new Intent("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
    }
}
