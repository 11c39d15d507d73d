/*
 * Pairs each of eight themes with a colour parsed from hex and the style resource id it names.
 */
package com.zalnotec.notepad.supernotesplus.data.entities;

import android.graphics.Color;

import com.zalnotec.notepad.supernotesplus.R;

public enum NoteTheme {
    DEFAULT("#ffb447", R.style.AppTheme),
    PINK("#ff6d62", R.style.AppPink),
    GREEN("#6ad96f", R.style.AppGreen),
    PURPLE("#6f86ff", R.style.AppPurple),
    PP("#d768ff", R.style.AppPP),
    CYAN("#7a9aa9", R.style.AppCyan),
    FORAN("#e6c9a8", R.style.AppFOran),
    CYAN2("#cbf0f8", R.style.AppCyan2);

    public int color;
    public int styleResId;

    /**
     * The colour is parsed once at class load, as in NoteColorPalette; styleResId is stored as
     * given.
     */
    private NoteTheme(String color, int style) {
        this.color = Color.parseColor(color);
        styleResId = style;
    }
}
