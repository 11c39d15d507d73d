/*
 * Exercises the theme screen under Robolectric: each test starts the main screen, opens
 * ThemeActivity from the theme button, and checks the rows, the preview or main screen that
 * follows, and the stored preferences. The helpers openThemes, marked and toolbarColor are shared
 * by all three tests. Taps are enabled before each test through Screens.enableTaps.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.main;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.theme.preview.PreviewThemeActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapter.BaseAdapter;
import app.util.AndroidUtils;
import app.util.PreferencesManager;

/** Themes and backgrounds, from the drawer's theme entry. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }


    /**
     * Clicks the theme button on the given main screen, then hands that screen and ThemeActivity
     * to Screens.next; the returned activity is the theme list every test works on.
     */
    private static ThemeActivity openThemes(MainActivity main) {
        main.findViewById(R.id.buttonTheme).performClick();
        return next(main, ThemeActivity.class);
    }

    /**
     * The position is a child index, not an adapter position, so it only reaches rows that are
     * laid out. A row counts as chosen only when its check image is VISIBLE, so INVISIBLE and GONE
     * both read as unmarked.
     */
    private static boolean marked(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.imageCheck).getVisibility() == View.VISIBLE;
    }

    /**
     * Resolves toolbar_background against the activity's own theme, which shows the theme that
     * activity was created with.
     */
    private static int toolbarColor(Activity activity) {
        return AndroidUtils.resolveThemeAttribute(activity, R.attr.toolbar_background);
    }

    @Test
    public void acceptedThemeRestartsTheMainScreenInIt() {
        ThemeActivity themes = openThemes(main());
        RecyclerView list = themes.findViewById(R.id.recyclerView);
        // The list has one row per NoteTheme constant, and row 0 starts checked.
        assertEquals(NoteTheme.values().length, list.getAdapter().getItemCount());
        assertTrue(marked(list, 0));
        assertFalse(marked(list, 1));

        // Row 1 opens the PINK preview, as the toolbar assertion below requires.
        list.getChildAt(1).performClick();
        PreviewThemeActivity preview = next(themes, PreviewThemeActivity.class);
        assertEquals(NoteTheme.PINK.color, toolbarColor(preview));
        assertEquals(3, ((RecyclerView) preview.findViewById(R.id.recyclerView)).getChildCount());

        preview.findViewById(R.id.buttonAccept).performClick();
        MainActivity main = next(preview, MainActivity.class);
        // The fallbacks are chosen so that a missing key fails: 0 for the widget colour, and true
        // for prefThemeChange, which must read false.
        PreferencesManager prefs = PreferencesManager.getDefaultInstance();
        assertEquals(NoteTheme.PINK.color, toolbarColor(main));
        assertEquals(NoteTheme.PINK.color, (int) prefs.getValue("prefWidgetToolbarColor", Integer.class, 0));
        assertFalse(prefs.getValue("prefThemeChange", Boolean.class, true));

        // Reopening from the restarted main screen moves the check mark from row 0 to row 1.
        RecyclerView again = openThemes(main).findViewById(R.id.recyclerView);
        assertTrue(marked(again, 1));
        assertFalse(marked(again, 0));
    }

    /** The current theme opens no preview; closing a preview stores nothing. */
    @Test
    public void currentThemeOpensNoPreviewAndCloseKeepsTheTheme() {
        ThemeActivity themes = openThemes(main());
        RecyclerView list = themes.findViewById(R.id.recyclerView);
        // Row 0 is the checked theme, so clicking it starts no activity.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(themes).getNextStartedActivity());

        list.getChildAt(2).performClick();
        PreviewThemeActivity preview = next(themes, PreviewThemeActivity.class);
        click(preview, R.id.buttonClose);
        assertTrue(preview.isFinishing());
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The test checks whether the prefThemeId key exists, so any stored value, even a default
        // one, would fail it.
        assertFalse(PreferencesManager.getDefaultInstance().preferences.contains("prefThemeId"));
    }

    @Test
    public void chosenBackgroundShowsBehindTheListAndNoneClearsIt() {
        MainActivity main = main();
        ThemeActivity themes = openThemes(main);
        click(themes, R.id.buttonBackground);
        RecyclerView list = themes.findViewById(R.id.recyclerView);
        // The background rows arrive later, so the test waits for five laid-out children before
        // reading them.
        waitFor(() -> list.getChildCount() == 5);
        assertTrue(marked(list, 0));

        click(list.getChildAt(2));
        // Items are asset URLs, and the tapped one is stored unchanged under prefBackground.
        String chosen = (String) ((BaseAdapter) list.getAdapter()).getItem(2);
        assertTrue(chosen.startsWith("file:///android_asset/background/"));
        assertEquals(chosen, PreferencesManager.getDefaultInstance().getValue("prefBackground", String.class, null));
        assertTrue(marked(list, 2));
        assertFalse(marked(list, 0));
        waitFor(() -> main.mainBackground.getDrawable() != null);

        // A newly started main screen also loads the stored background.
        MainActivity restarted = main();
        waitFor(() -> restarted.mainBackground.getDrawable() != null);

        // Row 0 stores an empty string rather than removing the key, and the first main screen
        // then drops its drawable.
        list.getChildAt(0).performClick();
        assertEquals("", PreferencesManager.getDefaultInstance().getValue("prefBackground", String.class, null));
        waitFor(() -> main.mainBackground.getDrawable() == null);
    }
}
