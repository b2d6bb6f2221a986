/*
 * Shared Consumer2 encoder for ScreenshotMessage. Its static block builds metadata once, at class
 * load: it wraps Factory(1) in six annotateIndexed layers with tagIndexed tags 2 through 6 between
 * them, the outermost tag being 6, and registers the result.
 */
package unnamed;

public final class ScreenshotMessageSerializer implements Consumer2 {
    public static final ScreenshotMessageSerializer INSTANCE = new ScreenshotMessageSerializer();

    static {
        Class<ScreenshotMessage> clazz = ScreenshotMessage.class;
        ProfileRegistry.register(ProfileRegistry.annotateIndexed(clazz, ProfileRegistry.tagIndexed(ProfileRegistry.annotateIndexed(clazz, ProfileRegistry.tagIndexed(ProfileRegistry.annotateIndexed(clazz, ProfileRegistry.tagIndexed(ProfileRegistry.annotateIndexed(clazz, ProfileRegistry.tagIndexed(ProfileRegistry.annotateIndexed(clazz, ProfileRegistry.tagIndexed(ProfileRegistry.annotateIndexed(clazz, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueEncoderContext = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
