/*
 * Pairs a name with a ValueSpec; the constructor takes the name first.
 */
package unnamed;

public final class NamedValue {
    public final ValueSpec value;
    public final String name;

    public NamedValue(String str, ValueSpec value) {
        this.value = value;
        this.name = str;
    }
}
