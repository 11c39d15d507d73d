/*
 * A Robolectric test follows the first launch: the launcher intent resolves to the policy screen,
 * and agreeing opens the splash screen. After 2000 ms on the main looper clock the splash opens
 * the main screen with its notes list. A second launch then finishes the policy screen at once and
 * goes straight to the splash, which shows that the agreement was stored.
 */
package com.zalnotec.notepad.supernotesplus.ui.splash;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher opens the policy; agreeing leads through the splash to the notes list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Asks the package manager for this app's launch intent, which names the launcher activity.
     */
    private static Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return intent;
    }

    @Test
    public void agreeLeadsThroughSplashToMainAndIsRemembered() {
        Intent launch = launcherIntent();
        // The launcher must be the policy screen, not the splash or main screen.
        assertEquals(PolicyActivity.class.getName(), launch.getComponent().getClassName());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, launch).setup().get();
        policy.findViewById(R.id.btn_open).performClick();

        SplashActivity splash = next(policy, SplashActivity.class);
        // Advances the main looper clock by 2000 ms so the splash screen's wait elapses and it
        // starts the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MainActivity main = next(splash, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, main.findViewById(R.id.recyclerViewNote) != null);

        // The same launch intent after agreeing: the policy screen finishes during setup and
        // starts the splash on its own.
        PolicyActivity again = Robolectric.buildActivity(PolicyActivity.class, launch).setup().get();
        assertEquals(true, again.isFinishing());
        next(again, SplashActivity.class);
    }
}
