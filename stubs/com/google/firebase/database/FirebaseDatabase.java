// Stand-in for the Firebase Realtime Database: a small in-memory JSON tree, no server. It starts empty, or with the
// contents of the local JSON file that the system property "firebase.database.file" names (read on first use, and
// again whenever the property names another file).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;
    private static String loadedPath;

    final JsonObject root;

    private FirebaseDatabase(JsonObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        String path = System.getProperty(FILE_PROPERTY);
        if (instance == null || !Objects.equals(path, loadedPath)) {
            instance = new FirebaseDatabase(load(path));
            loadedPath = path;
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    private static JsonObject load(String path) {
        if (path == null || path.isEmpty()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            JsonElement tree = JsonParser.parseReader(reader);
            return tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return new JsonObject();
        }
    }
}
