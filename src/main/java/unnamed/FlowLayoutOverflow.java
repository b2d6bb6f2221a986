/*
 * Overflow state fixed to the Clip type with zero collapse thresholds; every instance equals every
 * other and all share one hash, matching the constant text form.
 */
package unnamed;

public final class FlowLayoutOverflow
{
    /**
     * Each non-null measurable is measured against the constraints oriented horizontally: q reads
     * a size from nv1.h of them, then W is read at that size.
     */
    public final void applyOverflowSpans(final ii6 measurable, final ii6 measurable2, final long constraints) {
        final long orientedConstraints = qje.a(constraints, rl5.Horizontal);
        if (measurable != null) {
            final int size = measurable.q(nv1.h(orientedConstraints));
            new xu4(xu4.a(size, measurable.W(size)));
        }
        if (measurable2 != null) {
            final int size2 = measurable2.q(nv1.h(orientedConstraints));
            new xu4(xu4.a(size2, measurable2.W(size2)));
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowLayoutOverflow)) {
            return false;
        }
        final jn3 type = jn3.Clip;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return jn3.Clip.hashCode() * 31 * 31;
    }
    
    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + jn3.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
