/*
 * Helpers that edit 4x4 OpenGL matrices in unit coordinates, plus a way to attach a callback
 * element to a context element.
 */
package unnamed;

import android.opengl.Matrix;

import kotlin.jvm.functions.Function0;

public abstract class TransformMatrices {
    public static ContextElement withCallback(ContextElement contextElement, Function0 function0) {
        return contextElement.combineWith(new CallbackElement(function0));
    }

    /**
     * Rotates by f degrees about the z axis around the centre point (0.5, 0.5) rather than the
     * origin.
     */
    public static void applyRotationMatrix(float[] fArr, float f) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y about 0.5, so 0.2 maps to 0.8.
     */
    public static void applyFlipMatrix(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }
}
