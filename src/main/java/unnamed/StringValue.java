/*
 * ValueBase subclass holding a single string fixed at construction and returned by getValue.
 */
package unnamed;

public final class StringValue extends ValueBase {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
