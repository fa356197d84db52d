// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase).
package com.google.firebase.database;

/**
 * Lacks Firebase's getCode(), getMessage() and toException().
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
