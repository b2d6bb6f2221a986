/*
 * p57 visitor with one shared instance whose a method throws on every call: a NullPointerException
 * when value is null, a ClassCastException otherwise.
 */
package unnamed;

public final class SingletonVisitor implements p57 {
    public static final SingletonVisitor instance = new SingletonVisitor();

    @Override
    public final void a(final Object value, final Object context) {
        if (value == null) {
            final q57 valueWriter = (q57) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        rdc.l(rdc.f(loc.class, rdc.i(rdc.f(loc.class, new dnc(1)), 2)));
    }
}
