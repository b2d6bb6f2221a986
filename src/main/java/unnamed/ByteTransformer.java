/*
 * Declares a duration-based seek, a state getter and four int-to-int conversions for implementers.
 */
package unnamed;

public interface ByteTransformer {
    PlaceableResult seek(long durationMs);

    Object getCurrentState();

    int toPixels(int width);

    int clampIndex(int position);

    int quantize(int delta);

    int normalize(int delta);
}
