/*
 * Flattens a set of library versions into one string once, at construction, and keeps it together
 * with a MultiWrapper passed in by the caller.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String joinedVersions;
    public final MultiWrapper details;

    public LibraryVersionList(Set<LibraryVersion> versions, MultiWrapper wrapper) {
        joinedVersions = joinLibraryVersions(versions);
        details = wrapper;
    }

    // Joins the versions as "name/version" entries separated by spaces.
    public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // Testing hasNext after each entry puts spaces only between entries: {okio/3, gson/2}
            // gives "okio/3 gson/2" and an empty set gives an empty string; order follows the
            // set's iterator.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
