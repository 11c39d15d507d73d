package com.zalnotec.notepad.supernotesplus.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.App;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapter.BaseAdapter;
import app.model.Checklist;
import app.model.Note;
import app.notes.jobs.NoteRepository;

/** What the section tests share: notes in the database, the main screen, clicks and waits. */
public class Screens {
    public static NoteRepository repository() {
        return (NoteRepository) App.repository;
    }

    public static Note save(String title, String folder, long reminder, int version) {
        Note note = Note.createDefault();
        note.title = title;
        note.content = title + " text";
        note.folder = folder;
        note.deletedAt = reminder;
        note.version = version;
        note.kind = (int) repository().db.noteDao().save(note);
        return note;
    }

    public static Note stored(Note note) {
        return repository().db.noteDao().getItem(note.kind);
    }

    /** Runs the main thread until done holds (Rx work runs on a real background thread), at most 3 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A click, then the main thread runs what it posted (ButterKnife takes clicks again only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    /** The main screen, then the drawer item of a section. */
    public static MainActivity openSection(int drawerButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(drawerButton));
        return main;
    }

    /** The list as the user reads it: section titles and the titles of the notes. */
    public static List<String> titles(BaseAdapter<Object, ?> adapter) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            titles.add(item instanceof Note ? ((Note) item).title
                    : item instanceof Checklist ? ((Checklist) item).note.title : (String) item);
        }
        return titles;
    }

    public static View row(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void longClick(View view) {
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
