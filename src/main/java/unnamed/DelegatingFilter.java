/*
 * A FilterBase built from a FilterSource that adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingFilter extends FilterBase {

    public DelegatingFilter(FilterSource source) {
        super(source);
    }
}
