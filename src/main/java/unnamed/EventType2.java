/*
 * Enum of event kinds, each exposing a small numeric code through getNumber.
 */
package unnamed;

public enum EventType2 implements NumberedValue {
    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    public final byte number;

    EventType2(int number) {
        // Stored as a byte; the codes 0 to 2 fit without loss.
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
