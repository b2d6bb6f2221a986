/*
 * Configures an Android ImageDecoder once the header gives the source size. It computes a target
 * size from the request's options and sets a decode size when needed. It records in the shared
 * ResultHolder whether decoding downscales, then applies allocator, memory policy, color space and
 * premultiplication settings.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapDecoder request;
    public final ResultHolder sizeState;

    public ImageDecoderHeaderListener(BitmapDecoder request, ResultHolder sizeState) {
        this.request = request;
        this.sizeState = sizeState;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        BitmapDecoder bitmapDecoder = this.request;
        ImageOptions imageOptions = bitmapDecoder.contextProvider;
        Dimensions dimensions = imageOptions.size;
        Scale scale = imageOptions.scale;
        OptionKey optionKey = OptionKeys.size;
        // Target width sits in the high 32 bits of the returned long and height in the low 32.
        long packedSize = CommonUtils2.computeTargetSize(width, height, dimensions, scale, (Dimensions) DelayUtils.get(imageOptions, optionKey));
        int i = (int) (packedSize >> 32);
        int i2 = (int) (packedSize & 4294967295L);
        // Only a positive source size that differs from the target changes the decode size or the
        // downscaled flag.
        if (width > 0 && height > 0 && (width != i || height != i2)) {
            ImageOptions imageOptions2 = bitmapDecoder.contextProvider;
            double multiplier = CommonUtils2.computeSizeMultiplier(width, height, i, i2, imageOptions2.scale, (Dimensions) DelayUtils.get(imageOptions2, optionKey));
            ResultHolder sizeState = this.sizeState;
            boolean z = multiplier < 1.0d;
            sizeState.downscaled = z;
            // A multiplier of 1 or more is applied only with exact precision; for example, a
            // 1000x500 source at multiplier 0.5 decodes at 500x250.
            if (z || bitmapDecoder.contextProvider.precision == Precision.EXACT) {
                imageDecoder.setTargetSize(DensityConverter.round(width * multiplier), DensityConverter.round(multiplier * height));
            }
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener(bitmapDecoder));
        ImageOptions imageOptions3 = bitmapDecoder.contextProvider;
        // ImageDecoder allocator 3 is hardware and 1 is software; on the next line, memory policy
        // 0 is low-RAM and 1 is the default.
        imageDecoder.setAllocator(MiscUtils.isHardwareConfig(ImageKeys.config(imageOptions3)) ? 3 : 1);
        imageDecoder.setMemorySizePolicy(!((Boolean) DelayUtils.get(imageOptions3, ImageKeys.strictMemory)).booleanValue() ? 1 : 0);
        OptionKey optionKey2 = ImageKeys.colorSpace;
        if (((ColorSpace) DelayUtils.get(imageOptions3, optionKey2)) != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) DelayUtils.get(imageOptions3, optionKey2));
        }
        imageDecoder.setUnpremultipliedRequired(!((Boolean) DelayUtils.get(imageOptions3, ImageKeys.unpremultiplied)).booleanValue());
    }
}
