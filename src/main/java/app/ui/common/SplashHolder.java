/*
 * Holds what a splash screen needs. The constructor inflates activity_splash and finds its wrapper
 * layout. The logo, the next activity and the delay are fields set afterwards, and SplashNavigator
 * reads activity and nextActivity from here to leave the splash.
 */
package app.ui.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotec.notepad.supernotesplus.R;

public class SplashHolder {
    public View contentView;
    public RelativeLayout wrapperLayout;
    public TextView titleView;
    public TextView messageView;

    public Activity activity;
    /**
     * drawable is the logo's image resource, none by default; the splash shows for 2000 ms, or 2 s.
     */
    public int drawable = 0;
    /**
     * Must be set before SplashNavigator runs, because its Intent is built from this class.
     */
    public Class<?> nextActivity = null;
    public int delayInMillis = 2000;

    public SplashHolder(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so the root element's layout_ attributes are not applied until
        // the view is placed somewhere.
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.activity_splash, null);
        this.wrapperLayout = contentView.findViewById(R.id.splash_wrapper_rl);
    }

}
