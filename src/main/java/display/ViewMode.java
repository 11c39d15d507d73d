package display;

/**
 * How the note lists lay out their cards. Stored by ordinal in "prefViewMode"; GRID must stay
 * ordinal 1 (LayoutManagers gives ordinal 1 the two-column grid).
 */
public enum ViewMode {
    LINEAR, GRID
}
