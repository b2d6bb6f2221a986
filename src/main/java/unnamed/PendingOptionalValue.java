/*
 * Mutable pair of a nullable Boolean flag and a Payload value, both null until set.
 */
package unnamed;

public final class PendingOptionalValue {
    public Boolean flag;
    public Payload value;
}
