/*
 * Three listing kinds, each with a byte code from 0 to 2.
 */
package unnamed;

public enum ListingType {
    Rental(0),
    Merchant(1),
    Used(2);

    public final byte value;

    ListingType(int value) {
        this.value = (byte) value;
    }
}
