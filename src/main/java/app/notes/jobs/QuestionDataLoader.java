/*
 * Loads the FAQ data by reading one JSON asset into a string and parsing it with Gson into a
 * FaqResponse.
 */
package app.notes.jobs;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import app.model.FaqResponse;

public final class QuestionDataLoader implements Callable {

    /**
     * Only its context is used, to reach the app's assets.
     */
    public final NoteRepository repository;

    public QuestionDataLoader(NoteRepository noteRepository) {
        this.repository = noteRepository;
    }

    @Override
    public final Object call() {
        Context context = this.repository.context;
        String json = "";
        try {
            // The buffer is sized from available() and filled by a single read() call, then
            // decoded with the platform default charset.
            InputStream input = context.getAssets().open("json/question_data_en.json");
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            json = new String(buffer);
        } catch (IOException ignored) {
        }
        // A read failure leaves json at its initial value, and that value is still passed to Gson.
        return new Gson().fromJson(json, FaqResponse.class);
    }
}
