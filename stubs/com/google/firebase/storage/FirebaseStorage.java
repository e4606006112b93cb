// Stand-in for Firebase Storage's FirebaseStorage: a() is getInstance(), c() getReference().
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage("example_bucket");

    /** The bucket the app's own storage URLs name. */
    public final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage a() {
        return instance;
    }

    /** The root reference. */
    public StorageReference c() {
        return new StorageReference(this, "");
    }
}
