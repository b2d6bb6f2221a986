/*
 * Three theme choices, each carrying a byte value of 0, 1 or 2.
 */
package unnamed;

public enum ThemeMode {
    LIGHT((byte) 0),
    DARK((byte) 1),
    FOLLOW_SYSTEM((byte) 2);

    public final byte value;

    ThemeMode(byte b) {
        this.value = b;
    }
}
