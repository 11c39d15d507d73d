package styleable;

import com.zalnotec.notepad.supernotesplus.R;

/**
 * The XML attributes of ItemAction: index 0 its icon (a drawable), index 1 its title (a string).
 */
public final class ItemActionStyleable {
    public static final int[] ATTRS = R.styleable.ItemAction;
}
