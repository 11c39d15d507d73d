/*
 * Records undo snapshots for a note editor and registers itself as the EditText's TextWatcher in
 * the constructor. Each text change clears the redo stack. afterTextChanged restarts a one-second
 * timer, so a burst of typing yields one snapshot, pushed by TextConsumer on the main thread once
 * edits pause. updateButtons sets the back and next button alpha from the stack sizes.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.LinedEditText;

import app.actions.TaggedObserver;
import app.util.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class UndoTextWatcher implements TextWatcher {
    public LinedEditText editText;
    /**
     * The top snapshot is the latest text after a pause; entries below it are earlier states.
     */
    public Stack<UndoSnapshot> undoStack = new Stack<>();
    public Stack<UndoSnapshot> redoStack = new Stack<>();
    public UndoCallback listener;
    public Disposable pendingSubscription;

    public class UndoSnapshot {
        public String text;
        public int position;

        public UndoSnapshot(int position, String text) {
            this.position = position;
            this.text = text;
        }
    }

    public UndoTextWatcher(LinedEditText editText, UndoCallback listener) {
        this.editText = editText;
        this.listener = listener;
        editText.addTextChangedListener(this);
    }

    public final void updateButtons() {
        if (listener == null) return;

        // More than one snapshot is needed, since the top entry is the current text and undo needs
        // an earlier one beneath it.
        boolean canUndo = undoStack.size() > 1;
        boolean canRedo = !redoStack.isEmpty();

        // The listener must be a TaggedObserver whose target is an AddNoteActivity.
        AddNoteActivity activity = (AddNoteActivity) ((TaggedObserver) listener).target;
        activity.buttonBackStep.setAlpha(canUndo ? 1.0f : 0.5f);
        activity.buttonNextStep.setAlpha(canRedo ? 1.0f : 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit makes redo history invalid, so it is dropped at once rather than after the
        // delay.
        redoStack.clear();
        updateButtons();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Disposing the pending timer means only the last edit in a burst reaches the snapshot
        // step.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }

        // Results are observed on the main scheduler because the snapshot step reads the EditText
        // and changes button alpha.
        pendingSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(new TextConsumer(this), StackTraceConsumer.PRINT_STACK_TRACE);
    }

    public interface UndoCallback {
    }
}
