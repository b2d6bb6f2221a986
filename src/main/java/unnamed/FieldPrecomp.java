/*
 * Builds three 10-long arrays from a zs4 and its z70 point through y4e routines. It also keeps a
 * copy of the point's d array, which b later combines with any input through y4e.d.
 */
package unnamed;

public final class FieldPrecomp extends b13 {
    public final long[] multiplier;

    public FieldPrecomp(zs4 zs) {
        this(zs, new long[10], new long[10], new long[10]);
    }

    // The arrays are handed to the superclass first and filled in afterwards.
    private FieldPrecomp(zs4 zs, long[] firstPart, long[] secondPart, long[] product) {
        super(firstPart, secondPart, product);
        multiplier = new long[10];
        z70 point = (z70) zs.b;
        y4e.i(firstPart, (long[]) point.c, (long[]) point.b);
        y4e.h(secondPart, (long[]) point.c, (long[]) point.b);
        // arraycopy gives multiplier its own storage, so later writes to point.d do not change it.
        System.arraycopy((long[]) point.d, 0, multiplier, 0, 10);
        y4e.d(product, (long[]) zs.c, f13.b);
    }

    @Override
    public final void b(long[] output, long[] input) {
        y4e.d(output, input, this.multiplier);
    }
}
