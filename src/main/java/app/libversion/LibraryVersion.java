/*
 * Immutable pair of a library name and a version string that compares, hashes and prints by both
 * values; the constructor rejects a null version with NullPointerException but stores any name it
 * is given.
 */
package app.libversion;

import app.util.IntentExtras;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds both hash codes together with the multiplier 1000003, so pairs that are equal
        // under equals hash alike; the final multiply by 1 leaves the value unchanged.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return IntentExtras.appendAndBuild(builder, this.version, "}");
    }
}
