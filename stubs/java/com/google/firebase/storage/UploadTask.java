/*
 * Stand-in for Firebase Storage's upload (see FirebaseStorage): what a finished upload tells.
 */
package com.google.firebase.storage;

public class UploadTask {

    /** The location an upload was kept at. */
    public static class TaskSnapshot {

        private final StorageReference mReference;

        TaskSnapshot(StorageReference reference) {
            mReference = reference;
        }

        public StorageMetadata getMetadata() {
            return new StorageMetadata(mReference);
        }

        public StorageReference getStorage() {
            return mReference;
        }
    }
}
