/*
 * Subclass of LoadCounts that only adds a readable toString.
 */
package unnamed;

public final class ViewportHintInitial extends LoadCounts {


    @Override
    public final String toString() {
        // trimMargin strips each line's leading whitespace up to the | marker, giving a tidy
        // multi-line list of the four inherited counts.
        return kotlin.text.StringsKt.trimMargin(
                "ViewportHint.Initial(\n            |    presentedItemsBefore=" + presentedItemsBefore+ ",\n            |    presentedItemsAfter=" + presentedItemsAfter+ ",\n            |    originalPageOffsetFirst=" + originalPageOffsetFirst+ ",\n            |    originalPageOffsetLast=" + originalPageOffsetLast+ ",\n            |)", "|"
        );
    }

    public ViewportHintInitial(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
