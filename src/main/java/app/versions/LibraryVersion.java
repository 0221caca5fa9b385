/*
 * Immutable pair of a library name and its version string. Equality and hashing use both fields,
 * so instances can serve as set members or map keys, as LibraryVersionList does when it joins a
 * set of them.
 */
package app.versions;

import app.text.CommonUtils;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * A null version is rejected at once with a NullPointerException carrying the message "Null
     * version".
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another LibraryVersion can be equal, and only when both the name and the version
        // strings match.
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash and the version hash, so objects that equals() treats as the same
        // always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
