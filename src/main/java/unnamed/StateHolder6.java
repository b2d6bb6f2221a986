/*
 * LayoutNodeBase subclass whose only addition is a public, mutable LayoutState field.
 */
package unnamed;

public final class StateHolder6 extends LayoutNodeBase {
    public LayoutState state;
}
