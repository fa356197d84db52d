// Stand-in for Firebase Realtime Database, which no registry here serves: the database is a JSON
// tree read from the file that the system property "firebase.database.file" names (default: the
// sample database stubs/sample-database.json).
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /**
     * Accepts any path, while Firebase's throws DatabaseException on characters such as '.', '#',
     * '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Reads the whole tree anew: objects as maps in the file's order, arrays as lists. */
    static Object read() throws IOException {
        String file = System.getProperty("firebase.database.file", "stubs/sample-database.json");
        try {
            return plain(new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue());
        } catch (org.json.JSONException e) {
            throw new IOException("Bad JSON in " + file, e);
        }
    }

    /**
     * Empty objects and arrays stay as nodes whose exists() is true, which Firebase never stores.
     */
    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
