/*
 * Defines twelve fixed note colour schemes, each turning five hex strings into packed colour ints
 * once, when the enum loads.
 */
package com.zalnotec.notepad.supernotesplus.data.entities;

import android.graphics.Color;

public enum NoteColorPalette {

    /**
     * Arguments run background, title, accent, icon, card; every entry uses #232532 for the icon.
     */
    WHITE("#ffffff", "#232532", "#232532", "#232532", "#ffffff"),
    PINK("#f28b82", "#E43525", "#E43525", "#232532", "#F6CAC7"),
    YELLOW("#fbbc04", "#ffffff", "#D1820F", "#232532", "#F4E9C9"),
    YELLOW_2("#fff475", "#958905", "#958905", "#232532", "#F3EFC5"),
    GREEN("#2ecc71", "#ffffff", "#087737", "#232532", "#DBF6E7"),
    BLUE("#2597f5", "#ffffff", "#0B538E", "#232532", "#BDD2E3"),
    BLUE_2("#00d6d0", "#ffffff", "#075755", "#232532", "#CDF8F7"),
    PURPLE("#aecbfa", "#1B6FF8", "#1B6FF8", "#232532", "#CAD5E6"),
    PURPLE_2("#d7aefb", "#8C23E8", "#8C23E8", "#232532", "#E9DEF3"),
    PINK_2("#fdcfe8", "#DD097C", "#DD097C", "#232532", "#FBF1F6"),
    ORANGE("#e6c9a8", "#E38011", "#E38011", "#232532", "#F8E8D7"),
    WHITE_BLUE("#e8eaed", "#2C7EFA", "#2C7EFA", "#232532", "#e8eaed");

    public int backgroundColor;
    public int titleColor;
    public int accentColor;
    public int iconColor;
    public int cardColor;

    /**
     * Color.parseColor adds full alpha to six-digit codes, so #ffffff becomes 0xFFFFFFFF, which is
     * -1 as an int. A malformed string throws IllegalArgumentException, and the enum then fails to
     * initialise.
     */
    private NoteColorPalette(String backgroundColor, String titleColor, String accentColor, String iconColor, String cardColor){
        this.backgroundColor = Color.parseColor(backgroundColor);
        this.titleColor = Color.parseColor(titleColor);
        this.accentColor = Color.parseColor(accentColor);
        this.iconColor = Color.parseColor(iconColor);
        this.cardColor = Color.parseColor(cardColor);
    }
}
