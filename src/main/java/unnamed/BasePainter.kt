/*
 * Draws a painter's content into a draw scope with an optional alpha and color filter, reusing one
 * layer paint across calls. draw caches the last alpha, color filter and layout direction.
 * Subclasses can absorb alpha or filter changes through onApplyAlpha and onApplyColorFilter;
 * otherwise draw falls back to drawing inside a saved layer. It then insets the canvas transform
 * to the requested size, calls onDraw, and undoes that inset even when onDraw throws.
 */
package unnamed

abstract class BasePainter {

    /**
     * Created the first time a layer paint is needed (alpha below 1, a non-null filter, or a
     * layered draw), then reused; it is never set back to null.
     */
    var layerPaint: DrawPaint? = null
    /**
     * Set by the most recent alpha or filter change that the subclass did not absorb: alpha 1 or a
     * null filter clears it, and any other value sets it.
     */
    var useLayer = false
    var colorFilter: DrawColorFilter? = null
    var alpha = 1.0f
    var layoutDirection: LayoutDirectionType = LayoutDirectionType.Ltr

    // Packed size value with both halves unspecified
    open val intrinsicSize: Long
        get() = 9205357640488583168L

    open fun onApplyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun onApplyColorFilter(colorFilter: DrawColorFilter?): Boolean {
        return false
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirectionType) {
    }

    fun draw(scope: PainterDrawScope, size: Long, alpha: Float, colorFilter: DrawColorFilter?) {
        // Work happens only when the value changes, so repeated draws with the same alpha skip
        // both the hook and the paint update.
        if (this.alpha != alpha) {
            // A subclass returning true applies alpha itself, so the layer paint and useLayer stay
            // untouched; the new value is still recorded below.
            if (!onApplyAlpha(alpha)) {
                var paint = layerPaint
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = ComposeUtils.createPaint()
                        layerPaint = paint
                    }
                    paint.setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!onApplyColorFilter(colorFilter)) {
                var paint = layerPaint
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = ComposeUtils.createPaint()
                        layerPaint = paint
                    }
                    paint.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Each offset is the canvas size minus the requested size on that axis, passed as the last
        // two inset arguments; e.g. a 100x80 canvas with a 60x50 size gives left 40 and top 30.
        val left = Float.fromBits((scope.canvasSize() shr 32).toInt()) - Float.fromBits((size shr 32).toInt())
        val top = Float.fromBits((scope.canvasSize() and 0xFFFFFFFFL).toInt()) - Float.fromBits((size and 0xFFFFFFFFL).toInt())
        (scope.drawContext().transform as InsetTransform).inset(0.0f, 0.0f, left, top)
        // Nothing is drawn at alpha 0 or below, or when either half of size is 0 or negative, but
        // the inset is still undone afterwards.
        if (alpha > 0.0f) {
            try {
                if (Float.fromBits((size shr 32).toInt()) > 0.0f && Float.fromBits((size and 0xFFFFFFFFL).toInt()) > 0.0f) {
                    if (useLayer) {
                        val layerWidth = Float.fromBits((size shr 32).toInt())
                        val layerHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt())
                        val bounds = CommonUtils.rectOf(
                            0L,
                            (layerWidth.toRawBits().toLong() shl 32) or (layerHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                        )
                        val canvas = scope.drawContext().canvas()
                        var paint = layerPaint
                        if (paint == null) {
                            paint = ComposeUtils.createPaint()
                            layerPaint = paint
                        }
                        // restore runs in finally so the saved layer is popped even if onDraw
                        // throws.
                        try {
                            canvas.saveLayer(bounds, paint)
                            onDraw(scope)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        onDraw(scope)
                    }
                }
            } catch (e: Throwable) {
                (scope.drawContext().transform as InsetTransform).inset(-0.0f, -0.0f, -left, -top)
                throw e
            }
        }
        (scope.drawContext().transform as InsetTransform).inset(-0.0f, -0.0f, -left, -top)
    }

    open fun onDraw(scope: PainterDrawScope) {
    }
}
