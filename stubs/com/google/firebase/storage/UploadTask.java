// Stand-in for Firebase Storage's UploadTask.
package com.google.firebase.storage;

public final class UploadTask extends StorageTask {
}
