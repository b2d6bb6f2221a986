/*
 * Packs several unrelated one-argument callbacks into one function object: invoke switches on kind
 * and casts payload and the argument to the types that branch expects. The branches resolve a
 * function descriptor, filter reflected methods, read a parameter type, fail a pending callback,
 * apply a transform to an attached node, erase a type parameter, cancel a task, pick a handle
 * color, draw an underline and configure a WebView. A payload or argument of the wrong type for
 * the chosen kind throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import java.lang.reflect.Method
import java.util.Arrays

/**
 * One function object shared by several callbacks: [kind] selects the behaviour and
 * [payload] carries the state that behaviour works on.
 */
class DispatchingFunction(
    @JvmField val payload: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Keeps only the descriptor and fixes kind to 0; the other three arguments are dropped.
     */
    constructor(
        b: FunctionDescriptor?,
        jf: DescriptorOwner?,
        ej: AbstractKotlinType?,
        r: ErasureAttributes?,
    ) : this(b, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val descriptor = payload as FunctionDescriptor?
                p1 as ResolutionContext
                // Kind 0 casts the argument only to check its type, then resolves the descriptor
                // held in payload and returns null.
                DescriptorResolver.ensureResolved(descriptor)
                return null
            }

            1 -> {
                val reflectClass = payload as ReflectJavaClass?
                val method = p1 as Method
                // Kind 1 acts as a method filter: a synthetic method gives false, and in a
                // non-enum class every other method gives true.
                var include = false
                if (!method.isSynthetic) {
                    if (reflectClass!!.klass.isEnum) {
                        val name = method.name
                        // Skips the compiler-generated values() and valueOf(String) of enums
                        val isEnumMember = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            // Only the exact parameter list (String) matches, so an overload such
                            // as valueOf(Int) is still included.
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumMember) {
                            include = true
                        }
                    } else {
                        include = true
                    }
                }
                return include
            }

            2 -> {
                val parameter = payload as ValueParameter?
                val descriptor: CallableDescriptor = p1 as CallableMemberDescriptor
                // Kind 2 returns the type of the callable's value parameter at the same index as
                // payload's parameter; an index past the callable's parameters throws.
                val type: KotlinType =
                    (descriptor.getValueParameters()[parameter!!.index] as ValueParameter).getType()
                return type
            }

            3 -> {
                val error = p1 as Throwable?
                val holder = payload as CallbackHolder?
                val pending = holder!!.pending
                // Kind 3 fails the pending callback with the error, if there is one, then clears
                // it so that a later call finds nothing to fail.
                pending?.fail(error)
                holder.pending = null
                return Unit
            }

            4 -> {
                // Kind 4 hands the matrix values to the node's owner only while the node is
                // attached; a detached node ignores the call.
                val values = (p1 as Matrix4).values
                val node = payload as ModifierNode?
                if (node!!.isAttached()) {
                    NodeUtils.requireOwner(node).applyTransform(node, values)
                }
                return Unit
            }

            5 -> {
                // Kind 5 erases a type parameter; if its original is already in the visited set,
                // the eraser's default type is returned, which ends the recursion.
                val eraser = payload as TaggedHolder?
                val key = p1 as ErasureKey?
                val typeParameter = key!!.typeParameter
                val attributes = key.attributes
                val visited = attributes.visitedTypeParameters
                var result: Any? = null
                if (visited != null && visited.contains(typeParameter.getOriginal())) {
                    result = eraser!!.defaultType(attributes)
                } else {
                    val defaultType: AbstractKotlinType = typeParameter.getDefaultType()
                    // Otherwise it collects the type parameters reachable from the default type
                    // and maps each one's type constructor to a projection.
                    val parameters = LinkedHashSet<TypeParameter>()
                    TypeParameterUtils.collect(defaultType, defaultType, parameters, visited)
                    // The capacity is derived from the parameter count through MapSizing, with 10
                    // as the fallback count, and is never below 16.
                    val capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(parameters, 10))
                    val substitutions = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in parameters) {
                        val projection: TypeProjection
                        // A parameter that was already visited becomes a star projection; any
                        // other is erased recursively, with typeParameter added to the visited set
                        // for that nested erasure.
                        if (visited != null && visited.contains(parameter)) {
                            projection = StarProjections.make(parameter, attributes)
                        } else {
                            val visitedNow = attributes.visitedTypeParameters
                            projection = ErasureProjections.compute(
                                parameter,
                                attributes,
                                eraser,
                                eraser!!.eraseTypeParameter(
                                    parameter,
                                    ErasureAttributes.copy(
                                        attributes,
                                        null,
                                        false,
                                        if (visitedNow != null) {
                                            SetUtils.plus(visitedNow, typeParameter)
                                        } else {
                                            SetFactory.of(typeParameter)
                                        },
                                        null,
                                        47,
                                    ),
                                ),
                            )
                        }
                        substitutions.put(parameter.getTypeConstructor(), projection)
                    }
                    // The upper bounds are substituted; exactly one resulting bound becomes the
                    // result, no bound falls back to the default type, and more than one is
                    // reported as an error and leaves the result null.
                    val substitutor = TypeSubstitutor.create(MapSubstitution(substitutions, 1.toByte()))
                    val upperBounds: List<*> = typeParameter.getUpperBounds()
                    val bounds = eraser!!.substituteBounds(substitutor, upperBounds, attributes)
                    if (!bounds.elements.isEmpty()) {
                        if (bounds.elements.size == 1) {
                            result = bounds.first() as KotlinType
                        } else {
                            Logger2.reportError("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                    } else {
                        result = eraser.defaultType(attributes)
                    }
                }
                return result
            }

            6 -> {
                // Kind 6 type-checks the scope and returns the stored type unchanged.
                val type = payload as KotlinType?
                p1 as TypeResolutionScope
                return type
            }

            7 -> {
                // Kind 7 cancels the stored task when there is one; a null payload does nothing.
                p1 as EffectScope
                val task = payload as Cancellable?
                if (task != null) {
                    (task as CancellableTask).cancel()
                }
                return Unit
            }

            8 -> {
                // Kind 8 maps the handle ordinal to a color: 0 gives the start primary; 1 gives
                // the start secondary, or the end primary if there is no start pair; 2 gives the
                // end secondary. A missing pair gives colorFromInt(0), and any other ordinal
                // reports noBranchMatched and returns null.
                val handle = p1 as HandleKind?
                val colors = payload as HandleColors?
                val ordinal = handle!!.ordinal
                val value: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        val pair = colors!!.endState.current.colors
                        value = if (pair != null) pair.secondary else CoreUtils.colorFromInt(0)
                    } else {
                        val pair = colors!!.startState.current.colors
                        if (pair != null) {
                            value = pair.secondary
                        } else {
                            val endPair = colors.endState.current.colors
                            value = if (endPair != null) endPair.primary else CoreUtils.colorFromInt(0)
                        }
                    }
                } else {
                    val pair = colors!!.startState.current.colors
                    value = if (pair != null) pair.primary else CoreUtils.colorFromInt(0)
                }
                return ColorValue(value)
            }

            9 -> {
                // Kind 9 draws the underline only while hidden is false, using a stroke width of
                // pxOf(1.0f).
                val scope = p1 as CanvasScope
                if (!((payload as UnderlineState).hidden.getValue() as Boolean)) {
                    val strokeWidth = scope.pxOf(1.0f)
                    // Draws a line along the bottom edge, 2 units above it
                    val lineY = Float.fromBits((scope.getSize() and 0xffffffffL).toInt()) -
                        scope.toPx(Dimensions.fromInt(2))
                    // The size packs the width in the high 32 bits and the height in the low 32
                    // bits, so the start point has x 0 and y lineY, and the end point has the full
                    // width at the same y.
                    CanvasScope.drawLineDefault(
                        scope,
                        CoreUtils.colorFromLong(4281517567L),
                        lineY.toRawBits().toLong() and 0xffffffffL,
                        (Float.fromBits((scope.getSize() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (lineY.toRawBits().toLong() and 0xffffffffL),
                        strokeWidth,
                        0,
                        496,
                    )
                }
                return Unit
            }

            else -> {
                // The default branch prepares a WebView for the bridge: it enables scripts, DOM
                // storage, file and content access and image loading, and allows mixed content in
                // compatibility mode.
                val view = p1 as WebView
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings.allowContentAccess = true
                settings.loadsImagesAutomatically = true
                settings.blockNetworkImage = false
                settings.allowFileAccess = true
                val packageInfo = ContextProvider.appContext().packageManager
                    .getPackageInfo(ContextProvider.appContext().packageName, 0)
                val userAgentString = settings.userAgentString
                val versionName = packageInfo.versionName
                val versionCode = packageInfo.versionCode
                val model = Build.MODEL
                val release = Build.VERSION.RELEASE
                // The app suffix is appended to the existing user agent, e.g. "/1.2(12) (M1;
                // Android 14; Scale/2.00)" for version name 1.2, version code 12, model M1 and
                // release 14.
                val builder = StringBuilder()
                builder.append(userAgentString)
                builder.append(" PowerLend/")
                builder.append(versionName)
                builder.append("(")
                builder.append(versionCode)
                StringBuilders.appendAll(builder, ") (", model, "; Android ", release)
                settings.userAgentString = builder.append("; Scale/2.00)").toString()
                // Page scripts reach the payload as the global object nativeApp.
                view.addJavascriptInterface(payload as NativeBridge?, "nativeApp")
                return Unit
            }
        }
    }
}
