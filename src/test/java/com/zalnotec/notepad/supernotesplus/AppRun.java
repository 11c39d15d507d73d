/*
 * Drives the app from launch to its main screen and saves a PNG of each step. It builds the launch
 * activity from the real launch intent and taps the policy button. Each started activity is then
 * built from the intent the previous one fired, and the looper is advanced so timed work runs. The
 * qualifiers fix the screen size, so the pictures come out the same size each run.
 */
package com.zalnotec.notepad.supernotesplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalnotec.notepad.supernotesplus.ui.splash.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a run: starts the app the way a launcher does, agrees to the policy, waits out the splash,
 * and writes a picture of each screen it reaches to target/screens/. Run it with the README's run command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before the first picture.
        Activity screen = Robolectric.buildActivity(PolicyActivity.class, launch).setup().get();
        save(screen, "1-policy");
        screen.findViewById(R.id.btn_open).performClick();
        screen = open(shadowOf(screen).getNextStartedActivity());
        save(screen, "2-splash");
        // Advances the main looper clock by two seconds, so a delayed start posted by the splash
        // runs and getNextStartedActivity finds it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        screen = open(shadowOf(screen).getNextStartedActivity());
        save(screen, "3-main");
    }

    private static Activity open(Intent intent) throws Exception {
        // Turns the started intent's component name back into a class, so whatever activity the
        // app chose next is built without naming it here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; at w360dp-h640dp-xhdpi (2x) that is 720 by 1280
        // pixels, and NATIVE graphics mode gives real drawing.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, so the folder lands under the test's working directory; mkdirs returns
        // false when it already exists, which is ignored.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
