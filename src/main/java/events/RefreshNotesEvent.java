package events;

/**
 * Posted when notes change, so that every list showing them loads them again.
 */
public class RefreshNotesEvent {
}
