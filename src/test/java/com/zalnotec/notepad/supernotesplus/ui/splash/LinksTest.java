/*
 * One Robolectric test checks two links: the policy screen's footer and the main drawer's privacy
 * entry each start an ACTION_VIEW intent. For the footer, only the host is compared; for the
 * privacy entry, the full address is compared.
 */
package com.zalnotec.notepad.supernotesplus.ui.splash;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.main;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy screen's footer and the drawer's privacy entry open the browser. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * Runs before each test, ahead of any click the test makes.
     */
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    @Test
    public void policyFooterAndPrivacyEntryOpenTheBrowser() {
        // The policy screen is built directly, without the launcher intent, only so its footer can
        // be tapped.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        policy.findViewById(R.id.footer_tv1).performClick();
        Intent footer = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, footer.getAction());
        assertEquals("docs.google.com", footer.getData().getHost());

        MainActivity main = main();
        // The privacy entry is reached by tapping it on a freshly started main screen. The intent
        // it starts must carry exactly the configured address.
        click(main, R.id.buttonPrivacy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/policy", privacy.getDataString());
    }
}
