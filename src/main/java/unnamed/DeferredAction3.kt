/*
 * Bundles five deferred actions into one Function0: `kind` picks the branch in invoke and fixes
 * how `first`, `second` and `third` are cast. Kind 0 releases a resource and conditionally
 * decrements a tagged counter. Kinds 1 to 3 build a result from the captured values: a resolver
 * lookup, a ValueBinding or a ScopedCall. Kind 4 applies layer parameters to a LayeredNode and may
 * invalidate its owner. Any other kind detaches an attach listener and drops a registry entry.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicInteger

/**
 * A `kind` that does not match the runtime types of the three values makes invoke throw
 * ClassCastException at the first cast.
 */
class DeferredAction3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val releasable = first as Releasable
                val slotState = second as SlotState
                val slot = third as IntBox
                releasable.release()
                val counter: AtomicInteger = slotState.counter as AtomicCounter
                val expected = slot.value
                var current: Int
                // Bits 27..30 hold a tag; decrement only while the tag still matches.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                return Unit
            }

            1 -> {
                val host = first as ResolverHost
                val source = second as ItemSource

                val anchor = third as Anchor
                val resolver = host.resolver
                val items = source.items()

                return resolver.resolve(anchor.info.id, items)
            }

            2 -> {
                val targetState = first as MutableValueHolder<*>
                val callbackState = second as MutableValueHolder<*>
                val countProvider = third as Function0<*>
                // Both holders are read and `countProvider` is called only when invoke runs, so
                // the binding captures the values current at that moment; the count is truncated
                // to Int.
                return ValueBinding(
                    targetState.value as BindingTarget,
                    callbackState.value as Function1<Any?, Unit>,
                    ((countProvider.invoke() as Number).toInt())
                )
            }

            3 -> {
                val provider = first as ScopeProvider
                val function2 =
                    second as Function2<*, *, *>

                return ScopedCall(
                    provider.scope,
                    function2,
                    third
                )
            }

            4 -> {
                val block = first as Function1<Any?, Unit>
                val node = second as LayeredNode
                val boundsChanged = third as BooleanBox
                val params = LayeredNode.sharedParams
                // `sharedParams` is one static object, so `block` must set every field it relies
                // on; values left by earlier callers are still present.
                block.invoke(params)
                val sameShape = node.lastShape == params.shape
                val clipChanged = node.lastClip != params.clip
                val outline = params.shape.createOutline(params.size, params.layoutDirection, params.density)
                params.outline = outline
                val sameBounds = node.lastBounds == outline.bounds()
                // Tells the caller, through the box, whether the outline bounds differ from the
                // cached ones.
                boundsChanged.value = !sameBounds
                if (!sameShape || clipChanged || !sameBounds) {
                    node.lastShape = params.shape
                    node.lastClip = params.clip
                    var pixelBounds = Bounds.EMPTY
                    node.lastBounds = params.outline?.bounds() ?: pixelBounds
                    val currentOutline = params.outline
                    if (currentOutline != null) {
                        val bounds = currentOutline.bounds()
                        if (bounds != null) {
                            val intBounds = BoundsConversions.toIntBounds(bounds)
                            // The outline bounds are converted to int bounds and back to float;
                            // without outline bounds the value stays Bounds.EMPTY.
                            pixelBounds = Bounds(
                                intBounds.left.toFloat(),
                                intBounds.top.toFloat(),
                                intBounds.right.toFloat(),
                                intBounds.bottom.toFloat()
                            )
                        }
                    }
                    node.lastPixelBounds = pixelBounds
                    // Only invalidate once parameters were applied before
                    if (node.paramsApplied && (clipChanged || node.lastClip && !sameShape)) {
                        node.owner.invalidateLayer()
                    }
                }
                // Set after the check, so the first run only records state and does not
                // invalidate.
                node.paramsApplied = true
                return Unit
            }

            else -> {
                val view: View = first as HostView
                val listener = second as AttachListener
                val entry = third as RegistryEntry
                view.removeOnAttachStateChangeListener(listener)
                // Removes the entry from the registry that Dispatch.of returns for this same view.
                Dispatch.of(view).entries.remove(entry)
                return Unit
            }
        }
    }
}
