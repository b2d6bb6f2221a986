/*
 * Builds a lookup table once, when the class loads, sized to the number of AvailabilityStatus
 * constants, so a switch can index it. Slots 1 to 4 hold the values 1 to 4, and every other slot
 * stays 0.
 */
package unnamed;

public abstract class AvailabilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$AvailabilityStatus;

    // Maps enum ordinals to switch case indices.
    static {
        // Only NoSuchFieldError is caught below, so the table needs at least five slots or the
        // write to index 4 throws from the static initializer.
        int[] mapping = new int[AvailabilityStatus.values().length];
        try {
            AvailabilityStatus status = AvailabilityStatus.Available;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AvailabilityStatus status = AvailabilityStatus.Available;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AvailabilityStatus status = AvailabilityStatus.Available;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AvailabilityStatus status = AvailabilityStatus.Available;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AvailabilityStatus = mapping;
    }
}
