/*
 * Covers what a back press on the main screen does. Each test writes a JSON file, puts its path in
 * a system property, builds a fresh MainActivity, presses back, and then inspects the latest
 * dialog and the next started activity. With a promo record, a promo dialog offers a store link
 * and an exit button. With none, a rate dialog asks once and stores the answer in shared
 * preferences. Offline, no dialog appears and the activity finishes; with the promoted package
 * installed, the rate dialog appears instead. Tear-down clears the property and deletes the file.
 */
package com.zalnotec.notepad.supernotesplus.ui.main;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.main;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** No ad fills and the screens go on; back on the main screen runs the exit flow. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * One promo record under app55. Its link and pack are both com.example.promo, the id that the
     * download button's market URL must carry and the package the install case registers.
     */
    private static final String PROMO = "{\"app55\":{\"p1\":{\"name\":\"Promo Notes\",\"des\":\"Another notes app\","
            + "\"image\":\"file:///android_asset/background/bg_sky.png\",\"screen\":\"file:///android_asset/background/bg_dusk.png\","
            + "\"link\":\"com.example.promo\",\"pack\":\"com.example.promo\",\"number\":56}}}";

    /**
     * Each test must call database() before tearDown runs, because tearDown deletes this file
     * without a null check.
     */
    private File database;

    /** The realtime-database stand-in reads the file that this property names. */
    private void database(String json) throws IOException {
        // Each call gets a new temp file, and the property is set only after the JSON is written,
        // so anything that reads the path sees the full content.
        database = File.createTempFile("firebase", ".json");
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", database.getPath());
    }

    @Before
    public void setUp() {
        // The system creates Picasso's provider from its manifest entry; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // This undoes database(); without it, later tests would read a path that no longer exists.
        System.clearProperty("firebase.database.file");
        database.delete();
    }

    @Test
    public void noAdFillsAndBackShowsThePromo() throws IOException {
        database(PROMO);
        MainActivity main = main();
        // With no ad fill, the ad group stays hidden on the main screen and on the sync screen.
        assertEquals(View.GONE, main.adsGroup.getVisibility());
        main.findViewById(R.id.buttonSyncAccount).performClick();
        SyncActivity sync = next(main, SyncActivity.class);
        assertEquals(View.GONE, sync.adsGroup.getVisibility());

        main.onBackPressed();
        // getLatestDialog returns the last dialog shown, here the promo filled from the record's
        // name and des fields.
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertEquals("Promo Notes", ((TextView) promo.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Another notes app", ((TextView) promo.findViewById(R.id.ad_body)).getText().toString());
        promo.findViewById(R.id.btndown).performClick();
        // Download opens the store page for the promoted id; exit then dismisses the dialog and
        // finishes the activity.
        assertEquals("market://details?id=com.example.promo", shadowOf(main).getNextStartedActivity().getDataString());
        promo.findViewById(R.id.btnexit).performClick();
        assertFalse(promo.isShowing());
        assertTrue(main.isFinishing());
    }

    /** Without a promo record the rate dialog asks once; its answer is kept and the next exit just finishes. */
    @Test
    public void withoutPromoTheRateAnswerIsKept() throws IOException {
        database("{}");
        MainActivity main = main();
        // "{}" holds no promo record, so the back press shows the rate dialog.
        main.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.ad_exit_rate_msg), shadowOf(rate).getMessage().toString());
        // Screens.click idles the main looper after the tap, so the button's handler has run
        // before the checks. Positive opens the store page for this app's own package and writes
        // false under check_first1 in my_data.
        click(rate.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.getSharedPreferences("my_data", Context.MODE_PRIVATE).getBoolean("check_first1", true));
        assertTrue(main.isFinishing());

        // reset forgets the first dialog, so the null check below sees only what the second
        // activity shows. The stored false makes that back press finish without asking.
        ShadowDialog.reset();
        MainActivity again = main();
        again.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    /** Offline, or with the promoted app installed, there is no promo. */
    @Test
    public void noPromoOfflineOrWhenThePromotedAppIsInstalled() throws IOException {
        database(PROMO);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the main screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = main();
        offline.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(offline.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        PackageInfo promoted = new PackageInfo();
        promoted.packageName = "com.example.promo";
        // Registering the package with the shadow package manager makes it count as installed. The
        // latest dialog being an AlertDialog shows that the rate dialog came instead of the promo.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(promoted);
        MainActivity online = main();
        online.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
