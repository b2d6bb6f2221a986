/*
 * Holds four colors for a button's enabled and disabled states, each as a long. equals compares
 * the colors pair by pair through ColorComparator.areEqual, and hashCode folds the four colors in
 * declaration order using multiplier 31.
 */
package unnamed;

public final class ButtonColors {
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;

    public ButtonColors(long j, long j2, long j3, long j4) {
        this.backgroundColor = j;
        this.contentColor = j2;
        this.disabledBackgroundColor = j3;
        this.disabledContentColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColorsVar = (ButtonColors) obj;
        return ColorComparator.areEqual(this.backgroundColor, buttonColorsVar.backgroundColor) && ColorComparator.areEqual(this.contentColor, buttonColorsVar.contentColor) && ColorComparator.areEqual(this.disabledBackgroundColor, buttonColorsVar.disabledBackgroundColor) && ColorComparator.areEqual(this.disabledContentColor, buttonColorsVar.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        SeedHolder seedHolder = ColorComparator.companion;
        // Starts from backgroundColor's hash times 31, folds in contentColor and then
        // disabledBackgroundColor with HashCodes.combine, and adds disabledContentColor's hash
        // last.
        int c = HashCodes.combine(HashCodes.combine(Long.hashCode(this.backgroundColor) * 31, this.contentColor, 31), this.disabledBackgroundColor, 31);
        return Long.hashCode(this.disabledContentColor) + c;
    }
}
