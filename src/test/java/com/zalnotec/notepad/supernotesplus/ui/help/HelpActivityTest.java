/*
 * Drives the help screen under Robolectric. The main screen's help button starts HelpActivity, and
 * the test waits for the question list to get its adapter. It then lays the list out so that rows
 * exist, and checks that a tap toggles an answer and that rebinding a reused row restores each
 * question's own expanded state. Last, it checks that the send button starts a chooser that wraps
 * a mailto intent.
 */
package com.zalnotec.notepad.supernotesplus.ui.help;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.next;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's help lists the questions from the assets; a tap opens and closes an answer; contact by mail. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Before
    public void enableTaps() throws Exception {
        Screens.enableTaps();
    }

    @Test
    public void listsQuestionsExpandsAnswersAndMailsSupport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.buttonHelp);
        HelpActivity help = next(main, HelpActivity.class);
        RecyclerView list = help.recyclerView;
        // The adapter is not necessarily set when setup returns, so the test polls until it
        // appears before counting the five questions.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getItemCount());
        // Without an explicit measure and layout, the RecyclerView creates no child views and
        // getChildAt(0) would be null; 720×1280 leaves room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        View row = list.getChildAt(0);
        assertEquals("How do I add a note or a checklist?", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        TextView answer = row.findViewById(R.id.tvAnswers);
        assertEquals(View.GONE, answer.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Tap the + button on the main screen and choose Note or Checklist.", answer.getText().toString());
        // The row recycled for another question shows that one's state, and its own state stays.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 1);
        // Question 1 was never opened, so binding the same holder to position 1 hides the answer.
        // Binding position 0 again shows it, which proves the expanded state is kept per position
        // and not in the view.
        assertEquals(View.GONE, answer.getVisibility());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // A second tap on the same row collapses the answer again.
        row.performClick();
        assertEquals(View.GONE, answer.getVisibility());

        click(help, R.id.buttonSend);
        // The chooser carries the mail intent as EXTRA_INTENT, so the test unwraps it to check the
        // action, the bare mailto: data and the first address.
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
