/*
 * Singleton Consumer2 whose class initializer registers an encoder description for RectStyle with
 * EncoderUtil.
 */
package unnamed;

public final class RectStyleMapping implements Consumer2 {
    public static final RectStyleMapping INSTANCE = new RectStyleMapping();

    static {
        Class<RectStyle> c = RectStyle.class;
        Class<RectStyle> c1 = RectStyle.class;
        Class<RectStyle> c2 = RectStyle.class;
        Class<RectStyle> c3 = RectStyle.class;
        // Nesting runs inside out: Factory(1) is tagged with RectStyle, then indices 2 through 5
        // each wrap the previous class-tagged layer, and the outermost layer is tagged once more.
        EncoderUtil.register(EncoderUtil.withClass(RectStyle.class,
                EncoderUtil.withIndex(EncoderUtil.withClass(c3, EncoderUtil.withIndex(EncoderUtil.withClass(c2, EncoderUtil.withIndex(EncoderUtil.withClass(c1, EncoderUtil.withIndex(EncoderUtil.withClass(c, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
