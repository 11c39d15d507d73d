/*
 * Robolectric tests open the search panel on the main screen and type a query. They check that
 * results come only from the section on display, then run selection actions on those results. The
 * panel slides in and out by its X translation, which the first test reads to tell open from
 * closed. The package-visible helpers openSearch and type are shared: type blocks until the view
 * model has taken the query, produced results and stopped searching, so the adapter can be read
 * directly. findViewHolderForAdapterPosition returns null for rows that are not laid out, and the
 * tall screen set by Config leaves room for every result row.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.search;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.longClick;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.stored;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static com.zalnotec.notepad.supernotesplus.ui.main.notes.NotesListTest.save;
import static com.zalnotec.notepad.supernotesplus.ui.main.notes.NotesListTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import adapter.SelectableAdapter;
import app.model.Note;

/** Search in the current section, and selection on the results of the notes section. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SearchTest {
    /**
     * Runs before each test, ahead of any click the test makes.
     */
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    /**
     * Taps the search button, then advances the main looper clock by 500 ms so the panel's slide
     * and the fragment transaction finish before the fragment is looked up.
     */
    static SearchFragment openSearch(MainActivity main) {
        click(main.findViewById(R.id.buttonSearch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.frSearch);
    }

    /**
     * Setting the text starts the search. The wait needs three things at once: the view model
     * holds this exact query, results are non-null, and searching is not TRUE (Boolean.TRUE.equals
     * also covers a null flag).
     */
    static RecyclerView type(MainActivity main, SearchFragment search, String query) {
        ((EditText) main.findViewById(R.id.editQuery)).setText(query);
        waitFor(() -> query.equals(search.viewModel.query) && search.viewModel.searchResults.getValue() != null
                && !Boolean.TRUE.equals(search.viewModel.searching.getValue()));
        return search.recyclerViewSearch;
    }

    @Test
    public void searchListsMatchingNotesOfTheSectionAndCloses() {
        // The fourth argument is the status. Milk old is saved with status 2, and the trash search
        // later finds it there.
        save("Milk run", "", false, 0, 1000);
        save("Bread", "", false, 0, 2000);
        save("Milk old", "", false, 2, 3000);
        MainActivity main = startMain();
        View panel = main.findViewById(R.id.groupSearch);
        // While closed, the panel sits shifted right by a positive translation.
        assertTrue(panel.getTranslationX() > 0);

        SearchFragment search = openSearch(main);
        assertEquals(0f, panel.getTranslationX(), 0f);
        RecyclerView results = type(main, search, "milk");
        // The lower-case query matches both "Milk" titles, yet only one result appears, because
        // the status-2 note belongs to another section.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Milk run", ((Note) search.adapter.getItem(0)).title);
        assertEquals("Milk run", ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTitle)).getText().toString());

        click(main.findViewById(R.id.buttonClose));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Closing slides the panel back by its full width, clears the query and removes the search
        // fragment.
        assertEquals(panel.getWidth(), panel.getTranslationX(), 0f);
        assertEquals("", ((EditText) main.findViewById(R.id.editQuery)).getText().toString());
        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.frSearch));

        // In the trash the search finds the trashed note.
        click(main.findViewById(R.id.buttonTrash));
        search = openSearch(main);
        results = type(main, search, "milk");
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Milk old", ((Note) search.adapter.getItem(0)).title);
    }

    @Test
    public void selectedResultsAreArchivedOrTrashed() {
        Note a = save("Milk a", "", false, 0, 1000);
        Note b = save("Milk b", "", false, 0, 2000);
        Note c = save("Milk c", "", false, 0, 3000);
        Note d = save("Milk d", "", false, 0, 500);
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        RecyclerView results = type(main, search, "milk");
        // Results appear newest first by the last save argument: c (3000), b (2000), a (1000), d
        // (500).
        assertEquals(4, results.getAdapter().getItemCount());

        // A long press starts the selection and shows the notes' actions with the count.
        longClick(results.findViewHolderForAdapterPosition(0).itemView);
        // Selects rows 0 and 1, which are c and b. The counter shows selected over total, so
        // "2/4".
        click(results.findViewHolderForAdapterPosition(1).itemView);
        View actionMode = main.findViewById(R.id.actionMode);
        assertEquals(View.VISIBLE, actionMode.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llActionNote).getVisibility());
        assertEquals("2/4", ((TextView) main.findViewById(R.id.tvCount)).getText().toString());

        // Archive acts on both selected notes and leaves the selection.
        click(main.findViewById(R.id.actionArchive));
        // Archiving removes c and b from the active-notes results, leaving a and d.
        waitFor(() -> search.adapter.getItemCount() == 2);
        assertEquals(1, stored(c).status);
        assertEquals(1, stored(b).status);
        assertEquals(View.GONE, actionMode.getVisibility());

        // Delete moves the selected note to the trash.
        longClick(search.recyclerViewSearch.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 is now a (1000 comes before d's 500), and delete gives it status 2.
        click(main.findViewById(R.id.actionDeleteNote));
        waitFor(() -> search.adapter.getItemCount() == 1);
        assertEquals(2, stored(a).status);

        // Back leaves the selection mode without acting.
        longClick(search.recyclerViewSearch.findViewHolderForAdapterPosition(0).itemView);
        // The long press opened selection again on d; back must close it without changing d.
        assertEquals(View.VISIBLE, actionMode.getVisibility());
        main.onBackPressed();
        idle();
        assertEquals(View.GONE, actionMode.getVisibility());
        assertEquals(SelectableAdapter.Mode.IDLE, search.adapter.mode);

        // So does the close button of the action bar.
        longClick(search.recyclerViewSearch.findViewHolderForAdapterPosition(0).itemView);
        // The action bar's close button ends selection the same way. d keeps status 0, showing
        // that neither exit acted on it.
        click(actionMode.findViewById(R.id.buttonClose));
        assertEquals(View.GONE, actionMode.getVisibility());
        assertEquals(SelectableAdapter.Mode.IDLE, search.adapter.mode);
        assertEquals(0, stored(d).status);
    }
}
