package unnamed;

import android.util.Rational;
import android.util.Size;

import java.io.Serializable;

public final class CameraSizeConfig {
    /**
     * The sensor rotation value of the current camera, -1 when built from aspect ratio options.
     */
    public int sensorOrientation;
    /**
     * The lens facing of the current camera, -1 when built from aspect ratio options.
     */
    public int lensFacing;
    /**
     * Holds a Rational or an AspectRatioOption array, depending on which constructor was used.
     */
    public final Serializable aspectRatio;
    /**
     * True if no aspect ratio is given or its numerator is at least its denominator.
     */
    public boolean isLandscape;

    public CameraSizeConfig(CameraInfo cameraInfo, Rational aspectRatio) {
        sensorOrientation = cameraInfo.getSensorOrientation();
        lensFacing = cameraInfo.getLensFacing();
        this.aspectRatio = aspectRatio;
        // A null ratio counts as landscape; 4:3 and 1:1 give true, 3:4 gives false.
        isLandscape = aspectRatio == null || aspectRatio.getNumerator() >= aspectRatio.getDenominator();
    }

    /**
     * Resolves the output size of the config, swapping width and height when the relative
     * rotation is 90 or 270 degrees.
     *
     * @param config The config to be resolved.
     * @return The resolved target size, or null if the config has none.
     */
    public final Size resolveSize(CameraConfig config) {
        int rotation = config.getOptionInt(0);
        Size targetSize = (Size) config.retrieveOption(CameraConfig.OUTPUT_SIZE, null);
        int lensFacing = this.lensFacing;
        int sensorOrientation = this.sensorOrientation;
        if (targetSize != null) {
            int rotatedDegrees = ImageRotation.getRelativeRotation(ImageRotation.toDegrees(rotation),
                    sensorOrientation, 1 == lensFacing);
            // For example, a 640x480 target with a relative rotation of 90 resolves to 480x640.
            if (rotatedDegrees == 90 || rotatedDegrees == 270) {
                return new Size(targetSize.getHeight(), targetSize.getWidth());
            }
        }
        return targetSize;
    }

    public CameraSizeConfig(AspectRatioOption... aspectRatio) {
        sensorOrientation = -1;
        lensFacing = -1;
        // Always false here, whatever options are passed.
        isLandscape = false;
        this.aspectRatio = aspectRatio;
    }
}
