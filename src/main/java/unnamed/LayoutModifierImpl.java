/*
 * Layout modifier node whose measuring is supplied by the mutable measureBlock, called with the
 * scope, the measurable and the packed constraints wrapped in ConstraintsHolder.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements LayoutModifier {
    public ComposableLambda measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope MeasureScope, Measurable measurable, long j) {
        return (MeasureResult) measureBlock.invoke(MeasureScope, measurable, new ConstraintsHolder(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
