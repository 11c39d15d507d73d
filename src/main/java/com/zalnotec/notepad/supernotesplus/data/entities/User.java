/*
 * Seven public fields with matching getters and an empty constructor; there are no setters, so
 * whatever builds a User writes the fields directly.
 */
package com.zalnotec.notepad.supernotesplus.data.entities;

/**
 * A promoted app, as read from the realtime database for the exit dialog.
 */
public class User {
    public String name;
    public String des;
    public String image;
    public String screen;
    public String link;
    public String pack;
    /**
     * A boxed Integer, so it stays null when a record carries no number.
     */
    public Integer number;

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public String getScreen() {
        return screen;
    }

    public String getLink() {
        return link;
    }

    public String getPack() {
        return pack;
    }

    public Integer getNumber() {
        return number;
    }
}
