/*
 * Modifier node that draws through a PainterDelegate and also delegates to the node of whichever
 * painter is current: alternatePainter when isRtl is set, painter otherwise. onAttach computes the
 * layout direction, delegates to that painter's node as cachedLayer and creates the delegate once.
 * update, onLocalsReady and onHostReferenceChanged later store new settings, rebuild cachedLayer
 * when the current painter may have changed, and push the settings to the delegate. onDetach drops
 * the layer delegation but keeps cachedLayer, so a later attach delegates to it again.
 */
package unnamed

class PainterModifierNode : DelegatingNode(), LocalConsumerNode, InvalidationListener {

    var alignment: Alignment? = null

    var alternatePainter: Painter? = null

    var density: AnimationSpec2? = null

    var cachedKey: CachedKey? = null
    /**
     * Null until a painter node has been delegated, and reset to null before each rebuild.
     */
    var cachedLayer: DelegatableNode? = null

    var clipEnabled: Boolean = false
    var colorFilter: ColorFilter? = null

    var isLeftToRight: Boolean = false
    var isRtl: Boolean = false

    var orientation: Orientation? = null

    var painter: Painter? = null

    var sizing: ValueRef? = null

    var delegate: PainterDelegate? = null

    override val autoInvalidate: Boolean
        get() = false

    // Left-to-right unless attached with an RTL layout direction and a non-vertical orientation
    fun computeLeftToRight(): Boolean {
        val ltr = LayoutDirection.Ltr
        val direction = if (isAttached) CoroutineLauncher.requireLayoutNode(this).layoutDirection else ltr
        val orientation = this.orientation
        // For example Rtl with a null or horizontal orientation gives false, while Rtl with
        // Vertical gives true.
        return direction != LayoutDirection.Rtl || orientation === Orientation.Vertical
    }

    /**
     * With no cached layer, the current painter's node is delegated and cached only if it is not
     * already attached; an existing layer is delegated again only when detached, as after
     * onDetach.
     */
    fun updateCachedLayer() {
        val layer = cachedLayer
        if (layer == null) {
            if (this.isRtl) {
                // In isRtl mode, observeReads is run with a NodeCallback for this node before the
                // alternate painter is read.
                ModifierUtilsKt.observeReads(this, NodeCallback(this, 6.toByte()))
            }

            val current: Painter?
            current = if (this.isRtl) this.alternatePainter else this.painter
            if (current != null) {
                val node = current.node

                if (!node.node.isAttached) {
                    this.delegated(node)
                    this.cachedLayer = node
                    return
                }
            }
        } else if (!(layer as ModifierNode).node.isAttached) {
            this.delegated(layer)
        }
    }

    override fun onAttach() {
        this.isLeftToRight = this.computeLeftToRight()
        this.updateCachedLayer()
        // The delegate is built only on the first attach; later attaches reuse it with its last
        // settings.
        if (this.delegate == null) {
            val alignment = this.alignment
            val current: Painter?
            current = if (this.isRtl) this.alternatePainter else this.painter
            val density = this.density
            val orientation = this.orientation
            val clip = this.clipEnabled
            val leftToRight = this.isLeftToRight
            val sizing = this.sizing
            val colorFilter = this.colorFilter
            val painterDelegate =
                PainterDelegate(current, colorFilter, density, sizing, orientation, alignment, clip, leftToRight)
            this.delegated(painterDelegate)
            this.delegate = painterDelegate
        }
    }

    override fun onDetach() {
        val layer = this.cachedLayer
        if (layer != null) {
            this.undelegate(layer)
        }
    }

    override fun onLocalsReady() {
        val leftToRight = this.computeLeftToRight()

        // Only an actual direction change pushes settings again, through update with the current
        // painter.
        if (this.isLeftToRight != leftToRight) {
            this.isLeftToRight = leftToRight
            val alignment = this.alignment
            val orientation = this.orientation
            val rtl = this.isRtl
            val current: Painter?
            current = if (rtl) this.alternatePainter else this.painter

            val clip = this.clipEnabled
            val density = this.density
            val sizing = this.sizing

            this.update(current, this.colorFilter, density, sizing, orientation, alignment, rtl, clip)
        }
    }

    fun update(
        painter: Painter?,
        colorFilter: ColorFilter?,
        density: AnimationSpec2?,
        sizing: ValueRef?,
        orientation: Orientation?,
        alignment: Alignment?,
        isRtl: Boolean,
        clipEnabled: Boolean
    ) {
        this.alignment = alignment
        this.orientation = orientation
        var rtlChanged = false
        if (this.isRtl != isRtl) {
            this.isRtl = isRtl
            rtlChanged = true
        }
        var painterChanged = true
        if (this.painter != painter) {
            this.painter = painter
        } else {
            painterChanged = false
        }
        // The cached layer belongs to the painter in use, so rebuild it when that changes
        if (rtlChanged || painterChanged && !isRtl) {
            // A painter change while isRtl is set keeps the layer, because alternatePainter is the
            // one in use.
            val layer = this.cachedLayer
            if (layer != null) {
                this.undelegate(layer)
            }
            this.cachedLayer = null
            this.updateCachedLayer()
        }
        this.clipEnabled = clipEnabled
        this.density = density
        this.sizing = sizing
        this.colorFilter = colorFilter
        // Direction is recomputed on every update, then the delegate gets the painter chosen by
        // isRtl.
        val leftToRight = this.computeLeftToRight()
        this.isLeftToRight = leftToRight
        val painterDelegate = this.delegate
        if (painterDelegate != null) {
            painterDelegate.update(
                if (this.isRtl) this.alternatePainter else this.painter,
                colorFilter,
                density,
                sizing,
                orientation,
                alignment,
                clipEnabled,
                leftToRight
            )
        }
    }

    /**
     * When the value read from the modifier local differs from cachedKey, the alternate painter is
     * cleared and the layer rebuilt; with isRtl set, the delegate then gets a null painter until
     * alternatePainter is assigned again.
     */
    fun onHostReferenceChanged() {
        val key: CachedKey? =
            MiscUtils.readLocal(this, ModifierLocalPainter.key) as CachedKey?
        if (key != this.cachedKey) {
            this.cachedKey = key
            this.alternatePainter = null
            val layer = this.cachedLayer
            if (layer != null) {
                this.undelegate(layer)
            }

            this.cachedLayer = null
            this.updateCachedLayer()
            val painterDelegate = this.delegate
            if (painterDelegate != null) {
                val alignment = this.alignment
                val orientation = this.orientation
                val current: Painter?
                current = if (this.isRtl) this.alternatePainter else this.painter
                val clip: Boolean = this.clipEnabled
                val leftToRight = this.isLeftToRight
                val density = this.density
                val sizing = this.sizing
                val colorFilter = this.colorFilter
                painterDelegate.update(current, colorFilter, density, sizing, orientation, alignment, clip, leftToRight)
            }
        }
    }
}
