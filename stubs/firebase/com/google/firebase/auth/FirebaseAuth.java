// Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here: the accounts
// are a JSON array of {email, password, uid} read from the file that the system property
// "firebase.auth.accounts" names (default: stubs/sample-accounts.json). The user stays signed in
// until signOut(), in memory only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The returned task is already complete, from a local file read, where Firebase's signs in
     * over the network; a wrong email or password fails with IllegalArgumentException rather than
     * a FirebaseAuthException subclass.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        try {
            String file = System.getProperty("firebase.auth.accounts", "stubs/sample-accounts.json");
            JSONArray accounts = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject account = accounts.getJSONObject(i);
                if (account.getString("email").equalsIgnoreCase(email) && account.getString("password").equals(password)) {
                    currentUser = new FirebaseUser(account.getString("uid"), UUID.randomUUID().toString());
                    return Tasks.forResult(new AuthResult() {});
                }
            }
            return Tasks.forException(new IllegalArgumentException("El usuario o la contraseña no son correctos."));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
