/*
 * Holds two int tables, built once when the class loads, that translate an enum constant's ordinal
 * into the small case number a switch statement uses. The table for Validity has four filled
 * slots, and the table for AdjustmentKind has two. Each store sits in its own try block, so a
 * NoSuchFieldError from a missing constant leaves that slot at 0 and the remaining slots still get
 * filled.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Validity;
    public static final int[] $SwitchMap$unnamed$AdjustmentKind;

    // Maps enum ordinals to the case numbers used by switch statements.
    static {
        // The array is sized to the constant count, so any ordinal is a valid index; a slot never
        // written keeps 0, which matches no case number.
        int[] iArr = new int[Validity.values().length];
        try {
            Validity validity = Validity.Valid;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Validity validity = Validity.Valid;
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Validity validity = Validity.Valid;
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Validity validity = Validity.Valid;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Validity = iArr;
        // Only ordinals 4 and 5 get case numbers here, 1 and 2; every other slot stays 0.
        int[] iArr2 = new int[AdjustmentKind.values().length];
        try {
            AdjustmentKind kind = AdjustmentKind.Reduction;
            iArr2[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdjustmentKind kind = AdjustmentKind.Reduction;
            iArr2[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AdjustmentKind = iArr2;
    }
}
