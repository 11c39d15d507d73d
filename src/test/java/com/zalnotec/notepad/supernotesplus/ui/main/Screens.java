package com.zalnotec.notepad.supernotesplus.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapter.BaseAdapter;
import app.model.Checklist;
import app.model.Note;
import app.notes.jobs.NoteRepository;
import butterknife.internal.DebouncingOnClickListener;

/** What the tests share: notes in the database, the screens, clicks and waits. */
public class Screens {
    public static NoteRepository repository() {
        return (NoteRepository) App.repository;
    }

    /** Stores the note and gives it the id the database chose. */
    public static Note save(Note note) {
        note.id = (int) repository().db.noteDao().save(note);
        return note;
    }

    public static Note save(String title, String mode, long reminder, int status) {
        Note note = Note.createDefault();
        note.title = title;
        note.content = title + " text";
        note.mode = mode;
        note.reminderTime = reminder;
        note.status = status;
        return save(note);
    }

    public static Note stored(Note note) {
        return repository().db.noteDao().getItem(note.id);
    }

    /** Runs what the main thread has posted. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until done holds (Rx work runs on a real background thread), at most 10 s; fails if it does not. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A click, then the main thread runs what it posted (ButterKnife takes clicks again only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Clicks the dialog's view; returns the dialog shown last (the one the click opened, if any). */
    public static Dialog click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void longClick(View view) {
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** ButterKnife's one-tap-per-turn flag is static: a test that ended right after a tap leaves it off. */
    public static void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * greenrobot's bus hands background posts to the main thread one batch at a time; a batch that an earlier
     * test left in the main queue, cleared with it, stops every later one. Tests that wait for such posts take a new bus.
     */
    public static void newBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The main screen, then the drawer item of a section. */
    public static MainActivity openSection(int drawerButton) {
        MainActivity main = main();
        click(main.findViewById(drawerButton));
        return main;
    }

    /** The activity that from started last, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }

    /** An editor's settings dialog. */
    public static Dialog settings(Activity editor) {
        click(editor.findViewById(R.id.buttonSetting));
        return ShadowDialog.getLatestDialog();
    }

    public static boolean struck(TextView view) {
        return (view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    /** The list as the user reads it: section titles and the titles of the notes. */
    public static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(item instanceof Note ? ((Note) item).title
                    : item instanceof Checklist ? ((Checklist) item).note.title : (String) item);
        }
        return titles;
    }

    public static List<String> titles(BaseAdapter<Object, ?> adapter) {
        return titles(adapter.getItems());
    }

    public static List<String> sorted(List<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        Collections.sort(copy);
        return copy;
    }

    public static View row(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }
}
