// Stand-in for Firebase Storage's StorageReference under its obfuscated name: b() is getDownloadUrl().
package com.google.firebase.storage;

public abstract class e_2 {
    public abstract StorageTask b();
}
