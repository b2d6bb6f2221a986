/*
 * Chooses an AnimatedDecoder for sources whose leading bytes match one of two image signatures,
 * and returns null for anything else.
 */
package unnamed;

public final class SessionFactory implements SessionProvider {
    public SessionFactory() {}

    @Override
    public final ValueResolver create(final SourceFetchResult sourceFetchResult, final ImageOptions imageOptions) {
        // The signatures are compared at offset 0 of a peek of the source, and the decoder
        // receives the original source object.
        final BufferSource peek = sourceFetchResult.source.peek();
        if (peek.rangeEquals(0L, ImageSignatures.SIGNATURE_2) || peek.rangeEquals(0L, ImageSignatures.SIGNATURE_1)) {
            return new AnimatedDecoder(sourceFetchResult.source, imageOptions);
        }
        return null;
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public SessionFactory(final int variant) {}
}
