/*
 * A contract with two accessors, one yielding LayoutInfo and the other MeasureInfo.
 */
package unnamed;

public interface ViewHolderProvider {
    LayoutInfo getLayout();

    MeasureInfo getMeasure();
}
