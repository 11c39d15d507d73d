package app.notes.action;

import androidx.lifecycle.Observer;

/**
 * Observer that ignores all updates (no-operation).
 */
public final class NoOpObserver implements Observer<Boolean> {
    /**
     * Shared stateless instance; onChanged ignores every value, including null.
     */
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onChanged(Boolean aBoolean) {
    }
}
