package h4;

/**
 * Held by the sync screen's helper field; it carries no behaviour.
 */
public class SyncHelper {
}
