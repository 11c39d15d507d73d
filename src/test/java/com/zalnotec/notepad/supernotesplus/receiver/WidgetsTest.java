/*
 * Adds each kind of widget the way a launcher would: it creates a widget id, opens the provider's
 * configure activity, and reads back the RemoteViews the app last pushed. shown() and rows() reach
 * into Robolectric's and AbsListView's private fields to turn those RemoteViews into real views
 * with a working list. Clicks then fire the app's PendingIntents. Item clicks travel through the
 * launch activity and a fresh MainActivity, which starts the asked-for editor, and
 * openedThroughApp follows that route. Tests then check what the editors save back into the
 * widget, including deletion and done states.
 */
package com.zalnotec.notepad.supernotesplus.receiver;

import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.click;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.idle;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.repository;
import static com.zalnotec.notepad.supernotesplus.ui.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.splash.PolicyActivity;
import com.zalnotec.notepad.supernotesplus.ui.widget.add.WidgetItemCheckListService;
import com.zalnotec.notepad.supernotesplus.ui.widget.home.ConfigHomeWidgetActivity;
import com.zalnotec.notepad.supernotesplus.ui.widget.home.WidgetService;

import org.junit.After;
import com.zalnotec.notepad.supernotesplus.ui.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import app.model.Checklist;
import app.model.Note;
import app.util.PreferencesManager;

/** The home list widget and the single-note and single-checklist widgets, as the launcher drives them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Before
    public void enableTaps() throws Exception {
        // Each test starts with taps enabled, so the performClick and click calls below reach the
        // app's handlers.
        Screens.enableTaps();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @After
    public void tearDown() {
        // Runs whatever the test left queued on the main looper, such as a widget update, before
        // the test ends.
        idle();
    }

    private Intent nextStarted() {
        // Idles first, because click handlers and receivers post their startActivity calls instead
        // of making them at once; returns null when nothing started.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** A widget click opens the app afresh, even when its task runs; its main screen then starts what the click asked for. */
    private Intent openedThroughApp() {
        Intent open = nextStarted();
        // The first start is the app's launch activity with NEW_TASK and CLEAR_TASK set, not the
        // editor itself.
        assertEquals(PolicyActivity.class.getName(), open.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, open.getFlags() & newTask);
        // A fresh main screen reads the request the click left and starts its target, which
        // nextStarted then returns.
        Robolectric.buildActivity(MainActivity.class).setup();
        return nextStarted();
    }

    /** The launcher adds a widget of the provider and opens its configure screen. */
    private <T extends Activity> T addWidget(Class<? extends AppWidgetProvider> provider, int layout, Class<T> configure) {
        // The shadow binds a new widget id to the provider and layout, as a launcher would before
        // opening the configure screen.
        int id = shadowOf(manager).createWidget(provider, layout);
        return Robolectric.buildActivity(configure, new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    }

    /** The launcher's part: the views the app last gave the widget, shown in a widget host view. */
    private View shown(int id) throws Exception {
        // Robolectric keeps each widget's state in a private map keyed by widget id. Reading
        // lastRemoteViews from it yields what the app's most recent updateAppWidget call sent.
        Field infos = ShadowAppWidgetManager.class.getDeclaredField("widgetInfos");
        infos.setAccessible(true);
        Object info = ((Map<?, ?>) infos.get(shadowOf(manager))).get(id);
        Field last = info.getClass().getDeclaredField("lastRemoteViews");
        last.setAccessible(true);
        // Applying into an AppWidgetHostView inflates the views and hooks up their PendingIntents,
        // so performClick fires them.
        return ((RemoteViews) last.get(info)).apply(app, new AppWidgetHostView(app));
    }

    /** The launcher's part for a list: the rows of the list's RemoteViewsService, built from its adapter intent. */
    private static RemoteViewsService.RemoteViewsFactory rows(ListView list, Class<? extends RemoteViewsService> service)
            throws Exception {
        // Applying the RemoteViews stores the list's remote adapter in this private AbsListView
        // field. Its service intent shows which RemoteViewsService the app named.
        Field remote = AbsListView.class.getDeclaredField("mRemoteAdapter");
        remote.setAccessible(true);
        Intent intent = ((RemoteViewsAdapter) remote.get(list)).getRemoteViewsServiceIntent();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // The service is built with the adapter's own intent, so any extras the app put on it,
        // such as a widget id, reach the factory.
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        // onCreate must run before getCount or getViewAt, as the system would call it.
        factory.onCreate();
        list.setAdapter(new BaseAdapter() {
            public int getCount() { return factory.getCount(); }
            public Object getItem(int i) { return null; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View convertView, ViewGroup parent) {
                RemoteViews row = factory.getViewAt(i);
                // Marks the row as a collection child, as a launcher's list does, so its fill-in
                // click intent applies and performItemClick can use it.
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.addView(row.apply(parent.getContext(), frame));
                return frame;
            }
        });
        // An exact 400 by 800 measure and layout makes the ListView create its child views; until
        // then getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return factory;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean struck(View root, int id) {
        CharSequence text = ((TextView) root.findViewById(id)).getText();
        // True only when the text is Spanned and carries at least one StrikethroughSpan anywhere
        // in it; plain String text counts as not struck.
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), StrikethroughSpan.class).length > 0;
    }

    private void remove(Class<? extends AppWidgetProvider> provider, int id) {
        // Sent straight to the provider component with the widget id, as the system does when the
        // launcher removes a widget; idle() lets the provider's work finish.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        idle();
    }

    @Test
    public void homeWidgetListsNotesAndOpensThem() throws Exception {
        Note note = new Note();
        note.title = "Shopping";
        note.content = "milk";
        note.mode = "note";
        repository().db.noteDao().save(note);
        Note packing = new Note();
        packing.title = "Packing";
        packing.mode = "checkList";
        packing.pinned = true;
        // Pinned, so it should come first in the widget even though it was saved second; the id
        // returned by save links the checklist item to it.
        int packingId = (int) repository().db.noteDao().save(packing);
        Checklist.ChecklistItem passport = new Checklist.ChecklistItem();
        passport.text = "Passport";
        passport.noteId = packingId;
        repository().db.checklistItemDao().insertAll(Collections.singletonList(passport));

        ConfigHomeWidgetActivity config = addWidget(HomeWidgetProvider.class, R.layout.layout_app_widget, ConfigHomeWidgetActivity.class);
        // The home configure screen finishes on its own, with nothing for the user to press.
        waitFor(config::isFinishing);
        int id = config.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra("appWidgetId", -1));
        // The app keeps the id of its single home widget in preferences, so a second widget can be
        // refused.
        assertEquals(id, (int) PreferencesManager.getDefaultInstance().getValue("prefWidgetHomeId", Integer.class, -1));

        View widget = shown(id);
        assertEquals(View.GONE, widget.findViewById(R.id.tvEmpty).getVisibility());
        ListView list = widget.findViewById(R.id.list);
        // Two rows: the pinned checklist first, showing its first item "Passport" as content, then
        // the plain note with its text.
        assertEquals(2, rows(list, WidgetService.class).getCount());
        assertEquals("Packing", text(list.getChildAt(0), R.id.tvTitle));
        assertEquals("Passport", text(list.getChildAt(0), R.id.tvContent));
        assertEquals("Shopping", text(list.getChildAt(1), R.id.tvTitle));
        assertEquals("milk", text(list.getChildAt(1), R.id.tvContent));

        widget.findViewById(R.id.imageAdd).performClick();
        // The add button only asks the main screen for a new note, so nothing starts; main instead
        // shows a dialog whose add-note button starts an empty editor.
        assertEquals(null, openedThroughApp());
        click(ShadowDialog.getLatestDialog(), R.id.buttonAddNote);
        Intent add = nextStarted();
        assertEquals(AddNoteActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(null, add.getParcelableExtra("data"));
        widget.findViewById(R.id.buttonOpen).performClick();
        // The open button goes straight to the launch activity and leaves no request behind.
        assertEquals(PolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The row's click reaches the app through the launch activity, and main then starts the
        // checklist editor with the Checklist parcel.
        Intent open = openedThroughApp();
        assertEquals(AddCheckListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Packing", ((Checklist) open.getParcelableExtra("data")).note.title);
        list.performItemClick(list.getChildAt(1), 1, 1);
        open = openedThroughApp();
        assertEquals(AddNoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Shopping", ((Note) open.getParcelableExtra("data")).title);
    }

    @Test
    public void secondHomeWidgetIsRefusedUntilTheFirstIsRemoved() throws Exception {
        ConfigHomeWidgetActivity first = addWidget(HomeWidgetProvider.class, R.layout.layout_app_widget, ConfigHomeWidgetActivity.class);
        waitFor(first::isFinishing);
        int id = first.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        ConfigHomeWidgetActivity second = addWidget(HomeWidgetProvider.class, R.layout.layout_app_widget, ConfigHomeWidgetActivity.class);
        assertTrue(second.isFinishing());
        // The second configure screen finishes without RESULT_OK, so the launcher would drop the
        // widget, and a toast explains why.
        assertNotEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        assertEquals(app.getString(R.string.error_add_more_widget), ShadowToast.getTextOfLatestToast());
        assertEquals(id, (int) PreferencesManager.getDefaultInstance().getValue("prefWidgetHomeId", Integer.class, -1));

        remove(HomeWidgetProvider.class, id);
        // Default 0 is passed so that reading -1 proves the provider wrote -1 when the widget was
        // deleted.
        assertEquals(-1, (int) PreferencesManager.getDefaultInstance().getValue("prefWidgetHomeId", Integer.class, 0));
    }

    @Test
    public void noteWidgetShowsTheNoteSavedInItsEditorOpensItAndShowsItsDeletion() throws Exception {
        // For the single-note widget the note editor itself is the configure screen, holding the
        // widget id from the configure intent.
        AddNoteActivity editor = addWidget(ItemNoteWidgetProvider.class, R.layout.layout_item_note_widget, AddNoteActivity.class);
        int id = editor.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        ((EditText) editor.findViewById(R.id.editTitle)).setText("Call Bob");
        ((EditText) editor.findViewById(R.id.editContent)).setText("at noon");
        editor.findViewById(R.id.buttonSave).performClick();
        // Saving runs off the main thread, so the test waits for the result before reading the
        // widget.
        waitFor(() -> shadowOf(editor).getResultCode() == Activity.RESULT_OK);
        assertEquals(id, shadowOf(editor).getResultIntent().getIntExtra("appWidgetId", -1));

        View widget = shown(id);
        Note saved = (Note) repository().getItemByWidgetId(id);
        assertEquals("Call Bob", text(widget, R.id.tvTitle));
        assertEquals("at noon", text(widget, R.id.tvContent));
        // The widget background takes the saved note's color, and with no reminder the alarm icon
        // stays hidden.
        assertEquals(saved.getColor().backgroundColor, ((ColorDrawable) widget.findViewById(R.id.bg).getBackground()).getColor());
        assertEquals(View.GONE, widget.findViewById(R.id.hasAlarm).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.flDeleted).getVisibility());
        widget.findViewById(R.id.card).performClick();
        Intent open = openedThroughApp();
        assertEquals(AddNoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.id, ((Note) open.getParcelableExtra("data")).id);

        AddNoteActivity opened = Robolectric.buildActivity(AddNoteActivity.class, open).setup().get();
        click(opened, R.id.buttonDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        waitFor(opened::isFinishing);
        // After the note is deleted the widget stays and shows its deleted overlay.
        assertEquals(View.VISIBLE, shown(id).findViewById(R.id.flDeleted).getVisibility());

        remove(ItemNoteWidgetProvider.class, id);
        // Removing the widget leaves no item tied to its id in the repository.
        assertEquals(null, repository().getItemByWidgetId(id));
    }

    @Test
    public void checklistWidgetShowsRowsStruckWhenDoneAndOpensTheChecklist() throws Exception {
        AddCheckListActivity editor = addWidget(ItemCheckListWidgetProvider.class, R.layout.layout_item_checklist_widget,
                AddCheckListActivity.class);
        int id = editor.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        ((EditText) editor.findViewById(R.id.editTitle)).setText("Packing");
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        // The editor's list needs a measure and layout before its first row view exists to type
        // into.
        items.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 720, 1280);
        ((EditText) items.getChildAt(0).findViewById(R.id.editText)).setText("Passport");
        editor.findViewById(R.id.buttonSave).performClick();
        waitFor(() -> shadowOf(editor).getResultCode() == Activity.RESULT_OK);
        assertEquals(id, shadowOf(editor).getResultIntent().getIntExtra("appWidgetId", -1));

        View widget = shown(id);
        assertEquals("Packing", text(widget, R.id.tvTitle));
        assertTrue(!struck(widget, R.id.tvTitle));
        ListView list = widget.findViewById(R.id.list);
        // One row, the item typed in the editor, and the title is not struck while the item is
        // unchecked.
        assertEquals(1, rows(list, WidgetItemCheckListService.class).getCount());
        assertEquals("Passport", text(list.getChildAt(0), R.id.tvTitle));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = openedThroughApp();
        assertEquals(AddCheckListActivity.class.getName(), open.getComponent().getClassName());
        Checklist checklist = open.getParcelableExtra("data");
        assertEquals("Packing", checklist.note.title);

        // Done: every row checked; the provider's update shows the title and the row struck through.
        checklist.items.get(0).checked = true;
        // The item is checked straight in the database, so only the provider's update below can
        // bring the widget up to date.
        repository().db.checklistItemDao().update(checklist.items.get(0));
        // An explicit update broadcast to the provider with this widget's id, as the system would
        // send; idle() lets it push new views.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, ItemCheckListWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        idle();
        widget = shown(id);
        assertTrue(struck(widget, R.id.tvTitle));
        list = widget.findViewById(R.id.list);
        // A freshly applied widget has a new ListView with no adapter, so rows() must build its
        // rows again before getChildAt works.
        rows(list, WidgetItemCheckListService.class);
        assertTrue(struck(list.getChildAt(0), R.id.tvTitle));
    }
}
