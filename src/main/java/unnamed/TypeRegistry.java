/*
 * Encoder whose method a never returns normally. Its static initializer builds four nested
 * rdc.g(j9d.class, …) levels, wraps them with rdc.j using 2, 3 and 4, and hands the result to
 * rdc.l.
 */
package unnamed;

public final class TypeRegistry implements p57 {

    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        rdc.l(rdc.g(j9d.class,
                rdc.j(rdc.g(j9d.class,
                        rdc.j(rdc.g(j9d.class,
                                rdc.j(rdc.g(j9d.class, new a8d(1)),
                                        2)),
                                3)),
                        4)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Encoding always fails: a null value only checks the context type first.
        if (value == null) {
            q57 encoderContext = (q57) context;
            // throw null raises NullPointerException. When context is not a q57, the cast above
            // throws ClassCastException first.
            throw null;
        }
        throw new ClassCastException();
    }
}
