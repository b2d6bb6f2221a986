/*
 * Factory that turns a fetch result into a BitmapDecoder over an ImageDecoder source, passing the
 * one DecodeLock it holds to every decoder it creates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class BitmapDecoderFactory implements SessionProvider {
    public final DecodeLock source;

    public BitmapDecoderFactory(DecodeLock lock) {
        this.source = lock;
    }

    @Override
    public final ValueResolver create(SourceFetchResult fetchResult, ImageOptions options) {
        Bitmap.Config config = BitmapConfigs.configOf(options);
        // Only ARGB_8888 and HARDWARE configs get a decoder; any other config, or a null source
        // from createImageSource, makes create return null.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source createImageSource = MiscUtils.createImageSource(fetchResult.source, options, false);
            if (createImageSource != null) {
                return new BitmapDecoder(createImageSource, fetchResult.source, options, this.source);
            }
        }
        return null;
    }
}
