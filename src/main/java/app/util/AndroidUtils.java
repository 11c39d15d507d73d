/*
 * Static helpers that each stand alone and share no state: text checks, paint flags and tints for
 * views, theme lookup, network and keyboard state, share and store links, and copying a stream to
 * a file. Each takes the Context, Activity or views it needs as arguments, so it can be called
 * from any screen.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndroidUtils {
    /**
     * Null, empty and whitespace-only text all give false; for example "  " trims to "" and is
     * rejected, while " a " passes.
     */
    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /**
     * Only the strike-through bit is set or cleared, so bold, underline or other paint flags
     * already on the view stay as they were.
     */
    public static void setStrikeThrough(TextView textView, boolean strikeThrough) {
        int flags = textView.getPaintFlags();
        textView.setPaintFlags(strikeThrough ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Null entries in the varargs are skipped, so callers can pass views that may be absent from a
     * layout.
     */
    public static void tintImages(int color, ImageView... images) {
        for (ImageView image : images) {
            if (image != null) {
                image.setImageTintList(ColorStateList.valueOf(color));
            }
        }
    }

    /** The colour that a theme attribute holds. */
    public static int resolveThemeAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true a reference is followed to its final value, so data holds the
        // colour itself and not a resource id.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * A missing ConnectivityManager or no active network both give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Nothing happens for a null activity or when no view has focus, since the window token comes
     * from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's heading to the system.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached when no app handles the market: scheme, so the same product page opens in a
            // browser instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The Facebook app's link to the page where the app is there, else the page's web address. */
    public static String getFacebookUrl(Context context, String pageUrl, String pageId) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception picks the web address.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }

    public static void copyStreamToFile(InputStream input, File file) throws IOException {
        // Both streams close when the copy ends or fails, including the caller's input stream.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes just read are written; for a 10000-byte stream the loop writes
                // 8192 and then 1808.
                out.write(buffer, 0, read);
            }
        }
    }
}
