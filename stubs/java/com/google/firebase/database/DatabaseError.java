/*
 * Stand-in for Firebase Realtime Database's error (see FirebaseDatabase). The tree in memory has
 * no access rules, so no read is ever cancelled with one.
 */
package com.google.firebase.database;

public class DatabaseError {
}
