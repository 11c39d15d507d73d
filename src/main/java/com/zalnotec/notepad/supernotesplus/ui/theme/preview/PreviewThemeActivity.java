/*
 * Shows a full-screen preview of one theme and lets the user adopt or dismiss it. The theme's
 * style resource arrives as the int extra "data". applyTheme sets it before the views exist, and
 * setupViews fills a grid with three sample notes. The accept button stores the same extra in
 * preferences and opens the main screen. A touch overlay swallows every touch, so the samples
 * cannot be used.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.preview;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.SimpleBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;

import display.ViewMode;

import java.util.ArrayList;

import app.model.Checklist;
import app.model.Note;

import app.util.PreferencesManager;

public class PreviewThemeActivity extends SimpleBaseActivity {
    @BindView(R.id.mainBackground)
    public AppCompatImageView mainBackground;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_theme;
    }

    @Override
    public void applyTheme() {
        int styleRes = getIntent().getIntExtra("data", 0);
        setTheme(styleRes);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // The list mixes plain notes and a checklist so the adapter renders both kinds of card in
        // the chosen theme.
        ArrayList<Object> items = new ArrayList<>();
        Note textNote = Note.createDefault();
        textNote.title = "Something 1";
        textNote.content = "Content";
        textNote.colorIndex = NoteColorPalette.WHITE.ordinal();
        textNote.reminderTime = System.currentTimeMillis();
        items.add(textNote);

        Checklist checklist = new Checklist();
        // The checklist's note and the third note start from copies of the first note and differ
        // only in palette colour.
        Note checkNote = textNote.copy();
        checkNote.colorIndex = NoteColorPalette.ORANGE.ordinal();

        ArrayList<Checklist.ChecklistItem> listItems = new ArrayList<>();
        listItems.add(new Checklist.ChecklistItem("Sun title 1"));
        listItems.add(new Checklist.ChecklistItem("Sun title 2"));
        checklist.note = checkNote;
        checklist.items = listItems;
        items.add(checklist);

        Note textNote2 = textNote.copy();
        textNote2.colorIndex = NoteColorPalette.PURPLE_2.ordinal();
        items.add(textNote2);

        NoteAdapter adapter = new NoteAdapter(this, items, null, ViewMode.GRID);
        recyclerView.setAdapter(adapter);
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonAccept:
                PreferencesManager preferencesManager = PreferencesManager.getDefaultInstance();
                // Stores the previewed style id under prefThemeId, falling back to the default
                // theme's style when the extra is missing; prefThemeChange is then set to true.
                preferencesManager.setValue("prefThemeId", getIntent().getIntExtra("data", NoteTheme.DEFAULT.styleResId));
                preferencesManager.setValue("prefThemeChange", Boolean.TRUE);
                Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                MainActivity.start(this);
                break;
            case R.id.buttonClose:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true consumes every touch delivered to the overlay, so the sample cards beneath it
     * do not react.
     */
    @OnTouch
    public boolean onTouch(MotionEvent event) {
        return true;
    }
}
