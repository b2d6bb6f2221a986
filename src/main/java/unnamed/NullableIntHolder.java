/*
 * A mutable holder for one Integer; it starts as null and may be set back to null.
 */
package unnamed;

public final class NullableIntHolder {

    public Integer value;

    public NullableIntHolder() {}

}
