/*
 * Three modes whose toString returns the stored text: in, out, or empty for INV.
 */
package unnamed;

public enum ParameterMode {
    IN("in"),
    OUT("out"),
    INV("");

    public final String value;

    ParameterMode(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
