/*
 * Builds a lookup table, sized to YesNoChoice's constants, for switch statements over that enum.
 */
package unnamed;

// Maps enum ordinals to switch case indexes
public abstract class ChoiceOrdinalMap {
    public static final int[] $SwitchMap$unnamed$YesNoChoice;

    static {
        int[] ordinals = new int[YesNoChoice.values().length];
        try {
            YesNoChoice choice = YesNoChoice.Yes;
            // Slot 2 gets case index 1, and a NoSuchFieldError leaves it zero.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$YesNoChoice = ordinals;
    }
}
