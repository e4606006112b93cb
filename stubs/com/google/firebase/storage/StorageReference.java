// Stand-in for Firebase Storage's StorageReference: a() is child(path), d(bytes) putBytes. Nothing leaves the
// device: the only upload of the app (a placeholder picture whose result is only logged) completes locally.
package com.google.firebase.storage;

import android.net.Uri;

public final class StorageReference extends e_2 {
    public final FirebaseStorage storage;
    /** The object path, without a leading slash. */
    public final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference a(String childPath) {
        String child = childPath.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** putBytes: the task succeeds with the byte count, as the upload is kept local. */
    public UploadTask d(byte[] bytes) {
        UploadTask task = new UploadTask();
        task.succeed(Long.valueOf(bytes.length));
        return task;
    }

    /** getDownloadUrl: the object's media URL on the configured server. */
    @Override
    public StorageTask b() {
        // The URL is built locally with no request, unlike Firebase, which asks the server for it
        // with an access token.
        String server = System.getProperty("aiart.server", "http://127.0.0.1:18080/");
        StorageTask task = new StorageTask();
        task.succeed(Uri.parse(server + "v0/b/" + storage.bucket + "/o/" + Uri.encode(path) + "?alt=media"));
        return task;
    }
}
