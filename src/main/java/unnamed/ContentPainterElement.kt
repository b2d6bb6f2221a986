/*
 * Modifier element that creates and updates a ContentPainterNode built around an AsyncPainter.
 * create makes a new painter from the request, the loader and the equality delegate. update
 * reapplies the same settings to the node's existing painter, then invalidates semantics, layout
 * and drawing as needed. Several settings are fixed instead of taken from constructor values: no
 * state listener, filter quality 1, alpha 1, clipping on and AlignmentDefaults.painterAlignment.
 * Two elements that differ only in the alignment argument therefore compare equal and hash alike.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ContentPainterElement(
    val request: PainterRequest,
    val imageLoader: PainterImageLoader,
    val modelEqualityDelegate: EqualityDelegate,
    val transform: Function1<*, *>,
    // 对齐方式固定使用 AlignmentDefaults.painterAlignment，该参数不保存
    alignment: PainterAlignment,
    val contentScale: ContentScaleMode,
    val previewHandler: PreviewHandler?,
    val contentDescription: String?
) : ModifierNodeElement2<ContentPainterNode>() {

    override fun create(): ContentPainterNode {
        val eqDelegate = modelEqualityDelegate
        val loader = imageLoader
        val r = request

        // 创建核心参数对象
        val parameters = PainterInput(loader, r, eqDelegate)

        // 创建 painter
        val loadState = AsyncPainter(parameters).apply {
            // Every setting is assigned before setInput, in the same order update uses.
            transformation = transform
            stateListener = null // onState
            scale = contentScale
            filterQuality = 1
            preview = previewHandler

            setInput(parameters)
        }

        // The size source is kept only when it is a ConstraintsSource; any other kind becomes null
        // on the node.
        val sizeSource = r.sizeSource
        val node = ContentPainterNode(
            loadState,
            contentScale,
            contentDescription,
            sizeSource as? ConstraintsSource
        )

        return node
    }

    override fun update(node: ContentPainterNode) {
        // The intrinsic size and constraints source are captured before the new input is applied,
        // so the layout check below can compare old and new values.
        val previousSize = node.painter.intrinsicSize()
        val previousConstraints = node.constraintsSource

        val eqDelegate = modelEqualityDelegate
        val loader = this.imageLoader
        val r = this.request

        // 重新计算参数
        val parameters = PainterInput(loader, r, eqDelegate)

        node.painter.let {
            it.transformation = transform
            it.stateListener = null // onState
            it.scale = contentScale
            it.filterQuality = 1
            it.preview = previewHandler
            it.setInput(parameters)
        }

        // Compares the packed size values read before and after setInput.
        val sameSize = PackedSize.equal(
            previousSize,
            node.painter.intrinsicSize()
        )

        node.alignment = AlignmentDefaults.painterAlignment // 对应 alignment 的默认值
        node.contentScale = contentScale
        node.alpha = 1.0f // alpha
        node.clipToBounds = true // clipToBounds
        val sizeSource = r.sizeSource
        node.constraintsSource = sizeSource as? ConstraintsSource

        // Semantics are invalidated only when the description actually changes, for example from
        // null to a text.
        node.contentDescription.let {
            if (it != contentDescription) {
                node.contentDescription = contentDescription
                // 语义更新
                SemanticsInvalidator.invalidate(node)
            }
        }
        // 尺寸或约束来源变化时需要重新测量
        val sameConstraints = previousConstraints == node.constraintsSource
        // Layout is invalidated when either the intrinsic size or the constraints source changed.
        // Otherwise only the redraw below runs.
        if (!sameSize || !sameConstraints) {
            LayoutInvalidator.invalidate(node)
        }

        // 重绘
        DrawInvalidator.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // The alignment term compares the constant with itself, so it never affects the result.
        return request == other.request &&
                imageLoader == other.imageLoader &&
                modelEqualityDelegate == other.modelEqualityDelegate &&
                transform == other.transform &&
                true && // onState check (null == null)
                AlignmentDefaults.painterAlignment == AlignmentDefaults.painterAlignment && // alignment default
                contentScale == other.contentScale &&
                previewHandler == other.previewHandler &&
                contentDescription == other.contentDescription
    }

    override fun hashCode(): Int {
        // The fields that equals compares are mixed in together with constants for the fixed
        // settings. Elements that are equal under equals therefore get the same hash.
        var result = request.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + transform.hashCode()
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + 1 // filterQuality
        result = 31 * result + 0 // alignment
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + true.hashCode()
        result = 31 * result + (previewHandler?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val alignment = AlignmentDefaults.painterAlignment
        // The fixed settings are written as literal text, and the description and closing
        // parenthesis go through appendClosing.
        return ObjectHelpers.appendClosing(
            StringBuilder("ContentPainterElement(request=").append(request).append(", imageLoader=").append(imageLoader)
                .append(", modelEqualityDelegate=").append(modelEqualityDelegate).append(", transform=").append(transform)
                .append(", onState=").append(null as Any?).append(", filterQuality=Low, alignment=").append(alignment)
                .append(", contentScale=").append(contentScale)
                .append(", alpha=1.0, colorFilter=null, clipToBounds=true, previewHandler=").append(previewHandler)
                .append(", contentDescription="),
            contentDescription,
            ")"
        )
    }
}
