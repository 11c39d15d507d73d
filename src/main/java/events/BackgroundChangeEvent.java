package events;

/**
 * Posted when the main background was changed; carries its path (null for none).
 */
public class BackgroundChangeEvent {
    public final String background;

    public BackgroundChangeEvent(String background) {
        this.background = background;
    }

    public String getBackground() {
        return background;
    }
}
