/*
 * Single function class whose kind byte selects one of six two-argument behaviours, with the
 * companion holding one shared instance for each kind from 0 to 5. Kinds 0 to 3 cast the first
 * argument to Target, write a callback, controller or delegate text into it, and return Unit. Kind
 * 4 converts a ColorValue, and every other kind merges two Style objects.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class PropertySetter(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val iconRenderer = first as Target
                iconRenderer.completionCallback = second as CompletionCallback
                return Unit
            }

            1 -> {
                val iconRenderer = first as Target
                val symbolOverlayParams = second as MapController
                // An equal controller is a no-op. Otherwise the old one is detached with
                // attach(null) before the new one is stored and attached to the target's delegate.
                if (symbolOverlayParams != iconRenderer.controller) {
                    iconRenderer.controller.attach(null)
                    iconRenderer.controller = symbolOverlayParams
                    symbolOverlayParams.attach(iconRenderer.delegate)
                }
                return Unit
            }

            2 -> {
                val iconRenderer = first as Target
                iconRenderer.errorCallback = second as ErrorCallback
                return Unit
            }

            3 -> {
                val iconRenderer = first as Target
                iconRenderer.delegate.setText(second as String?)
                return Unit
            }

            4 -> {
                val color = (second as ColorValue).value
                // That one value returns Boolean false instead of an Int, so callers get either
                // false or the ARGB result of Color2.toArgb.
                return if (color == 16L) false else Color2.toArgb(color)
            }

            else -> {
                val parent: Style? = first as Style?
                val child: Style = second as Style
                // Parent fields win and the child fills gaps. A null parent yields the child's
                // name and value, and a parent named "a" with a null value yields name "a" with
                // the child's value.
                return Style(parent?.name ?: child.name, parent?.value ?: child.value)
            }
        }
    }

    companion object {
        public val blockSetter: PropertySetter = PropertySetter(0)

        public val targetSetter: PropertySetter = PropertySetter(1)

        public val listenerSetter: PropertySetter = PropertySetter(2)

        public val textSetter: PropertySetter = PropertySetter(3)

        public val durationConverter: PropertySetter = PropertySetter(4)

        public val mergeFunction: PropertySetter = PropertySetter(5)
    }
}
