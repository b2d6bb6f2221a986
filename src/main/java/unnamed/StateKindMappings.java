/*
 * Builds once a lookup from StateKind positions to case numbers 1 to 9, sized by
 * StateKind._values$1(); any position never stored reads 0.
 */
package unnamed;

public abstract class StateKindMappings {
    // Maps StateKind ordinals to switch case labels
    public static final int[] switchMapping;

    static {
        // Each store is guarded against NoSuchFieldError; the array needs at least nine entries
        // for every store to land, and position 6 maps to 3, which shifts positions 2 to 5 to
        // cases 4 to 7.
        int[] mapping = new int[StateKind._values$1().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
    }
}
