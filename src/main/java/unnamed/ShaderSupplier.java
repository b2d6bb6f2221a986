/*
 * Defers shader creation: invoke casts the stored brush to ShaderBrush and creates a shader from
 * the stored long, so a brush of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShaderSupplier implements Function0 {
    public final BrushBase shader;
    public final long color;

    public ShaderSupplier(BrushBase shader, long color) {
        this.shader = shader;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        long color = this.color;
        ShaderBrush brush = (ShaderBrush)shader;
        return brush.createShader(color);
    }
}
