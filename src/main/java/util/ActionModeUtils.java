package util;

/**
 * Sections of the main screen are passed around as ints, 1 to 4 (reminder, archive, trash, notes).
 */
public final class ActionModeUtils {

    /** The zero-based position of a section given as 1 to 4. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
