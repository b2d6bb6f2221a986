/*
 * A single Function1 whose behaviour is chosen by the selector byte. Each selector casts the
 * argument to its own expected type and builds or looks up a result, so one class serves as many
 * small factory and lookup lambdas. Selectors 0 to 4 build per-class values, 5 and 7 build
 * colours, and 8 and 9 lay out or draw on a scope. Selectors from 11 upward read values from the
 * Compose owner view found through a composition local. An argument of the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function1

class ComposeSelectorFunction(
    @JvmField val selector: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any selector not listed, including negative bytes and values above 28, falls to the last
        // branch and returns fontLoader.
        return when (selector.toInt()) {
            0 -> {
                // Selectors 0 to 4 expect a Class argument.
                val type = p1 as Class<*>
                val cache = ClassInstanceCache.defaultCache
                ClassHandle(type)
            }

            1 -> {
                val type = p1 as Class<*>
                val cache = ClassInstanceCache.defaultCache
                ClassPackageHandle(type)
            }

            2 -> {
                val type = p1 as Class<*>
                val cache = ClassInstanceCache.defaultCache
                val handle = ClassInstanceCache.classOf(type)
                val empty = EmptyItems.instance
                // The only difference from selector 3 is the third argument, false here and true
                // there.
                TypeFactory.create(handle, empty, false, empty, 8)
            }

            3 -> {
                val type = p1 as Class<*>
                val cache = ClassInstanceCache.defaultCache
                val handle = ClassInstanceCache.classOf(type)
                val empty = EmptyItems.instance
                TypeFactory.create(handle, empty, true, empty, 8)
            }

            4 -> {
                val type = p1 as Class<*>
                val cache = ClassInstanceCache.defaultCache
                // The argument is cast, so a non-Class still throws, but the new map does not
                // depend on it.
                ConcurrentHashMap<Any, Any>()
            }

            5 -> {
                // The colour is first converted into the vector colour space. Its channels are
                // then passed alpha first, giving the order alpha, red, green, blue.
                val converted = Color2.convert((p1 as Color2).value, ColorTokens.vectorSpace)
                val red = Color2.red(converted)
                val green = Color2.green(converted)
                val blue = Color2.blue(converted)
                val alpha = Color2.alpha(converted)
                AnimationVector4(alpha, red, green, blue)
            }

            6 -> {
                val values = (p1 as ArrayUtils).values
                Unit
            }

            // Boolean false gives a colour with all four components 0 in the base colour space.
            // Any other argument must be an Int ARGB value, so true, for example, throws
            // ClassCastException.
            7 -> if (p1 == false) {
                val packed = CoroutineLauncher.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorTokens.baseSpace)
                Color2(packed)
            } else {
                val packed = CoroutineLauncher.fromArgbInt(p1 as Int)
                Color2(packed)
            }

            8 -> {
                val scope = p1 as ConstrainBlock
                val anchor = scope.anchor
                val parent = scope.parent
                // The anchor is linked to the parent's edge with offset 0. The dimension is then
                // fixed at 50 through DpFormatter before the scope is attached to the parent.
                AnchorLinker.linkTo(anchor, parent.edge, 0.0f, 6)
                scope.setDimension(ConstraintTarget(DpFormatter(50.0f), null))
                ConstrainBlock.attach(scope, parent)
                Unit
            }

            9 -> {
                val scope = p1 as CanvasScope
                val colors = arrayOf(
                    Color2(CoroutineLauncher.fromArgbLong(4281517567L)),
                    Color2(CoroutineLauncher.fromArgbLong(4285915888L))
                )
                // The order of the two colours in the list sets the gradient's colour order.
                val brush = GradientBrush(ListFactory.of(colors), 0L, 9187343239835811840L)

                val radius = scope.toPx(0.0f)

                // The corner radius argument packs the same float bit pattern into the high and
                // low 32 bits, giving equal x and y radii. For example, a radius of 4f has raw
                // bits 0x40800000 and packs to 0x4080000040800000.
                DrawCommands.drawRoundRect(
                    scope,
                    brush,
                    0L,
                    0L,
                    radius.toRawBits().toLong() shl 32 or (radius.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    null,
                    null,
                    0,
                    246
                )
                Unit
            }

            10 -> {
                val request = p1 as PainterRequest
                // Any PainterRequest gives null.
                null
            }

            11 -> {
                val accessor = p1 as LocalAccessor
                val local = ViewLocals.ownerView
                // Selectors 11 to 15 look up the owner view through ViewLocals.ownerView and
                // null-check it before use.
                val view: View? = LocalLookup.current(accessor, local) as ComposeOwnerView?
                if (view != null) {
                    val context: Context? = view.context
                    if (context != null) {
                        // This return leaves invoke at once with the context, so the fail call
                        // below is reached only when the view or its context is null.
                        return context
                    }
                }
                MissingLocal.fail("LocalContext")
            }

            12 -> {
                val accessor = p1 as LocalAccessor
                val local = ViewLocals.ownerView
                val ownerView = LocalLookup.current(accessor, local) as ComposeOwnerView?
                if (ownerView != null) {
                    // Selectors 12 and 13 read different caches from the same composeViewContext,
                    // and each reports its own local name on failure.
                    val composeViewContext = ownerView.composeViewContext
                    if (composeViewContext != null) {
                        return composeViewContext.imageVectorCache
                    }
                }
                MissingLocal.fail("LocalImageVectorCache")
            }

            13 -> {
                val accessor = p1 as LocalAccessor
                val local = ViewLocals.ownerView
                val ownerView = LocalLookup.current(accessor, local) as ComposeOwnerView?
                if (ownerView != null) {
                    val composeViewContext = ownerView.composeViewContext
                    if (composeViewContext != null) {
                        return composeViewContext.resourceIdCache
                    }
                }
                MissingLocal.fail("LocalResourceIdCache")
            }

            14 -> {
                val accessor = p1 as LocalAccessor
                val local = ViewLocals.ownerView
                val ownerView = LocalLookup.current(accessor, local) as ComposeOwnerView?
                if (ownerView == null) {
                    MissingLocal.fail("LocalView")
                }
                ownerView
            }

            15 -> {
                val accessor = p1 as LocalAccessor
                val local = ViewLocals.ownerView
                val ownerView = LocalLookup.current(accessor, local) as ComposeOwnerView?
                ownerView?.`getWindow$androidx_compose_ui_ui`()
            }

            // Selectors 16 to 28 and the default branch read through OwnerLocals.owner and cast
            // without a null check, so a missing owner throws.
            16 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).inputModeManager_2
            17 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).layoutDirection_2
            18 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).localeList
            19 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).textToolbar
            20 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).viewConfiguration
            21 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).windowInfo
            22 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).taskDispatchers
            23 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).autofillTree
            24 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).clipboardManager
            25 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).clipboard
            26 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).graphicsContext
            27 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).density
            28 -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).focusOwner
            else -> (LocalLookup.current(p1 as LocalAccessor, OwnerLocals.owner) as ComposeOwnerView).fontLoader
        }
    }

    /**
     * Shared instances for selectors 0 to 10. The only state is the selector, so one instance can
     * be reused anywhere.
     */
    companion object {
        @JvmField
        val classHolderFactory = ComposeSelectorFunction(0)

        @JvmField
        val classHolderAlternateFactory = ComposeSelectorFunction(1)

        @JvmField
        val classMemoFactory = ComposeSelectorFunction(2)

        @JvmField
        val classTreeFactory = ComposeSelectorFunction(3)

        @JvmField
        val concurrentMapFactory = ComposeSelectorFunction(4)

        @JvmField
        val vectorColorFactory = ComposeSelectorFunction(5)

        @JvmField
        val bitmapRectFactory = ComposeSelectorFunction(6)

        @JvmField
        val offsetDefaultFactory = ComposeSelectorFunction(7)

        @JvmField
        val scaffoldBoxFactory = ComposeSelectorFunction(8)

        @JvmField
        val paintFactory = ComposeSelectorFunction(9)

        @JvmField
        val nullFactory = ComposeSelectorFunction(10)
    }
}
