/*
 * Answers ImageDecoder's partial-image callback by waiting on the decoder's contextProvider with
 * the default dispatcher and returning that Boolean; the error argument is not read.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    public final BitmapDecoder source;

    public PartialImageListener(BitmapDecoder source) {
        this.source = source;
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException error) {
        Object result = DelayUtils.await(source.contextProvider, DispatcherHolder.DEFAULT);

        return (Boolean) result;
    }
}
