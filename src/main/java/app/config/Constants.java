package app.config;

public class Constants {
    /** Index of the default colour in NoteColorPalette. */
    public static final int DEFAULT_COLOR_INDEX = 0;
}
