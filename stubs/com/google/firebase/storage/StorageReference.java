/*
 * Replacement for a Firebase Storage reference: a path under the folder named by the system
 * property firebase.storage.dir, read from that folder on this machine.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public final class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Succeeds with the object's bytes; fails when it is missing or larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        String dir = System.getProperty("firebase.storage.dir");
        if (dir == null || dir.isEmpty()) {
            return Tasks.forException(new IOException("firebase.storage.dir is not set"));
        }
        File file = new File(dir, path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("object does not exist: " + path));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("object " + path + " is " + file.length()
                    + " bytes, over the limit of " + maxDownloadSizeBytes));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
