package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.model.Checklist;
import app.model.Note;
import app.notes.jobs.NoteRepository;

@RunWith(RobolectricTestRunner.class)
public class ScratchCheckTest {
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static CheckListAdapter.ViewHolder row(AddCheckListActivity a, int i) {
        idle();
        return (CheckListAdapter.ViewHolder) a.recyclerView.findViewHolderForAdapterPosition(i);
    }
    static String dump(AddCheckListActivity a) {
        StringBuilder b = new StringBuilder();
        for (Object o : a.adapter.getItems()) {
            Checklist.ChecklistItem it = (Checklist.ChecklistItem) o;
            b.append(it == null ? "+" : it.text + (it.checked ? "[x]" : "[]")).append(",");
        }
        return b.toString();
    }
    static void drag(AddCheckListActivity a, int from, int to) {
        RecyclerView rv = a.recyclerView;
        View handle = row(a, from).dragView;
        int[] loc = new int[2]; handle.getLocationInWindow(loc);
        int[] rl = new int[2]; rv.getLocationInWindow(rl);
        float x = loc[0] - rl[0] + 5, y = loc[1] - rl[1] + 5;
        float ty = row(a, to).itemView.getBottom() + 5 - (row(a, from).itemView.getBottom()) + y;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + (ty - y) * i / 10, 0));
            idle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, ty, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void job() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.buttonAddCheckList).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        AddCheckListActivity a = Robolectric.buildActivity(AddCheckListActivity.class, started).setup().get();
        idle();
        System.out.println("start " + dump(a) + " children " + a.recyclerView.getChildCount());
        a.editTitle.setText("Trip");
        row(a, 0).editText.setText("tent");
        row(a, 1).itemView.performClick();
        row(a, 1).editText.setText("map");
        row(a, 2).itemView.performClick();
        row(a, 2).editText.setText("stove");
        System.out.println("typed " + dump(a));
        row(a, 1).chkCross.performClick();
        row(a, 0).chkCross.performClick();
        row(a, 0).chkCross.performClick();
        System.out.println("checked " + dump(a));
        drag(a, 0, 2);
        System.out.println("dragged " + dump(a) + " undo " + a.checkListUndoStack.undoStack.size());
        row(a, 1).buttonDelete.performClick();
        System.out.println("deleted " + dump(a));
        a.buttonBackStep.performClick(); idle();
        System.out.println("undone " + dump(a));
        a.buttonNextStep.performClick(); idle();
        System.out.println("redone " + dump(a));
        a.buttonBackStep.performClick(); idle();
        System.out.println("undone " + dump(a));
        a.findViewById(R.id.buttonSave).performClick();
        NoteRepository repo = (NoteRepository) App.repository;
        waitFor(() -> repo.db.noteDao().getAll().size() == 1 && a.groupView.getVisibility() == View.VISIBLE);
        Note n = repo.db.noteDao().getAll().get(0);
        System.out.println("db note " + n.title + " " + n.folder + " cross " + n.archived);
        for (Checklist.ChecklistItem i : repo.db.checklistItemDao().getByNoteId(n.kind)) System.out.println("db item " + i.text + " " + i.checked + " " + i.reminderAt);
        System.out.println("view " + dump(a));
        // check in view mode
        row(a, 0).chkCross.performClick();
        waitFor(() -> false || true);
        for (int k = 0; k < 100; k++) { idle(); try { Thread.sleep(10);} catch (Exception e) {} }
        for (Checklist.ChecklistItem i : repo.db.checklistItemDao().getByNoteId(n.kind)) System.out.println("db item2 " + i.text + " " + i.checked + " " + i.reminderAt);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        main.pause().resume();
        RecyclerView list = main.get().findViewById(R.id.recyclerViewNote);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        System.out.println("main items " + list.getAdapter().getItemCount());
        list.getChildAt(list.getChildCount() - 1).performClick();
        started = shadowOf(main.get()).getNextStartedActivity();
        AddCheckListActivity b = Robolectric.buildActivity(AddCheckListActivity.class, started).setup().get();
        idle();
        System.out.println("reopened " + b.editTitle.getText() + " " + dump(b));
    }

    Checklist stored(boolean... checks) {
        NoteRepository repo = (NoteRepository) App.repository;
        Note note = Note.createDefault(); note.folder = "checkList"; note.title = "L";
        note.kind = (int) repo.db.noteDao().save(note);
        java.util.List<Checklist.ChecklistItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < checks.length; i++) { Checklist.ChecklistItem it = new Checklist.ChecklistItem("r" + i); it.checked = checks[i]; it.position = note.kind; it.reminderAt = i; items.add(it); }
        repo.db.checklistItemDao().insertAll(items);
        Checklist c = new Checklist(); c.note = note; c.items = repo.db.checklistItemDao().getByNoteId(note.kind);
        return c;
    }
    AddCheckListActivity open(Checklist c) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddCheckListActivity.class);
        intent.putExtra("data", c);
        AddCheckListActivity a = Robolectric.buildActivity(AddCheckListActivity.class, intent).setup().get();
        idle(); return a;
    }
    android.app.Dialog settings(AddCheckListActivity a) { a.buttonSetting.performClick(); idle(); return org.robolectric.shadows.ShadowDialog.getLatestDialog(); }
    void click(android.app.Dialog d, int id) { d.findViewById(id).performClick(); idle(); }
    Note db(int id) { for (int i = 0; i < 150; i++) { idle(); try { Thread.sleep(10);} catch (Exception e) {} } return ((NoteRepository) App.repository).db.noteDao().getItem(id); }
    String items(int id) { StringBuilder b = new StringBuilder(); for (Checklist.ChecklistItem i : ((NoteRepository) App.repository).db.checklistItemDao().getByNoteId(id)) b.append(i.text + i.checked + ","); return b.toString(); }

    @Test public void settingsAll() {
        Checklist c = stored(false, true); AddCheckListActivity a = open(c);
        System.out.println("strike0 " + ((a.editTitle.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0));
        click(settings(a), R.id.buttonColors);
        android.app.Dialog theme = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView rv = theme.findViewById(R.id.recyclerView);
        rv.measure(1000, 1000); rv.layout(0,0,1000,1000);
        rv.getChildAt(3).performClick(); idle();
        click(theme, R.id.buttonOk);
        System.out.println("colour " + db(c.note.kind).colorIndex);
        click(settings(a), R.id.buttonPin);
        System.out.println("pin " + db(c.note.kind).locked);
        click(settings(a), R.id.buttonMakeDone);
        Note n = db(c.note.kind);
        System.out.println("done " + n.archived + " " + items(n.kind) + " strike " + ((a.editTitle.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0) + " view " + dump(a));
        click(settings(a), R.id.buttonShare);
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("share " + ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(settings(a), R.id.buttonCopy);
        db(0);
        System.out.println("copy " + ((NoteRepository) App.repository).db.noteDao().getAll().size());
        for (Note x : ((NoteRepository) App.repository).db.noteDao().getAll()) System.out.println("  note " + x.kind + " " + x.title + " " + x.folder + " " + items(x.kind));
        click(settings(a), R.id.buttonArchive);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        System.out.println("archive " + db(c.note.kind).version + " finishing " + a.isFinishing());
        click(settings(a), R.id.buttonReminder);
        System.out.println("reminder " + org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
    }
    @Test public void deleteRestore() {
        Checklist c = stored(false, true); AddCheckListActivity a = open(c);
        click(settings(a), R.id.buttonDelete);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        Note n = db(c.note.kind);
        System.out.println("deleted " + n.version + " finishing " + a.isFinishing() + " items " + items(n.kind));
        Checklist t = new Checklist(); t.note = n; t.items = ((NoteRepository) App.repository).db.checklistItemDao().getByNoteId(n.kind);
        AddCheckListActivity b = open(t);
        System.out.println("trash edit " + b.buttonEdit.getVisibility() + " restore " + b.buttonRestore.getVisibility() + " editable " + b.adapter.editable + " title " + b.editTitle.isEnabled());
        b.buttonRestore.performClick(); idle();
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.buttonConfirm);
        System.out.println("restored " + db(c.note.kind).version + " edit " + b.buttonEdit.getVisibility() + " restore " + b.buttonRestore.getVisibility() + " finishing " + b.isFinishing());
        b.buttonDelete.performClick(); idle();
    }

    @Test public void allChecked() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Checklist c = stored(false, true); AddCheckListActivity a = open(c);
        row(a, 0).chkCross.performClick();
        Note n = db(c.note.kind);
        System.out.println("allchecked cross " + n.archived + " strike " + ((a.editTitle.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0) + " items " + items(n.kind));
        a.onBackPressed();
        main.pause().resume();
        RecyclerView list = main.get().findViewById(R.id.recyclerViewNote);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        android.widget.TextView title = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tvTitle);
        System.out.println("list title " + title.getText() + " strike " + ((title.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0));
        // edit mode toggle
    }
}
