/*
 * Three shared range values: two separate empty ones, and a span built from DEFAULT_STATE.
 */
package unnamed;

public abstract class DefaultFlows {
    public static final RangeValue DEFAULT_FLOW = BaseRange.createEmpty();
    public static final RangeValue DEFAULT_STATE = BaseRange.createEmpty();
    /**
     * This relies on DEFAULT_STATE being initialized first, which static initialization in
     * declaration order guarantees.
     */
    public static final RangeValue DERIVED_STATE = BaseRange.createSpan(DefaultFlows.DEFAULT_STATE);
}
