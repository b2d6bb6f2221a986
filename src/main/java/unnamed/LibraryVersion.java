/*
 * Value pair of library name and version, compared and hashed by both strings. A null version is
 * rejected when the object is built; the name is not checked.
 */
package unnamed;

public final class LibraryVersion {
	public final String libraryName;
	public final String version;

	public LibraryVersion(final String libraryName, final String version) {
		this.libraryName = libraryName;
		if (version != null) {
			this.version = version;
			return;
		}
		// The throw null after fail raises a NullPointerException if fail ever returns, so the
		// constructor cannot finish with a null version.
		ArrayExceptions.fail("Null version");
		throw null;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersion) {
			final LibraryVersion libraryVersion = (LibraryVersion)o;
			return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// A null libraryName stored by the constructor makes hashCode and equals throw.
		return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode());
	}

	@Override
	public final String toString() {
		return StringUtils2.finishString(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
	}
}
