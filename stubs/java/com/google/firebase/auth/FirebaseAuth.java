/*
 * Stand-in for Firebase Auth, a sign-in service that can't be had here: accounts by e-mail and
 * password kept in memory for the process, one signed-in user at a time.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

public class FirebaseAuth {

    /** Hears, on the main thread, the state when added and every sign-in and sign-out after. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth sInstance = new FirebaseAuth();

    private final Map<String, String> mPasswords = new HashMap<>();
    private final Map<String, FirebaseUser> mUsers = new HashMap<>();
    private final List<AuthStateListener> mListeners = new ArrayList<>();
    private FirebaseUser mCurrentUser;

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    /** Makes the account and signs it in; an e-mail that has an account fails. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (mUsers.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        mPasswords.put(email, password);
        mUsers.put(email, new FirebaseUser(UUID.randomUUID().toString().replace("-", "")));
        return signInWithEmailAndPassword(email, password);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!mUsers.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user with this email address."));
        }
        if (!mPasswords.get(email).equals(password)) {
            return Tasks.forException(new Exception("The password is invalid."));
        }
        FirebaseUser user = mUsers.get(email);
        setCurrentUser(user);
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    /** No mail leaves this machine: the reset mail is logged for an e-mail that has an account. */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (!mUsers.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user with this email address."));
        }
        Timber.i("Password reset mail sent to %s", email);
        return Tasks.forResult(null);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        mListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        mListeners.remove(listener);
    }

    private void setCurrentUser(FirebaseUser user) {
        mCurrentUser = user;
        Handler handler = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : mListeners) {
            handler.post(() -> listener.onAuthStateChanged(this));
        }
    }
}
