/*
 * Turns a set of LibraryVersion entries into one space-separated "name/version" string when
 * constructed, and keeps it together with a VersionAdapter.
 */
package app.versions;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String libraries;
    public final VersionAdapter info;

    public LibraryVersionList(Set librariesInfos, VersionAdapter info) {
        this.libraries = joinLibraryVersions(librariesInfos);
        this.info = info;
    }

    /**
     * Example: entries ("a", "1") and ("b", "2") give "a/1 b/2", in the order the set's iterator
     * yields them. Any element that is not a LibraryVersion makes the cast throw
     * ClassCastException.
     */
    public static String joinLibraryVersions(Set libraryVersions) {
        StringBuilder libraries = new StringBuilder();
        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion version = (LibraryVersion) it.next();
            libraries.append(version.libraryName).append('/').append(version.version);
            // Adds the space only when another entry follows, so the result has no trailing
            // separator.
            if (it.hasNext()) {
                libraries.append(' ');
            }
        }
        return libraries.toString();
    }
}
