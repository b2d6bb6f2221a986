package unnamed

import android.graphics.Paint
import android.graphics.Shader

/**
 * A brush that applies the [Shader] created by [createShader].
 * The shader is cached based on the size it was created for.
 */
abstract class ShaderBrush : BaseBrush() {
    var shader: ShaderHolder? = null
    /**
     * Stored whenever no shader is cached, and also the starting value.
     */
    var size: Long = 9205357640488583168L

    override fun applyTo(
        alpha: Float,
        size: Long,
        paint: PaintWrapper
    ) {
        var cachedShader = this.shader
        // Rebuilds only when nothing is cached or the size differs, reusing the existing holder.
        // An empty size clears the cache, so the paint gets a null shader.
        if (cachedShader == null || !SizeChecks.areEqual(this.size, size)) {
            cachedShader = if (SizeChecks.isEmpty(size)) {
                shader = null
                this.size = 9205357640488583168L
                null
            } else {
                (shader ?: ShaderHolder(
                    25,
                    0
                ).also { shader = it }).apply {
                    value = createShader(size)
                    shader = this
                    this@ShaderBrush.size = size
                }
            }
        }

        // Color and shader are written only when they differ from what the paint already holds.
        if (!ColorComparator.areEqual(paint.color(), CoroutineLauncher.color(4278190080L))) {
            paint.setColor(CoroutineLauncher.color(4278190080L))
        }
        if (paint.currentShader as Shader? != cachedShader?.value as Shader?) {
            paint.setShader(cachedShader?.value as Shader?)
        }

        // Compares the paint's 0 to 255 alpha scaled to 0 to 1; for example, 255 against 1.0 skips
        // setAlpha.
        if ((paint.nativePaint as Paint).getAlpha() / 255.0f == alpha) {
            return
        }
        paint.setAlpha(alpha)
    }

    /**
     * Create the [Shader] instance used for this brush for a [size]
     *
     * @param size The dimension of the geometry being drawn with the brush
     */
    abstract fun createShader(size: Long): Shader
}
