// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    /** A task that holds the node's snapshot, or fails with the read error. */
    public Task<DataSnapshot> get() {
        try {
            return Tasks.forResult(snapshot());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
