/*
 * Declares a closable image with format, size, crop rectangles, planes, metadata and access to the
 * underlying media Image.
 */
package unnamed;

import android.media.Image;

import java.util.List;

public interface ImageProxy extends ImageMetadataSource, AutoCloseable {

    ImageInfo getImageInfo();

    int getFormat();

    int getWidth();

    List getCropRects();

    int getHeight();

    @Override
    Object unwrap(Class type);

    Image getImage();

    ImagePlane[] getPlanes();
}
