/*
 * Replacement for Firebase Storage (no registry serves it and its server can't be had here): its
 * objects are the files under the folder named by the system property firebase.storage.dir.
 */
package com.google.firebase.storage;

public final class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
