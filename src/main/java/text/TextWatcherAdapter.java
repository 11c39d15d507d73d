/*
 * TextWatcher that ignores the before and during callbacks and, after each change, hands its
 * listener the whole text as a String.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that passes the text to a listener once it has changed.
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface TextListener {
        void onTextChanged(String text);
    }

    public final TextListener listener;

    public TextWatcherAdapter(TextListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called once per edit with the full current text, not the changed part. Typing a and then
        // b delivers "a" and then "ab".
        listener.onTextChanged(s.toString());
    }
}
