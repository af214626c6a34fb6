/*
 * Stand-in for a Firebase Storage location (see FirebaseStorage): a file on local disk.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sybetro.afcquarterly.AFMQuarterly;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final File mFile;

    StorageReference(File file) {
        mFile = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(mFile, path));
    }

    /** Keeps a copy of what uri holds here, replacing what was here before. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        mFile.getParentFile().mkdirs();
        try (InputStream in = AFMQuarterly.getInstance().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(mFile)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    }

    /** The kept file's Uri; it fails when nothing is kept here. */
    public Task<Uri> getDownloadUrl() {
        if (!mFile.exists()) {
            return Tasks.forException(new FileNotFoundException(mFile.getPath()));
        }
        return Tasks.forResult(Uri.fromFile(mFile));
    }
}
