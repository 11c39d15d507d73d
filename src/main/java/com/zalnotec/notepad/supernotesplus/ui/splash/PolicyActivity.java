/*
 * Shows the policy screen once, before the splash screen. A stored flag under prefFirstTime, true
 * until the user agrees, decides whether the screen stays or forwards straight to SplashActivity.
 * A footer text opens an external document in a viewer app, and the agree button clears the flag
 * and moves on, so later launches skip this screen.
 */
package com.zalnotec.notepad.supernotesplus.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;

import app.util.PreferencesManager;

public class PolicyActivity extends Activity {
    public PreferencesManager preferences = PreferencesManager.getDefaultInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout resolves its
        // attributes from the stored style; with nothing stored it falls back to the default note
        // theme.
        setTheme(PreferencesManager.getDefaultInstance().getValue("prefThemeId", Integer.class, NoteTheme.DEFAULT.styleResId));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_policy);

        boolean firstTime = preferences.getValue("prefFirstTime", Boolean.class, true);
        // Once the user has agreed, the flag reads false, so this branch forwards to the splash
        // screen; finish does not return, so the listeners below are still attached.
        if (!firstTime) {
            preferences.setValue("prefFirstTime", false);
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

        TextView textView = findViewById(R.id.footer_tv1);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://docs.google.com/document/d/e/2PACX-1vScO2i5Fdcz9zfXP9IWoLJiWbv09SSziQQtxrSxsrg6GDYik8pxw3zW5XimfGEbaDFSvCsLTjUycuMx/pub");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });
        Button agree = findViewById(R.id.btn_open);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.setValue("prefFirstTime", false);
                startActivity(new Intent(PolicyActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
