/*
 * Stand-in for Firebase Auth's sign-in result (see FirebaseAuth): the user signed in.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
