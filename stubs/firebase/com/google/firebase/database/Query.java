// Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase): a node of the JSON tree
// addressed by its slash-separated path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Lacks Firebase's orderBy, limit and addValueEventListener methods.
 */
public class Query {
    final String path;

    Query(String path) {
        this.path = path;
    }

    DataSnapshot snapshot() throws IOException {
        DataSnapshot node = new DataSnapshot(null, FirebaseDatabase.read());
        for (String key : path.split("/")) if (!key.isEmpty()) node = node.child(key);
        return node;
    }

    /** Reads the node once and answers on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Reads on the calling thread, where Firebase reads in the background.
            DataSnapshot snapshot = snapshot();
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> listener.onCancelled(error));
        }
    }
}
