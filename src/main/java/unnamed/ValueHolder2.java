/*
 * Wraps a single ConfigSource, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class ValueHolder2 {

    public final ConfigSource source;

    public ValueHolder2(ConfigSource source) {
        this.source = source;
    }
}
