/*
 * Runnable that leaves the splash screen: it starts the holder's nextActivity from the holder's
 * activity.
 */
package app.ui.common;

import android.content.Intent;

public class SplashNavigator implements Runnable {

    public final SplashHolder splashHolder;

    public SplashNavigator(SplashHolder splashHolder) {
        this.splashHolder = splashHolder;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splashHolder.activity,
                splashHolder.nextActivity);

        splashHolder.activity.startActivity(intent);

        // Finishing the splash activity keeps it off the back stack, so Back does not return to
        // it.
        splashHolder.activity.finish();
    }

}
