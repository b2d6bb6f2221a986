/*
 * Singleton p57 whose static block builds a chain of rdc calls over loc with values 1, 2 and 3 and
 * keeps no reference to the result.
 */
package unnamed;

public final class z7d implements p57 {

    public static final z7d a = new z7d();
    static {
        Class<loc> messageClass = loc.class;
        rdc.l(rdc.f(messageClass, rdc.i(rdc.f(messageClass, rdc.i(rdc.f(messageClass, new dnc(1)), 2)), 3)));
    }
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            q57 encoderContext = (q57) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
