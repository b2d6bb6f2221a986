/*
 * Immutable value that holds a camera input's size, crop rectangle, camera, rotation and
 * mirroring, with equality, hashing and text all defined over those five fields.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final CameraInternal cameraInternal;
    public final Rect inputCropRect;
    public final Size inputSize;
    public final boolean mirroring;
    public final int rotationDegrees;

    /**
     * A null size is reported through ArrayExceptions.fail; the other arguments, including a null
     * camera, are stored as given.
     */
    public CameraInputInfo(Size size, Rect rect, CameraInternal cameraInternal, int i, boolean z) {
        if (size == null) {
            ArrayExceptions.fail("Null inputSize");
            throw null;
        }
        this.inputSize = size;
        this.inputCropRect = rect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = i;
        this.mirroring = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraInputInfo) {
            CameraInputInfo cameraInputInfo = (CameraInputInfo) obj;
            if (this.inputSize.equals(cameraInputInfo.inputSize) && this.inputCropRect.equals(cameraInputInfo.inputCropRect)) {
                CameraInternal cameraInternal = cameraInputInfo.cameraInternal;
                CameraInternal cameraInternal2 = this.cameraInternal;
                // The camera is the only field compared null-safely, so two instances that both
                // have null cameras can still be equal.
                if (cameraInternal2 == null ? cameraInternal == null : cameraInternal2.equals(cameraInternal)) {
                    if (this.rotationDegrees == cameraInputInfo.rotationDegrees && this.mirroring == cameraInputInfo.mirroring) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn by XOR and multiplication by 1000003, using 0 for a null camera
        // and 1231 or 1237 for mirroring (the Boolean.hashCode values), so equal instances hash
        // alike.
        int m = ((this.inputSize.hashCode() ^ 1000003) * 1000003 ^ this.inputCropRect.hashCode()) * 1000003;
        CameraInternal cameraInternal = this.cameraInternal;
        return ((((m ^ (cameraInternal == null ? 0 : cameraInternal.hashCode())) * 1000003) ^ this.rotationDegrees) * 1000003) ^ (this.mirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBoolean(new StringBuilder("CameraInputInfo{inputSize=").append(this.inputSize)
                .append(", inputCropRect=").append(this.inputCropRect).append(", cameraInternal=").append(this.cameraInternal)
                .append(", rotationDegrees=").append(this.rotationDegrees).append(", mirroring="), this.mirroring, "}");
    }
}
