/*
 * Wraps a fixed Shader and returns that same instance for every requested size, ignoring the size
 * argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush2 extends ShaderSource {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        this.shader = shader;
    }

    @Override // unnamed.ShaderSource
    public final Shader createShader(long size) {
        return this.shader;
    }
}
