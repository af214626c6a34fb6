/*
 * Stand-in for Firebase Storage's file metadata (see FirebaseStorage): the file's location.
 */
package com.google.firebase.storage;

public class StorageMetadata {

    private final StorageReference mReference;

    StorageMetadata(StorageReference reference) {
        mReference = reference;
    }

    public StorageReference getReference() {
        return mReference;
    }
}
