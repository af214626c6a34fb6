/*
 * Stand-in for Firebase Storage, a server that can't be had here: files are kept on local disk
 * under the app's files dir ("storage"), and a kept file's file:// Uri is its download URL.
 */
package com.google.firebase.storage;

import com.sybetro.afcquarterly.AFMQuarterly;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage sInstance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return sInstance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(AFMQuarterly.getInstance().getFilesDir(), "storage"));
    }
}
