/*
 * Collects static helpers with little shared state: the one mutable field is deviceIdCache, filled
 * by getDeviceId. It covers reflection utilities that resolve generic supertypes and type
 * variables, a Cache-Control parser, conversion of ChaCha20-Poly1305 keys and parameters to and
 * from protobuf records, length-prefixed Parcel writers, packed-float arithmetic, HTTP header
 * helpers and two composable screens. getSupertype feeds resolveSupertype into
 * resolveTypeVariable, which calls resolveSupertype again for every class-declared type variable
 * it meets. The variable-length Parcel writers each wrap their payload in a beginHeader and
 * finishHeader pair. toggleButton draws through animatedColorContainer, and both it and mapScreen
 * keep their callbacks in remembered composer slots that are read in a fixed sequence on each
 * pass.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.BlurMaskFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import com.evdenia.app.R
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CommonUtils {
    private const val TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"

    /**
     * Holds the id computed by getDeviceId. While it is null the next call computes it again, and
     * once it is set every later call returns it unchanged.
     */
    @JvmField
    var deviceIdCache: String? = null

    /**
     * The two class-keyed bindings (this one and KEY_SERIALIZER) and the two URL-keyed ones
     * (KEY_MANAGER and KEY_PARSER) refer to ChaChaParams, ChaChaKey and TYPE_URL, the same types
     * and URL that parseParameters, parseKey and serializeKey produce, consume and check.
     */
    @JvmField
    val PRIVATE_KEY_MANAGER: ParamsSerializerBinding =
        ParamsSerializerBinding(ChaChaParams::class.java, SharedFunction(28.toByte()))

    @JvmField
    val KEY_MANAGER: ParamsParserBinding = ParamsParserBinding(TYPE_URL, SharedFunction(29.toByte()))

    @JvmField
    val KEY_SERIALIZER: KeySerializerBinding = KeySerializerBinding(ChaChaKey::class.java, MultiFunction(0.toByte()))

    @JvmField
    val KEY_PARSER: KeyParserBinding = KeyParserBinding(TYPE_URL, MultiFunction(1.toByte()))

    @JvmField
    val EMPTY_HOLDER: NullableHolder = NullableHolder(null, HolderPayload())

    /**
     * Shared zero-length array used as the lower bounds of wildcards that resolveTypeVariable
     * rebuilds with an upper bound, so no new empty array is allocated per call.
     */
    @JvmField
    val EMPTY_TYPES = arrayOf<Type>()

    @JvmField
    val STATUS_1000: StatusCode = StatusCode(1000)

    init {
        StatusCode(1007)
    }

    @JvmField
    val STATUS_1008: StatusCode = StatusCode(1008)

    @JvmField
    val STATUS_1002: StatusCode = StatusCode(1002)

    /**
     * Monitor for getViewModelScope. Holding it across both the lookup and addCloseable keeps two
     * threads from each creating a scope for the same ViewModel.
     */
    @JvmField
    val viewModelLock: TaggedObject = TaggedObject(29.toByte())

    @JvmField
    val PRIMARY_MARKER: TaggedMarker = TaggedMarker(8.toByte())

    @JvmField
    val SECONDARY_MARKER: TaggedMarker = TaggedMarker(0.toByte())

    /**
     * Linear interpolation without clamping: fraction 0 gives start, 1 gives stop, and values
     * outside 0..1 extrapolate. lerp(10, 20, 0.25) = 0.25 * 20 + 0.75 * 10 = 12.5.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return fraction * stop + (1.0f - fraction) * start
    }

    /**
     * Adds the rounded share of the distance to start, so results land on whole steps:
     * lerpInt(0.5, 0, 3) = 0 + round(1.5) = 2. The difference is taken as Int before it is
     * widened, so stop - start must fit in an Int.
     */
    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
        return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }

    /**
     * Wraps function in a FunctionAdapter and pairs that adapter with function1 inside a
     * PairedFunction. Nothing is invoked here, and the byte tags are passed through as given.
     */
    @JvmStatic
    fun chainFunctions(function: (Any?, Any?) -> Any?, function1: (Any?) -> Any?): PairedFunction {
        val adapter = FunctionAdapter(function, 8.toByte())
        return PairedFunction(adapter, function1, 19.toByte())
    }

    /**
     * Handler.createAsync, available from API 28, posts asynchronous messages that synchronization
     * barriers do not hold back. Older releases get an ordinary handler on the same main looper.
     */
    @JvmStatic
    fun createMainHandler(): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(Looper.getMainLooper())
        }
        return Handler(Looper.getMainLooper())
    }

    /**
     * Reads all Cache-Control and Pragma headers into one set of directives. The raw header
     * text is only kept when it came from exactly one Cache-Control header and no Pragma header.
     */
    @JvmStatic
    fun parseCacheControl(headers: HeaderList): CacheDirectives {
        val size = headers.size()
        var canUseHeaderValue = true
        var headerValue: String? = null
        var noCache = false
        var noStore = false
        // -1 marks a numeric directive that never appeared. The same holds for sMaxAgeSeconds,
        // maxStaleSeconds and minFreshSeconds below.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        for (index in 0 until size) {
            val name = HeaderAccess.nameAt(headers, index)
            val value = HeaderAccess.valueAt(headers, index)
            if (name.equals("Cache-Control", ignoreCase = true)) {
                // Only the first Cache-Control value is kept as raw text. Directives from every
                // Cache-Control header are still merged below, and a later duplicate numeric
                // directive overwrites an earlier one.
                if (headerValue == null) {
                    headerValue = value
                } else {
                    canUseHeaderValue = false
                }
            } else {
                if (!name.equals("Pragma", ignoreCase = true)) {
                    continue
                }
                canUseHeaderValue = false
            }
            // Walks one header value directive by directive. Trace for "max-age=60, no-cache": the
            // name runs up to '=' at index 7, and the parameter runs from 8 up to the comma at 10,
            // giving "60". The next pass starts on the comma, yields an empty name and moves to
            // 11. The last pass reads " no-cache", trims it, and ends past the string.
            var pos = 0
            while (pos < value.length) {
                var tokenEnd = pos
                while (true) {
                    if (tokenEnd >= value.length) {
                        tokenEnd = value.length
                        break
                    }
                    // Stops at the first separator. '=' means a parameter follows, while ',' or
                    // ';' ends a bare directive.
                    if ("=,;".contains(value[tokenEnd])) {
                        break
                    }
                    tokenEnd++
                }
                val directive = value.substring(pos, tokenEnd).trim()
                val parameter: String?
                if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                    tokenEnd++
                    // skip whitespace after '='
                    while (true) {
                        if (tokenEnd >= value.length) {
                            tokenEnd = value.length
                            break
                        }
                        val c = value[tokenEnd]
                        if (c != ' ' && c != '\t') {
                            break
                        }
                        tokenEnd++
                    }
                    // Quoted parameters run to the next double quote and can therefore contain
                    // commas. pos resumes just past the closing quote.
                    if (tokenEnd < value.length && value[tokenEnd] == '"') {
                        tokenEnd++
                        val closingQuote = value.indexOf('"', tokenEnd)
                        parameter = value.substring(tokenEnd, closingQuote)
                        pos = closingQuote + 1
                    } else {
                        // Unquoted parameters run to the next comma or semicolon and are trimmed,
                        // so "max-age = 60 " reads as "60".
                        pos = tokenEnd
                        while (true) {
                            if (pos >= value.length) {
                                pos = value.length
                                break
                            }
                            if (",;".contains(value[pos])) {
                                break
                            }
                            pos++
                        }
                        parameter = value.substring(tokenEnd, pos).trim()
                    }
                } else {
                    // Steps over the comma or semicolon. At the end of the string this makes pos
                    // equal to length + 1, which still ends the outer loop.
                    tokenEnd++
                    pos = tokenEnd
                    parameter = null
                }
                // Names match case-insensitively. Unknown names, including the empty name produced
                // after each comma, change nothing.
                if ("no-cache".equals(directive, ignoreCase = true)) {
                    noCache = true
                } else if ("no-store".equals(directive, ignoreCase = true)) {
                    noStore = true
                } else if ("max-age".equals(directive, ignoreCase = true)) {
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                } else if ("private".equals(directive, ignoreCase = true)) {
                    isPrivate = true
                } else if ("public".equals(directive, ignoreCase = true)) {
                    isPublic = true
                } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                    mustRevalidate = true
                } else if ("max-stale".equals(directive, ignoreCase = true)) {
                    // max-stale is the only directive that passes Integer.MAX_VALUE instead of -1
                    // as the first argument to toNonNegativeInt.
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(Integer.MAX_VALUE, parameter)
                } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                    onlyIfCached = true
                } else if ("no-transform".equals(directive, ignoreCase = true)) {
                    noTransform = true
                } else if ("immutable".equals(directive, ignoreCase = true)) {
                    immutable = true
                }
            }
        }
        val rawHeader = if (!canUseHeaderValue) null else headerValue
        return CacheDirectives(
            noCache,
            noStore,
            maxAgeSeconds,
            sMaxAgeSeconds,
            isPrivate,
            isPublic,
            mustRevalidate,
            maxStaleSeconds,
            minFreshSeconds,
            onlyIfCached,
            noTransform,
            immutable,
            rawHeader
        )
    }

    /**
     * Peeks before reading, so an end of input reached before the first token can be told apart
     * from one reached midway: isEmpty only turns false after peek succeeds. Malformed JSON and
     * bad numbers are wrapped as JsonSyntaxError, and other I/O failures as JsonIoError.
     */
    @JvmStatic
    fun readJsonElement(reader: JsonInput): JsonTreeNode {
        var isEmpty = true
        try {
            reader.peek()
            isEmpty = false
            return JsonAdapters.ELEMENT_ADAPTER.read(reader) as JsonTreeNode
        } catch (e: EOFException) {
            // an empty document reads as a null value
            if (!isEmpty) {
                throw JsonSyntaxError(e)
            }
            return JsonNullValue.INSTANCE
        } catch (e: MalformedJsonError) {
            throw JsonSyntaxError(e)
        } catch (e: IOException) {
            // EOFException is an IOException, so its catch has to come first. Otherwise empty
            // documents would be reported as JsonIoError.
            throw JsonIoError(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxError(e)
        }
    }

    /**
     * Inverse of serializeKey. Only a record whose type URL equals TYPE_URL is parsed. Its output
     * prefix is mapped with fromProtoOutputPrefix, and its key bytes are copied into SecretBytes
     * under the default access token, together with the record's id requirement.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseKey(serialization: ProtoKeyRecord): ChaChaKey? {
        val access = KeyAccessToken.DEFAULT
        if (serialization.getTypeUrl() == TYPE_URL) {
            try {
                val proto = ChaChaKeyProto.parseFrom(serialization.getValue(), ProtoExtensions.empty())
                // Any non-zero version is refused with GeneralSecurityException, even when the
                // rest of the message parses.
                if (proto.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                return ChaChaKey.create(
                    fromProtoOutputPrefix(serialization.getOutputPrefixType()),
                    SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), access),
                    serialization.getIdRequirement()
                )
            } catch (e: ProtoParseException) {
                // A proto parse failure is reported through SecurityErrors.fail. The null after it
                // is returned only if that call comes back.
                SecurityErrors.fail("Parsing ChaCha20Poly1305Key failed")
                return null
            }
        }
        // Reached for any other type URL. As above, the null return applies only if
        // illegalArgument returns.
        SharedFunction.illegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        return null
    }

    /**
     * The parsed parameters message is not kept. Parsing only checks that the bytes form a valid
     * message, and a failure is rethrown as GeneralSecurityException with the parse error as its
     * cause. The resulting ChaChaParams carries only the variant taken from the output prefix.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseParameters(serialization: ProtoParametersRecord): ChaChaParams? {
        val typeUrl = serialization.typeUrl as String
        if (typeUrl == TYPE_URL) {
            try {
                ChaChaParamsProto.parseFrom(serialization.value as ByteStringValue, ProtoExtensions.empty())
            } catch (e: ProtoParseException) {
                throw GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e)
            }
            val variant = fromProtoOutputPrefix(serialization.outputPrefix as PrefixType)
            return ChaChaParams(variant)
        }
        SharedFunction.illegalArgument(
            "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + typeUrl
        )
        return null
    }

    /**
     * Each Long packs two 32-bit halves, high then low. The halves of j are float bit patterns,
     * but the halves of j2 are added as plain Int values: 1.5f and 2.0f in j plus 3 and 4 in j2
     * give 4.5f and 6.0f. The low half is masked to 32 bits before the OR, so a negative y, whose
     * bits sign-extend when widened, cannot overwrite the high half.
     */
    @JvmStatic
    fun addFloatPairs(j: Long, j2: Long): Long {
        val x = java.lang.Float.intBitsToFloat((j shr 32).toInt()) + (j2 shr 32).toInt()
        val y = java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt()) + (j2 and 0xffffffffL).toInt()
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Replaces type variables in [toResolve] with the types they are bound to in [context].
     */
    @JvmStatic
    fun resolveTypeVariable(
        context: Type,
        contextRawType: Class<*>,
        toResolve: Type?,
        visited: HashMap<TypeVariable<*>, Type?>
    ): Type? {
        // resolving holds the type being worked on. Each pass of the loop either finishes it or
        // replaces a type variable with its binding and tries again, which follows chains such as
        // T bound to U bound to String.
        var resolving: Type? = toResolve
        // firstVariable is the variable the chain started from. Only this variable gets the final
        // answer cached in visited at the end.
        var firstVariable: TypeVariable<*>? = null
        var variable: TypeVariable<*>? = null
        resolve@ do {
            if (resolving !is TypeVariable<*>) {
                val current = resolving
                // Array classes such as String[] have a Class component with no variables, so the
                // recursion returns it unchanged and the same Class object comes back.
                if (current is Class<*> && current.isArray) {
                    val componentType = current.componentType
                    val resolvedComponent = resolveTypeVariable(context, contextRawType, componentType, visited)
                    resolving = if (Objects.equals(componentType, resolvedComponent)) {
                        current
                    } else {
                        ResolvedArrayType(resolvedComponent)
                    }
                    break@resolve
                }
                if (current is GenericArrayType) {
                    val componentType = current.genericComponentType
                    val resolvedComponent = resolveTypeVariable(context, contextRawType, componentType, visited)
                    if (!Objects.equals(componentType, resolvedComponent)) {
                        resolving = ResolvedArrayType(resolvedComponent)
                    }
                } else if (current is ParameterizedType) {
                    val ownerType = current.ownerType
                    val resolvedOwner = resolveTypeVariable(context, contextRawType, ownerType, visited)
                    // Owner and arguments are resolved separately. A new ResolvedParameterizedType
                    // is built only when one of them differs, so an input with nothing to
                    // substitute comes back as the same object.
                    val ownerUnchanged = Objects.equals(resolvedOwner, ownerType)
                    @Suppress("UNCHECKED_CAST")
                    var arguments = current.actualTypeArguments as Array<Type?>
                    val length = arguments.size
                    var argumentsChanged = false
                    for (index in 0 until length) {
                        val resolvedArgument = resolveTypeVariable(context, contextRawType, arguments[index], visited)
                        if (!Objects.equals(resolvedArgument, arguments[index])) {
                            if (!argumentsChanged) {
                                // The argument array is cloned on the first change only. The
                                // input's own array is never written to, and unchanged inputs cost
                                // no copy.
                                arguments = arguments.clone()
                                argumentsChanged = true
                            }
                            arguments[index] = resolvedArgument
                        }
                    }
                    if (!ownerUnchanged || argumentsChanged) {
                        resolving = ResolvedParameterizedType(resolvedOwner, current.rawType as Class<*>, arguments)
                    }
                } else if (current is WildcardType) {
                    val lower = current.lowerBounds
                    val upper = current.upperBounds
                    // Only wildcards with exactly one lower bound, or failing that exactly one
                    // upper bound, are rewritten. These branches compare with identity rather than
                    // equals.
                    if (lower.size == 1) {
                        val replaced = resolveTypeVariable(context, contextRawType, lower[0], visited)
                        if (replaced !== lower[0]) {
                            // When the bound resolves to a wildcard, that wildcard's own bounds
                            // are reused, so no wildcard ends up nested inside another. A
                            // lower-bounded result gets Object as its upper bound.
                            val bounds: Array<out Type?> = if (replaced is WildcardType) {
                                replaced.lowerBounds
                            } else {
                                arrayOf(replaced)
                            }
                            resolving = ResolvedWildcardType(arrayOf<Type>(Any::class.java), bounds)
                        }
                    } else if (upper.size == 1) {
                        // Example: ? extends T, with T bound to Number, becomes ? extends Number
                        // with EMPTY_TYPES as its lower bounds.
                        val replaced = resolveTypeVariable(context, contextRawType, upper[0], visited)
                        if (replaced !== upper[0]) {
                            val bounds: Array<out Type?> = if (replaced is WildcardType) {
                                replaced.upperBounds
                            } else {
                                arrayOf(replaced)
                            }
                            resolving = ResolvedWildcardType(bounds, EMPTY_TYPES)
                        }
                    }
                }
                break@resolve
            }
            variable = resolving
            val previous = visited[variable]
            // A hit ends the call at once. A finished entry returns its cached result, and an
            // in-progress marker returns the variable itself, so bindings that lead back to the
            // same variable terminate.
            if (previous != null) {
                // Void marks a variable that is still being resolved
                if (previous === Void.TYPE) {
                    return resolving
                }
                return previous
            }
            visited[variable] = Void.TYPE
            if (firstVariable == null) {
                firstVariable = variable
            }
            // Only variables declared by a class can be bound from the context. A variable
            // declared by a method or constructor falls through and stays as it is.
            val declaration: GenericDeclaration = variable.genericDeclaration
            val declaringClass: Class<*>? = if (declaration is Class<*>) declaration else null
            if (declaringClass != null) {
                // Finds how contextRawType extends the declaring class. If that supertype is
                // parameterized, the variable's position among the declaring class's type
                // parameters selects the matching actual argument. Example: context
                // ArrayList<String> with variable E of ArrayList gives back ArrayList<String>
                // itself; E sits at index 0, so resolving becomes String.
                val declaredBy = resolveSupertype(context, contextRawType, declaringClass)
                if (declaredBy is ParameterizedType) {
                    val parameters = declaringClass.typeParameters
                    val length = parameters.size
                    var index = 0
                    while (index < length) {
                        if (variable == parameters[index]) {
                            resolving = declaredBy.actualTypeArguments[index]
                            // continue jumps to the loop condition. In the example, String !== E,
                            // so the loop runs again and treats String like any other type.
                            continue@resolve
                        }
                        index++
                    }
                    // Reached only if the variable is not among its declaring class's parameters.
                    // null is returned only if TypeFailures.fail() comes back.
                    TypeFailures.fail()
                    return null
                }
            }
            // With no parameterized binding, for example when the context is a raw class,
            // resolving is set back to the variable. That makes the loop condition false, and the
            // variable is returned unresolved.
            resolving = variable
        } while (resolving !== variable)
        // Caching under firstVariable replaces its Void.TYPE marker. Variables met later in the
        // same chain keep their markers in this map.
        if (firstVariable != null) {
            visited[firstVariable] = resolving
        }
        return resolving
    }

    /**
     * Rounds both packed floats to the nearest Int, with halves going toward positive infinity:
     * 1.5f and -2.5f become 2 and -2. The result packs Int values, not float bits. The low half is
     * masked so that a negative value does not spill into the high half.
     */
    @JvmStatic
    fun roundFloatPair(j: Long): Long {
        return (Math.round(java.lang.Float.intBitsToFloat((j shr 32).toInt())).toLong() shl 32) or
            (Math.round(java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
    }

    /**
     * Inverse of parseKey. The key bytes are copied out under the default access token into a new
     * proto. The record carries TYPE_URL, the SYMMETRIC kind, the mapped output prefix and the
     * key's id requirement. A variant that toProtoOutputPrefix cannot map throws before the record
     * is created.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun serializeKey(key: ChaChaKey): ProtoKeyRecord {
        val access = KeyAccessToken.DEFAULT
        val builder = ChaChaKeyProto.newBuilder()
        val bs = key.keyBytes.toByteArray(access)
        builder.setKeyValue(ByteStringValue.copyFrom(bs, 0, bs.size))
        return ProtoKeyRecord.create(
            TYPE_URL,
            (builder.build() as ChaChaKeyProto).toByteString(),
            KeyMaterialKind.SYMMETRIC,
            toProtoOutputPrefix(key.parameters.variant),
            key.idRequirement
        )
    }

    /**
     * Each call pairs the stream with its own new IoTimeout instance.
     */
    @JvmStatic
    fun wrapInputStream(inputStream: InputStream): StreamSource {
        return StreamSource(inputStream, IoTimeout())
    }

    /**
     * Both null and a zero-length string return true. A string made only of spaces returns false.
     */
    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * Maps TINK, CRUNCHY and NO_PREFIX to TINK, CRUNCHY and RAW. Any other variant throws
     * GeneralSecurityException.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun toProtoOutputPrefix(variant: ChaChaVariant): PrefixType {
        if (variant != ChaChaVariant.TINK) {
            if (variant != ChaChaVariant.CRUNCHY) {
                if (variant != ChaChaVariant.NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant.toString())
                }
                return PrefixType.RAW
            }
            return PrefixType.CRUNCHY
        }
        return PrefixType.TINK
    }

    /**
     * Not a strict inverse of toProtoOutputPrefix. LEGACY also maps to CRUNCHY, so a LEGACY record
     * that is parsed and then serialized again comes back with prefix CRUNCHY. RAW maps to
     * NO_PREFIX, and every other prefix throws.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun fromProtoOutputPrefix(prefixType: PrefixType): ChaChaVariant {
        val crunchy = ChaChaVariant.CRUNCHY
        if (prefixType == PrefixType.TINK) {
            return ChaChaVariant.TINK
        }
        if (prefixType == PrefixType.CRUNCHY) {
            return crunchy
        }
        if (prefixType == PrefixType.LEGACY) {
            return crunchy
        }
        if (prefixType != PrefixType.RAW) {
            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.toString())
        }
        return ChaChaVariant.NO_PREFIX
    }

    /**
     * Classes use getName, so arrays print in JVM form, such as "[I" for int[]. Every other Type
     * uses its toString.
     */
    @JvmStatic
    fun typeName(type: Type): String {
        return if (type is Class<*>) {
            type.name
        } else {
            type.toString()
        }
    }

    /**
     * Fixed-size fields write one header word, the field id ORed with a size marker, followed
     * directly by the value; unlike beginHeader, there is no separate length word. The 4 in the
     * upper 16 bits matches the four bytes of the single int written next. writeByte, writeFloat,
     * writeInt and writeIntegerObject use the same layout. Booleans are stored as 1 or 0.
     */
    @JvmStatic
    fun writeBoolean(parcel: Parcel, i: Int, z: Boolean) {
        parcel.writeInt(i or 0x40000)
        parcel.writeInt(if (z) 1 else 0)
    }

    /**
     * A null value writes nothing at all, not even a header, so the field is simply absent; every
     * nullable writer here does the same. Otherwise the payload sits between beginHeader and
     * finishHeader, which record its byte length.
     */
    @JvmStatic
    fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeBundle(bundle)
        finishHeader(parcel, k0)
    }

    /**
     * The byte is widened to a full int and keeps its sign, so (-1).toByte() is stored as -1.
     */
    @JvmStatic
    fun writeByte(parcel: Parcel, i: Int, b: Byte) {
        parcel.writeInt(i or 0x40000)
        parcel.writeInt(b.toInt())
    }

    @JvmStatic
    fun writeByteArray(parcel: Parcel, i: Int, bArr: ByteArray?) {
        if (bArr == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeByteArray(bArr)
        finishHeader(parcel, k0)
    }

    /**
     * The payload is the element count, followed by each array as Parcel.writeByteArray writes it.
     * A reader must consume the count first.
     */
    @JvmStatic
    fun writeByteArrayArray(parcel: Parcel, i: Int, bArr: Array<ByteArray?>?) {
        if (bArr == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        val length: Int = bArr.size
        parcel.writeInt(length)
        for (i2 in 0 until length) {
            parcel.writeByteArray(bArr[i2])
        }
        finishHeader(parcel, k0)
    }

    /**
     * Same layout as writeBoolean, but with 8 in the upper half, matching the eight bytes of the
     * double. writeLong uses this layout as well.
     */
    @JvmStatic
    fun writeDouble(parcel: Parcel, i: Int, d: Double) {
        parcel.writeInt(i or 0x80000)
        parcel.writeDouble(d)
    }

    @JvmStatic
    fun writeFloat(parcel: Parcel, i: Int, f: Float) {
        parcel.writeInt(i or 0x40000)
        parcel.writeFloat(f)
    }

    /**
     * Writes the binder as a strong binder reference inside a length-prefixed field. A null binder
     * omits the field.
     */
    @JvmStatic
    fun writeBinder(parcel: Parcel, i: Int, binder: IBinder?) {
        if (binder == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeStrongBinder(binder)
        finishHeader(parcel, k0)
    }

    @JvmStatic
    fun writeInt(parcel: Parcel, i: Int, value: Int) {
        parcel.writeInt(i or 0x40000)
        parcel.writeInt(value)
    }

    /**
     * NORMAL blurs both inside and outside the edge of the drawn shape. The radius is passed
     * through unchanged.
     */
    @JvmStatic
    fun createBlurMaskFilter(radius: Float): BlurMaskFilter {
        return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * Parcel.writeIntArray writes the array's own length before the elements, all inside the
     * field's byte-length header.
     */
    @JvmStatic
    fun writeIntArray(parcel: Parcel, i: Int, iArr: IntArray?) {
        if (iArr == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeIntArray(iArr)
        finishHeader(parcel, k0)
    }

    /**
     * Draws a selectable button whose content color animates between the two colors through
     * animatedColorContainer. The clickable body is a lambda built from ToggleButtonContent, which
     * captures the modifier, selection, interaction source, ripple, enabled flag, onClick and both
     * content blocks. Change bits for each argument are either kept from changed or filled in by
     * asking the composer, and together they decide whether the body runs or the group is skipped.
     * When a restart scope exists, a ToggleButtonRestart holding the values in use is stored so a
     * later recomposition can call back in.
     */
    @JvmStatic
    fun toggleButton(
        selected: Boolean,
        onClick: () -> Unit,
        content: ComposableBlock,
        secondaryContent: ComposableBlock,
        modifier: UiModifier,
        enabled: Boolean,
        selectedColor: Long,
        unselectedColor: Long,
        interactionSource: InteractionSourceState,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1725331775)
        var unselected = unselectedColor
        val flags1 = (if ((changed and 6) == 0) (if (composer.changedBoolean(selected)) 4 else 2) or changed else changed) or
            (if (composer.changedInstance(onClick)) 32 else 16)
        val flags2 = (if ((changed and 0x6000) == 0) flags1 or (if (composer.changed(modifier)) 16384 else 8192) else flags1) or
            0x30000
        val flags3 = (if ((changed and 0x180000) == 0) flags2 or (if (composer.changedLong(selectedColor)) 1048576 else 524288) else flags2) or
            0x6400000
        var enabledState = true
        val restartSource: InteractionSourceState
        val restartEnabled: Boolean
        if (composer.shouldExecute(flags3 and 1, (flags3 and 0x2492493) != 38347922)) {
            composer.startDefaults()
            val empty = ComposerDefaults.EMPTY
            val source: InteractionSourceState
            val dirty: Int
            // When the caller supplied the defaults and they are still valid, enabled and
            // interactionSource are used as passed. Otherwise enabledState stays true and a
            // remembered interaction source is used, created on the first composition.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                enabledState = enabled
                source = interactionSource
                dirty = flags3 and 0xfe3fffff.toInt()
            } else {
                dirty = flags3 and 0xfe3fffff.toInt()
                val remembered = composer.rememberedValue()
                source = (if (remembered === empty) InteractionSources.create(composer) else remembered) as InteractionSourceState
                unselected = selectedColor
            }
            composer.endDefaults()
            // The ripple is remembered without keys. It is built once from the selectedColor of
            // the first composition, and later color changes do not rebuild it.
            var indication = composer.rememberedValue()
            if (indication === empty) {
                indication = Ripples.create(true, 0.0f, selectedColor, null, 250)
                composer.updateRememberedValue(indication)
            }
            val indicationEffect = indication as IndicationEffect
            restartSource = source
            restartEnabled = enabledState
            animatedColorContainer(
                selectedColor,
                unselected,
                selected,
                ComposeFactories.rememberLambda(
                    1542658811,
                    ToggleButtonContent(
                        modifier,
                        selected,
                        source,
                        indicationEffect,
                        enabledState,
                        onClick,
                        secondaryContent,
                        content
                    ),
                    composer
                ),
                composer,
                ((dirty shr 18) and 0xe) or 0xc00 or ((dirty shl 6) and 0x380)
            )
        } else {
            // On the skipped path the original arguments are kept for the restart lambda.
            composer.skipToGroupEnd()
            restartEnabled = enabled
            restartSource = interactionSource
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ToggleButtonRestart(
                selected,
                onClick,
                content,
                secondaryContent,
                modifier,
                restartEnabled,
                selectedColor,
                unselected,
                restartSource,
                changed
            )
        }
    }

    /**
     * The payload is the element count, followed by each element as a plain int.
     */
    @JvmStatic
    fun writeIntegerList(parcel: Parcel, i: Int, arrayList: ArrayList<Int>?) {
        if (arrayList == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        val size: Int = arrayList.size
        parcel.writeInt(size)
        for (i2 in 0 until size) {
            parcel.writeInt(arrayList[i2])
        }
        finishHeader(parcel, k0)
    }

    /**
     * Builds the map screen. It obtains a MapViewModel from the current ViewModel store owner
     * unless a valid one was passed, collects map, dialog and consent state, then draws the map,
     * an optional filter panel, a location dialog, a consent dialog, a region chooser and a region
     * picker. Every callback handed down is remembered and rebuilt only when the model changes
     * (for some, also the permission or location request), so children see the same instances
     * between passes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mapScreen(viewModel: MapViewModel?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1696794077)
        val dirty = changed or 2
        val model: MapViewModel?
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                // Without a ViewModel store owner, illegalState is reported and the method
                // returns.
                val owner = ViewModelOwners.current(composer)
                if (owner == null) {
                    SharedFunction.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = ViewModelDefaults.creationExtras(owner)
                // Resolves the model by its Kotlin class through the owner and the owner's default
                // creation extras.
                model = ViewModelProviders.resolve(
                    ClassReflection.FACTORY.kotlinClass(MapViewModel::class.java),
                    owner,
                    extras,
                    composer
                ) as MapViewModel
            }
            composer.endDefaults()
            val context = composer.consume(AndroidLocals.CONTEXT) as Context
            // The coroutine scope is remembered without keys, so it is created once and reused on
            // every later pass. The consent dialog content captures it.
            var rememberedScope = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (rememberedScope === empty) {
                rememberedScope = AppHelpers.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScopeHandle
            val mapState = StateCollectors.collectAsState(model!!.mapState, composer)
            val dialogState = StateCollectors.collectAsState(model.dialogState, composer)
            val consentState = StateCollectors.collectAsState(ConsentStore.consentState, composer)

            // This pattern repeats for each callback below: the callback is rebuilt when
            // composer.changed(model) reports a different model or the slot still holds EMPTY,
            // then stored. Passes with an unchanged model reuse the same object.
            val changedForLocation = composer.changed(model)
            var setRegionRef = composer.rememberedValue()
            if (changedForLocation || setRegionRef === empty) {
                setRegionRef = BoundFunctionRef(
                    1, model, MapViewModel::class.java, "setCurrentRegion",
                    "setCurrentRegion(Lcom/minebex/spotapp/base/compose/utils/LatLong;)V", 0, 7.toByte()
                )
                composer.updateRememberedValue(setRegionRef)
            }
            val onLocation = (setRegionRef as FunctionRef) as (Any?) -> Unit
            val changedForFailure = composer.changed(model)
            var onLocationFailed = composer.rememberedValue()
            if (changedForFailure || onLocationFailed === empty) {
                onLocationFailed = MapViewModelActions(model, 0.toByte())
                composer.updateRememberedValue(onLocationFailed)
            }
            // The location request is built from the two remembered callbacks. The action that
            // runs it is rebuilt only when the request instance changes, and that action becomes
            // the first handler given to rememberPermissionState.
            val locationRequest = AppHelpers.rememberLocationRequest(onLocation, onLocationFailed as () -> Unit, composer, 0)
            val requestChanged = composer.changedInstance(locationRequest)
            var requestAction = composer.rememberedValue()
            if (requestChanged || requestAction === empty) {
                requestAction = LocationRequestAction(locationRequest, 15.toByte())
                composer.updateRememberedValue(requestAction)
            }
            val onGranted = requestAction as () -> Unit
            val changedForDenied = composer.changed(model)
            var onDenied = composer.rememberedValue()
            if (changedForDenied || onDenied === empty) {
                onDenied = MapViewModelActions(model, 1.toByte())
                composer.updateRememberedValue(onDenied)
            }
            val permission = StateCollectors.rememberPermissionState(onGranted, onDenied as () -> Unit, composer, 0)
            val region = RegionConfig.currentRegion()
            val granted: Boolean = permission.isGranted()
            // Kotlin's or on Booleans, unlike ||, evaluates all three change checks on every pass,
            // so none is skipped after an earlier one returns true.
            val effectKeysChanged = composer.changed(model) or composer.changedInstance(permission) or
                composer.changedInstance(locationRequest)
            var effect = composer.rememberedValue()
            if (effectKeysChanged || effect === empty) {
                val created = MapPermissionEffect(model, permission, locationRequest, null, 0.toByte())
                composer.updateRememberedValue(created)
                effect = created
            }
            AppHelpers.launchedEffect(region, granted, effect as (Any?, Any?) -> Any?, composer)
            PlatformHelpers.systemBarsEffect(true, composer, 6)

            val fillModifier = LayoutModifiers.FILL_MAX_SIZE
            val uiState = mapState.getValue() as MapUiState
            val isGranted = permission.isGranted()
            val changedForSelect = composer.changed(model)
            var selectRef = composer.rememberedValue()
            if (changedForSelect || selectRef === empty) {
                val ref = BoundFunctionRef(
                    1, model, MapViewModel::class.java, "updateSelectedPosition",
                    "updateSelectedPosition(Lcom/minebex/chargespot/feature/map/model/MapPosition;)V", 0, 3.toByte()
                )
                composer.updateRememberedValue(ref)
                selectRef = ref
            }
            val onPositionSelected = (selectRef as FunctionRef) as (Any?) -> Unit
            val changedForReset = composer.changed(model)
            var resetRef = composer.rememberedValue()
            if (changedForReset || resetRef === empty) {
                // resetSelectedPosition is bound three times in separate slots: here, for the
                // map's second reset callback, and in the filter panel. Each caller gets its own
                // reference object.
                val ref = BoundActionRef(0, model, MapViewModel::class.java, "resetSelectedPosition", "resetSelectedPosition()V", 0, 9.toByte())
                composer.updateRememberedValue(ref)
                resetRef = ref
            }
            val onReset = (resetRef as FunctionRef) as () -> Unit
            val changedForMapReset = composer.changed(model)
            var mapResetRef = composer.rememberedValue()
            if (changedForMapReset || mapResetRef === empty) {
                val ref = BoundActionRef(0, model, MapViewModel::class.java, "resetSelectedPosition", "resetSelectedPosition()V", 0, 10.toByte())
                composer.updateRememberedValue(ref)
                mapResetRef = ref
            }
            MapComposables.mapView(
                fillModifier,
                uiState,
                isGranted,
                onPositionSelected,
                onReset,
                (mapResetRef as FunctionRef) as () -> Unit,
                null,
                composer,
                6
            )
            // The filter panel sits in a replace group with its own key, and the else branch opens
            // an empty group with a different key. The panel's remembered slots are read only
            // while a region is set.
            if (RegionConfig.currentRegion() != null) {
                composer.startReplaceGroup(1723842559)
                val panelState = mapState.getValue() as MapUiState
                val panelGranted = permission.isGranted()
                val changedForPanelReset = composer.changed(model)
                var panelResetRef = composer.rememberedValue()
                if (changedForPanelReset || panelResetRef === empty) {
                    val ref = BoundActionRef(0, model, MapViewModel::class.java, "resetSelectedPosition", "resetSelectedPosition()V", 0, 11.toByte())
                    composer.updateRememberedValue(ref)
                    panelResetRef = ref
                }
                val onPanelReset = (panelResetRef as FunctionRef) as () -> Unit
                val changedForPlatform = composer.changed(model)
                var platformRef = composer.rememberedValue()
                if (changedForPlatform || platformRef === empty) {
                    val ref = BoundFunctionRef(
                        1, model, MapViewModel::class.java, "updatePlatform", "updatePlatform(Ljava/lang/String;)V", 0,
                        4.toByte()
                    )
                    composer.updateRememberedValue(ref)
                    platformRef = ref
                }
                val onPlatform = (platformRef as FunctionRef) as (Any?) -> Unit
                val changedForServices = composer.changed(model)
                var servicesRef = composer.rememberedValue()
                if (changedForServices || servicesRef === empty) {
                    val ref = BoundFunctionRef(
                        1, model, MapViewModel::class.java, "updateServices",
                        "updateServices(Lkotlinx/collections/immutable/ImmutableSet;)V", 0, 5.toByte()
                    )
                    composer.updateRememberedValue(ref)
                    servicesRef = ref
                }
                val onServices = (servicesRef as FunctionRef) as (Any?) -> Unit
                val changedForHotspot = composer.changed(model)
                var hotspotRef = composer.rememberedValue()
                if (changedForHotspot || hotspotRef === empty) {
                    val ref = BoundFunctionRef(1, model, MapViewModel::class.java, "updateHotspot", "updateHotspot(Z)V", 0, 6.toByte())
                    composer.updateRememberedValue(ref)
                    hotspotRef = ref
                }
                MapFilterComposables.filterPanel(
                    fillModifier,
                    panelState,
                    panelGranted,
                    onPanelReset,
                    onPlatform,
                    onServices,
                    (hotspotRef as FunctionRef) as (Any?) -> Unit,
                    null,
                    null,
                    composer,
                    6
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1724278853)
                composer.endGroup(false)
            }

            val title = ResourceHelpers.stringResource(R.string.allow_location_access_to_improve_your_experience, composer)
            val message = ResourceHelpers.stringResource(R.string.allow_location_access_to_improve_your_experience_desc, composer)
            val showLocationDialog = (dialogState.getValue() as MapDialogState).showLocationDialog
            // The button list is remembered without keys, so its strings come from context at the
            // first composition and are not rebuilt afterwards. The consent buttons below behave
            // the same way.
            var locationButtons = composer.rememberedValue()
            if (locationButtons === empty) {
                val buttons = arrayOfNulls<DialogButton>(2)
                val declineText = context.getString(R.string.no_thanks)
                val declineColor = UiHelpers.color(4284900966L)
                buttons[0] = DialogButton(declineText, declineColor)
                val allowText = context.getString(R.string.allow_access)
                val allowColor = UiHelpers.color(4283678719L)
                val weight = TextWeight.STRONG
                val style = ButtonStyleKind.Default
                buttons[1] = DialogButton(allowText, allowColor, weight, style)
                locationButtons = CollectionHelpers.listOf(buttons)
                composer.updateRememberedValue(locationButtons)
            }
            val locationButtonList = locationButtons as List<DialogButton>
            // This handler is rebuilt when either the model or the permission state instance
            // changes.
            val changedForLocationButton = composer.changed(model) or composer.changedInstance(permission)
            var onLocationButton = composer.rememberedValue()
            if (changedForLocationButton || onLocationButton === empty) {
                onLocationButton = PermissionDialogHandler(model, permission, 6.toByte())
                composer.updateRememberedValue(onLocationButton)
            }
            val onLocationButtonClick = onLocationButton as (Any?) -> Unit
            val changedForLocationDismiss = composer.changed(model)
            var onLocationDismiss = composer.rememberedValue()
            if (changedForLocationDismiss || onLocationDismiss === empty) {
                onLocationDismiss = MapViewModelActions(model, 2.toByte())
                composer.updateRememberedValue(onLocationDismiss)
            }
            Dialogs.alertDialog(
                null, title, message, null, null, null, showLocationDialog, locationButtonList, null, null, null, null,
                onLocationButtonClick, onLocationDismiss as () -> Unit, composer, 0, 0, 20281
            )

            // The consent dialog gets custom content built from context and the remembered scope.
            // It is shown while the consent state equals PENDING, a value passed in the argument
            // position where the location dialog takes showLocationDialog.
            val consentContent = ComposeFactories.rememberLambda(135723019, ConsentContent(context, scope, 14.toByte()), composer)
            val consentPending = (consentState.getValue() as ConsentStatus) == ConsentStatus.PENDING
            var consentButtons = composer.rememberedValue()
            if (consentButtons === empty) {
                val buttons = arrayOfNulls<DialogButton>(2)
                val declineText = context.getString(R.string.decline)
                val declineColor = UiHelpers.color(4284900966L)
                buttons[0] = DialogButton(declineText, declineColor)
                val acceptText = context.getString(R.string.accept)
                val acceptColor = UiHelpers.color(4283678719L)
                val weight = TextWeight.STRONG
                val style = ButtonStyleKind.Default
                buttons[1] = DialogButton(acceptText, acceptColor, weight, style)
                consentButtons = CollectionHelpers.listOf(buttons)
                composer.updateRememberedValue(consentButtons)
            }
            val consentButtonList = consentButtons as List<DialogButton>
            val changedForConsentButton = composer.changed(model)
            var onConsentButton = composer.rememberedValue()
            if (changedForConsentButton || onConsentButton === empty) {
                onConsentButton = ConsentHandler(model, 26.toByte())
                composer.updateRememberedValue(onConsentButton)
            }
            val onConsentButtonClick = onConsentButton as (Any?) -> Unit
            val changedForConsentDismiss = composer.changed(model)
            var onConsentDismiss = composer.rememberedValue()
            if (changedForConsentDismiss || onConsentDismiss === empty) {
                onConsentDismiss = MapViewModelActions(model, 3.toByte())
                composer.updateRememberedValue(onConsentDismiss)
            }
            Dialogs.alertDialog(
                null, null, null, null, null, consentContent, consentPending, consentButtonList, null, null, null, null,
                onConsentButtonClick, onConsentDismiss as () -> Unit, composer, 196608, 0, 20255
            )

            // The region chooser receives the permission request action and the callback that
            // toggles its own visibility.
            val showChooseRegion = (dialogState.getValue() as MapDialogState).showChooseRegion
            val changedForChooser = composer.changed(model)
            var chooserRef = composer.rememberedValue()
            if (changedForChooser || chooserRef === empty) {
                val ref = BoundActionRef(
                    0, model, MapViewModel::class.java, "updateChooseRegionVisible", "updateChooseRegionVisible()V", 0,
                    8.toByte()
                )
                composer.updateRememberedValue(ref)
                chooserRef = ref
            }
            val toggleChooser = chooserRef as FunctionRef
            val permissionChanged = composer.changedInstance(permission)
            var requestPermission = composer.rememberedValue()
            if (permissionChanged || requestPermission === empty) {
                requestPermission = PermissionRequester(permission, 1.toByte())
                composer.updateRememberedValue(requestPermission)
            }
            ResourceHelpers.regionChooserDialog(
                showChooseRegion,
                requestPermission as () -> Unit,
                toggleChooser as () -> Unit,
                composer,
                0
            )
            // showRegionPicker, regions and selectedRegion each read dialogState separately, so
            // all three come from the value current at this point of the pass.
            val showRegionPicker = (dialogState.getValue() as MapDialogState).showRegionPicker
            val regions: RegionList = (dialogState.getValue() as MapDialogState).regions
            val selectedRegion: AppRegionInfo = (dialogState.getValue() as MapDialogState).selectedRegion
            val changedForSelectedRegion = composer.changed(model)
            var selectedRegionRef = composer.rememberedValue()
            if (changedForSelectedRegion || selectedRegionRef === empty) {
                val ref = BoundFunctionRef(
                    1, model, MapViewModel::class.java, "updateSelectedRegion",
                    "updateSelectedRegion(Lcom/minebex/chargespot/core/component/region/AppRegion;)V", 0, 1.toByte()
                )
                composer.updateRememberedValue(ref)
                selectedRegionRef = ref
            }
            val onRegionSelected = (selectedRegionRef as FunctionRef) as (Any?) -> Unit
            val changedForCurrentRegion = composer.changed(model)
            var currentRegionRef = composer.rememberedValue()
            if (changedForCurrentRegion || currentRegionRef === empty) {
                // This second binding of setCurrentRegion takes a region argument and is separate
                // from the one used for location results at the top.
                val ref = BoundFunctionRef(
                    1, model, MapViewModel::class.java, "setCurrentRegion",
                    "setCurrentRegion(Lcom/minebex/chargespot/core/component/region/AppRegion;)V", 0, 2.toByte()
                )
                composer.updateRememberedValue(ref)
                currentRegionRef = ref
            }
            RegionComposables.regionPicker(
                showRegionPicker,
                regions,
                selectedRegion,
                onRegionSelected,
                (currentRegionRef as FunctionRef) as (Any?) -> Unit,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
            model = viewModel
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda keeps the model actually used, so a restart does not look it up
            // again.
            restartScope.updateBlock = FunctionAdapter(10.toByte(), changed, model)
        }
    }

    /**
     * Same fixed-size layout as writeInt. A null Integer omits the field rather than writing a
     * default.
     */
    @JvmStatic
    fun writeIntegerObject(parcel: Parcel, i: Int, integer: Int?) {
        if (integer == null) {
            return
        }
        parcel.writeInt(i or 0x40000)
        parcel.writeInt(integer)
    }

    /**
     * offset packs left and top, and size packs width and height, each as float bits in the high
     * and low halves. right and bottom are left + width and top + height, so offset (10, 20) with
     * size (30, 40) gives the rect 10, 20, 40, 60.
     */
    @JvmStatic
    fun toRect(offset: Long, size: Long): FloatRect {
        val high = (offset shr 32).toInt()
        val left = java.lang.Float.intBitsToFloat(high)
        val low = (offset and 0xffffffffL).toInt()
        val top = java.lang.Float.intBitsToFloat(low)
        val leftAgain = java.lang.Float.intBitsToFloat(high)
        val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + leftAgain
        val topAgain = java.lang.Float.intBitsToFloat(low)
        val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + topAgain
        return FloatRect(left, top, right, bottom)
    }

    @JvmStatic
    fun writeLong(parcel: Parcel, i: Int, l: Long) {
        parcel.writeInt(i or 0x80000)
        parcel.writeLong(l)
    }

    /**
     * Animates a color between the two inputs as selected changes, and provides the animated value
     * to content through ContentColors.LOCAL. A transition on selected supplies the current and
     * target states. Both are turned into colors by the same selected-or-unselected choice, and
     * Transitions.animateValue runs between them using a converter built for the target color's
     * color space.
     */
    @JvmStatic
    fun animatedColorContainer(
        selectedColor: Long,
        unselectedColor: Long,
        selected: Boolean,
        content: ComposableBlock,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-215915333)
        var dirty: Int
        // Each argument's change bits are taken from changed when the caller supplied them, and
        // otherwise filled in by asking the composer. The combined value decides whether the body
        // runs.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedLong(selectedColor)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(unselectedColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val shifted = dirty shr 6
            val transition = Transitions.update(selected, "", composer, (shifted and 0xe) or 0x30, 0)
            val targetSelected = transition.targetStateHolder.getValue() as Boolean
            composer.startReplaceGroup(-1558526914)
            val targetColor = if (targetSelected) selectedColor else unselectedColor
            composer.endGroup(false)
            val colorSpace = ColorValue.colorSpaceOf(targetColor)
            val colorSpaceChanged = composer.changed(colorSpace)
            var converter = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // The converter is rebuilt whenever the target color's color space changes, so vectors
            // are always converted back in the space of the color being animated to.
            if (colorSpaceChanged || converter === empty) {
                val toVector = ColorConverterFns.TO_VECTOR
                val fromVector = ColorFromVector(colorSpace, 1.toByte())
                val created = BidirectionalConverter(toVector, fromVector)
                composer.updateRememberedValue(created)
                converter = created
            }
            val colorConverter = converter as BidirectionalConverter
            val currentValue: Any?
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488)
                val transitionChanged = composer.changed(transition)
                var remembered = composer.rememberedValue()
                if (transitionChanged || remembered === empty) {
                    // read the current state without recording the read
                    val previous = SnapshotSupport.currentSnapshot()
                    val readObserver = if (previous != null) previous.readObserver() else null
                    val current = SnapshotSupport.makeCurrent(previous)
                    try {
                        remembered = transition.getCurrentState()
                    } finally {
                        // Restored in finally, so the previous snapshot and its read observer are
                        // back in place even if getCurrentState throws.
                        SnapshotSupport.restoreCurrent(previous, current, readObserver)
                    }
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                currentValue = remembered
            } else {
                composer.startReplaceGroup(1666827533)
                composer.endGroup(false)
                currentValue = transition.getCurrentState()
            }
            val currentSelected = currentValue as Boolean
            composer.startReplaceGroup(-1558526914)
            val currentColor = if (currentSelected) selectedColor else unselectedColor
            composer.endGroup(false)
            val initialColor = ColorValue(currentColor)
            val changedForTarget = composer.changed(transition)
            var targetState = composer.rememberedValue()
            // Target state and segment are derived states keyed on the transition, so readers see
            // updates without the transition object itself changing.
            if (changedForTarget || targetState === empty) {
                targetState = DerivedStates.derived(TransitionStateReader(transition, 0.toByte()))
                composer.updateRememberedValue(targetState)
            }
            val derivedSelected = (targetState as ObservedState).getValue() as Boolean
            composer.startReplaceGroup(-1558526914)
            val derivedColor = if (derivedSelected) selectedColor else unselectedColor
            composer.endGroup(false)
            val targetColorValue = ColorValue(derivedColor)
            val changedForSegment = composer.changed(transition)
            var segmentState = composer.rememberedValue()
            if (changedForSegment || segmentState === empty) {
                segmentState = DerivedStates.derived(TransitionStateReader(transition, 1.toByte()))
                composer.updateRememberedValue(segmentState)
            }
            val segment = (segmentState as ObservedState).getValue() as TransitionSegment
            composer.startReplaceGroup(1037537618)
            val spec: TimedAnimationSpec
            // Turning selection on uses a TimedAnimationSpec, and every other segment uses the
            // tween, so the two directions need not animate alike.
            if (segment.isTransitioningTo(false, true)) {
                val easing = Easings.STANDARD
                spec = TimedAnimationSpec(150, 100, easing)
            } else {
                spec = ComposeFactories.tween(100, 2, Easings.STANDARD)
            }
            composer.endGroup(false)
            val animation = Transitions.animateValue(transition, initialColor, targetColorValue, spec, colorConverter, composer, 196608)
            val local = ContentColors.LOCAL
            val color = animation.valueState.getValue() as ColorValue
            LocalProviders.provide(local.provides(color), content, composer, 8 or (shifted and 0x70))
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Captures the original arguments so the composer can run this function again with the
            // same inputs.
            restartScope.updateBlock = ColorContainerRestart(selectedColor, unselectedColor, selected, content, changed)
        }
    }

    /**
     * Writes the object inside one length-prefixed field, passing i2 to writeToParcel as its
     * flags.
     */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, i: Int, parcelable: Parcelable?, i2: Int) {
        if (parcelable == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcelable.writeToParcel(parcel, i2)
        finishHeader(parcel, k0)
    }

    /**
     * Converts reflection types into ResolvedArrayType, ResolvedParameterizedType and
     * ResolvedWildcardType copies. Array classes are rewritten recursively, so String[][] becomes
     * a ResolvedArrayType around a ResolvedArrayType of String. Plain classes and type variables
     * come back as they are.
     */
    @JvmStatic
    fun copyType(type: Type): Type =
        when (type) {
            is Class<*> ->
                if (type.isArray) {
                    ResolvedArrayType(copyType(type.componentType))
                } else {
                    type
                }
            is ParameterizedType ->
                ResolvedParameterizedType(type.ownerType, type.rawType as Class<*>, type.actualTypeArguments)
            is GenericArrayType ->
                ResolvedArrayType(type.genericComponentType)
            is WildcardType ->
                ResolvedWildcardType(type.upperBounds, type.lowerBounds)
            else ->
                type
        }

    @JvmStatic
    fun writeString(parcel: Parcel, i: Int, s: String?) {
        if (s == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeString(s)
        finishHeader(parcel, k0)
    }

    /**
     * Rounds up, then converts with Math.round on the float: 2.1f gives 3 and -2.1f gives -2.
     * Math.round clamps values outside the Int range to Int.MIN_VALUE or Int.MAX_VALUE and turns
     * NaN into 0.
     */
    @JvmStatic
    fun ceilToInt(f: Float): Int = Math.round(Math.ceil(f.toDouble()).toFloat())

    @JvmStatic
    fun writeStringArray(parcel: Parcel, i: Int, strArr: Array<String?>?) {
        if (strArr == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeStringArray(strArr)
        finishHeader(parcel, k0)
    }

    /**
     * Only Class objects are checked. int.class is rejected, while Integer.class and parameterized
     * or wildcard types pass.
     */
    @JvmStatic
    fun checkNotPrimitive(type: Type) {
        if (type is Class<*> && type.isPrimitive) {
            SharedFunction.illegalArgument(
                "Primitive type is not allowed"
            )
        }
    }

    @JvmStatic
    fun writeStringList(parcel: Parcel, i: Int, list: List<String?>?) {
        if (list == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        parcel.writeStringList(list)
        finishHeader(parcel, k0)
    }

    /**
     * clipToShape passes the shape where clipToBounds passes null. Otherwise the two calls differ
     * only in the final integer given to GraphicsLayers.apply.
     */
    @JvmStatic
    fun clipToShape(modifier: UiModifier, shape: ClipShape): UiModifier {
        return GraphicsLayers.apply(modifier, 0.0f, 0.0f, 0.0f, shape, true, 1042431)
    }

    /**
     * The payload is the element count, then for each element either a 0 for null or a
     * length-prefixed parcel written by writeParcelableWithLength with i2 as the flags.
     * writeParcelableList below does the same for a list but always passes 0 as the flags.
     */
    @JvmStatic
    fun writeParcelableArray(
        parcel: Parcel,
        i: Int,
        parcelableArr: Array<Parcelable?>?,
        i2: Int
    ) {
        var parcelable: Parcelable?
        if (parcelableArr == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        val length: Int = parcelableArr.size
        parcel.writeInt(length)
        for (i3 in 0 until length) {
            parcelable = parcelableArr[i3]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableWithLength(parcel, parcelable, i2)
            }
        }
        finishHeader(parcel, k0)
    }

    @JvmStatic
    fun clipToBounds(modifier: UiModifier): UiModifier {
        return GraphicsLayers.apply(modifier, 0.0f, 0.0f, 0.0f, null, true, 1044479)
    }

    @JvmStatic
    fun writeParcelableList(
        parcel: Parcel,
        i: Int,
        list: List<Parcelable?>?
    ) {
        var parcelable: Parcelable?
        if (list == null) {
            return
        }
        val k0: Int = beginHeader(parcel, i)
        val size: Int = list.size
        parcel.writeInt(size)
        for (i3 in 0 until size) {
            parcelable = list[i3]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableWithLength(parcel, parcelable, 0)
            }
        }
        finishHeader(parcel, k0)
    }

    /**
     * Returns null both when the header is absent and when it is not a valid Long: "1024" gives
     * 1024, and "abc" gives null.
     */
    @JvmStatic
    fun getContentLength(response: HttpResponseInfo): Long? {
        val value = response.headers().get("Content-Length")
        if (value != null) {
            return value.toLongOrNull()
        }
        return null
    }

    /** Writes a field header with a placeholder length and returns the position after it. */
    @JvmStatic
    fun beginHeader(parcel: Parcel, i: Int): Int {
        // The upper half is set to all ones, unlike the 4 or 8 that the fixed-size writers put
        // there. Only the low 16 bits of the id survive the OR.
        parcel.writeInt(i or 0xffff0000.toInt())
        parcel.writeInt(0)
        // The returned position is where the payload starts. finishHeader needs exactly this value
        // to find the placeholder four bytes before it.
        return parcel.dataPosition()
    }

    @JvmStatic
    fun getResponseContentType(response: HttpResponseInfo): MediaTypeInfo? {
        val value = response.headers().get("Content-Type")
        if (value != null) {
            return AppHelpers.parseMediaType(value)
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun getDeviceId(context: Context): String {
        val cached = deviceIdCache
        if (cached == null) {
            val contentResolver: ContentResolver? = context.contentResolver
            val androidId: String? = if (contentResolver == null) {
                null
            } else {
                Settings.Secure.getString(contentResolver, "android_id")
            }
            var id: String = if (androidId == null || PlatformHelpers.isEmulator()) "emulator" else androidId
            var attempt = 0
            while (true) {
                // The MessageDigest lookup is tried up to three times on NoSuchAlgorithmException.
                // After the third failure, or on an ArithmeticException, the fallback assignment
                // below is used.
                if (attempt < 3) {
                    try {
                        val instance = MessageDigest.getInstance("MD5")
                        instance.update(id.toByteArray())
                        // BigInteger(1, digest) reads the 16 digest bytes as a positive number,
                        // and %032X pads with leading zeros. A digest starting with byte 0x0A
                        // therefore still yields 32 digits, starting with "0A".
                        id = String.format("%032X", BigInteger(1, instance.digest()))
                        break
                    } catch (e: NoSuchAlgorithmException) {
                        attempt++
                        continue
                    } catch (e: ArithmeticException) {
                    }
                }
                id = ""
                break
            }
            deviceIdCache = id
            return id
        }
        return cached
    }

    @JvmStatic
    fun getRequestContentType(request: HttpRequestInfo): MediaTypeInfo? {
        val value = request.headers().firstValue("Content-Type")
        if (value != null) {
            return AppHelpers.parseMediaType(value)
        }
        return null
    }

    /** Fills in the length left open by [beginHeader]. */
    @JvmStatic
    fun finishHeader(parcel: Parcel, i: Int) {
        val dataPosition = parcel.dataPosition()
        // i - 4 is the placeholder written by beginHeader. The stored length covers only the
        // payload, not either header word: a payload from 108 to 132 stores 24 at 104. The
        // position then returns to 132, so writing continues after the field.
        parcel.setDataPosition(i - 4)
        parcel.writeInt(dataPosition - i)
        parcel.setDataPosition(dataPosition)
    }

    /**
     * checkValue runs on the formatted value before the header list is touched. The list is then
     * cleared and given this single value.
     */
    @JvmStatic
    fun setContentType(request: HttpRequestBuilder, contentType: MediaTypeInfo) {
        val headers = request.headers
        val value = contentType.toString()
        headers.checkValue(value)
        val values = headers.getAll("Content-Type")
        values.clear()
        values.add(value)
    }

    /**
     * The int written first is only a placeholder. After writeToParcel it is overwritten with the
     * payload size, end - start, and the position jumps forward to the end again. The element
     * writers write 0 in this slot for a null entry.
     */
    @JvmStatic
    fun writeParcelableWithLength(parcel: Parcel, parcelable: Parcelable, i: Int) {
        val dataPosition = parcel.dataPosition()
        parcel.writeInt(1)
        val start = parcel.dataPosition()
        parcelable.writeToParcel(parcel, i)
        val end = parcel.dataPosition()
        parcel.setDataPosition(dataPosition)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /**
     * Builds a descriptor with one element per constant, in array order. Each element's name comes
     * from serialNames at the same index, falling back to the constant's name when that entry is
     * null or the array is shorter. Annotations at the same index, if any, are pushed right after
     * that element is added. The converter is then created over the constants and given the
     * finished descriptor.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildEnumConverter(
        name: String,
        constants: Array<Enum<*>>,
        serialNames: Array<String?>,
        annotations: Array<Array<Annotation>?>
    ): EnumConverter<Enum<*>> {
        val descriptor: DescriptorBuilder = EnumDescriptorImpl(name, constants.size)
        var index = 0
        for (constant in constants) {
            val next = index + 1
            var serialName = ArrayHelpers.getOrNull(index, serialNames) as String?
            if (serialName == null) {
                serialName = constant.name
            }
            descriptor.addElement(serialName, false)
            val elementAnnotations = ArrayHelpers.getOrNull(index, annotations) as Array<Annotation>?
            if (elementAnnotations != null) {
                for (annotation in elementAnnotations) {
                    descriptor.pushAnnotation(annotation)
                }
            }
            index = next
        }
        val converter = EnumConverter(name, constants)
        converter.descriptor = descriptor
        return converter
    }

    /**
     * Structural equality for reflection types, so two separate Type objects describing the same
     * generic type can compare equal. Classes compare with equals only, so a Class never equals a
     * ParameterizedType. Parameterized arguments and wildcard bounds use their own equals, and
     * only generic array components recurse into this method. Type variables match when they share
     * a generic declaration and a name, and unrecognised kinds match only when identical.
     */
    @JvmStatic
    fun isEqualType(type: Type, type2: Type): Boolean {
        return if (type === type2) {
            true
        } else if (type is Class<*>) {
            type == type2
        } else if (type is ParameterizedType) {
            if (type2 !is ParameterizedType) {
                false
            } else Objects.equals(
                type.ownerType,
                type2.ownerType
            ) && type.rawType == type2.rawType && Arrays.equals(
                type.actualTypeArguments,
                type2.actualTypeArguments
            )
        } else if (type is GenericArrayType) {
            if (type2 !is GenericArrayType) {
                false
            } else isEqualType(type.genericComponentType, type2.genericComponentType)
        } else if (type is WildcardType) {
            if (type2 !is WildcardType) {
                false
            } else Arrays.equals(type.upperBounds, type2.upperBounds) && Arrays.equals(
                type.lowerBounds,
                type2.lowerBounds
            )
        } else if (type is TypeVariable<*>) {
            if (type2 !is TypeVariable<*>) {
                false
            } else Objects.equals(
                type.genericDeclaration,
                type2.genericDeclaration
            ) && type.name == type2.name
        } else {
            false
        }
    }

    /** Approximates the cube root: a bit-level first guess refined by two Newton steps. */
    @JvmStatic
    fun fastCbrt(f: Float): Float {
        // The raw bits, widened and masked to 33 bits, are divided by 3 and shifted by a fixed
        // constant to give a starting guess for the two refinement steps.
        val estimate = java.lang.Float.intBitsToFloat(
            ((java.lang.Float.floatToRawIntBits(f).toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852
        )
        // Each line is a Newton step x - (x - f / x²) / 3 for x³ = f. For f = 8 the root 2 is a
        // fixed point, since 2 - (2 - 8 / 4) / 3 = 2.
        val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
        return refined - (refined - f / (refined * refined)) * 0.33333334f
    }

    /**
     * Halves both packed floats independently: (3.0f, -1.0f) becomes (1.5f, -0.5f). The low half
     * is masked so that the negative result does not overwrite the high half.
     */
    @JvmStatic
    fun halveFloatPair(j: Long): Long {
        val x = java.lang.Float.intBitsToFloat((j shr 32).toInt()) / 2.0f
        val y = java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt()) / 2.0f
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Looks up the layout node behind ref and returns the view its interop holder exposes. A
     * missing holder or a missing view is reported through illegalState.
     */
    @JvmStatic
    fun getInteropView(ref: ModifierNodeRef): View? {
        val holder = UiHelpers.requireLayoutNode(ref.node).interopHolder
        val interopView: View? = if (holder != null) {
            holder.getInteropView()
        } else {
            null
        }
        if (interopView != null) {
            return interopView
        }
        SharedFunction.illegalState("Could not fetch interop view")
        return null
    }

    /**
     * Finds how rawType extends targetClass, returning the supertype in the generic form written
     * in the subclass, such as List<E> for ArrayList and List. When the target is an interface,
     * interfaces are searched first, recursing through any interface that extends it; then the
     * superclass chain is walked up to Object. context is returned when rawType already is the
     * target, and the bare targetClass when nothing is found.
     */
    @JvmStatic
    fun resolveSupertype(
        context: Type,
        rawType: Class<*>,
        targetClass: Class<*>
    ): Type {
        var raw: Class<*> = rawType
        if (targetClass === raw) {
            return context
        }
        if (targetClass.isInterface) {
            val interfaces: Array<Class<*>> = raw.interfaces
            val length: Int = interfaces.size
            for (i in 0 until length) {
                val candidate: Class<*> = interfaces[i]
                if (candidate === targetClass) {
                    // raw.genericInterfaces lines up index by index with raw.interfaces, so i
                    // picks the generic form of the same interface.
                    return raw.genericInterfaces[i]
                }
                if (targetClass.isAssignableFrom(candidate)) {
                    return resolveSupertype(raw.genericInterfaces[i], interfaces[i], targetClass)
                }
            }
        }
        if (!raw.isInterface) {
            while (raw !== Any::class.java) {
                val superclass: Class<*> = raw.superclass
                if (superclass === targetClass) {
                    return raw.genericSuperclass
                }
                if (targetClass.isAssignableFrom(superclass)) {
                    return resolveSupertype(raw.genericSuperclass, superclass, targetClass)
                }
                raw = superclass
            }
        }
        return targetClass
    }

    /**
     * Erases a Type to its Class. List<String> gives List, and a generic array gives the array
     * class of its erased component, taken from a zero-length array instance, so List<String>[]
     * gives List[]. A type variable gives Object, and a wildcard gives the erasure of its first
     * upper bound, so ? super Integer gives Object. Anything else, including null, goes to
     * rejectArguments.
     */
    @JvmStatic
    fun getRawClass(type: Type?): Class<*>? {
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            return type.rawType as Class<*>
        }
        if (type is GenericArrayType) {
            return java.lang.reflect.Array.newInstance(getRawClass(type.genericComponentType), 0).javaClass
        }
        if (type is TypeVariable<*>) {
            return Any::class.java
        }
        if (type is WildcardType) {
            return getRawClass(type.upperBounds[0])
        }
        MultiFunction.rejectArguments(
            "Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
            if (type == null) "null" else type.javaClass.name
        )
        return null
    }

    /**
     * Returns supertype as seen from context, with type variables filled in. Example: context
     * ArrayList<String> with supertype List gets List<E> from resolveSupertype, then List<String>
     * once resolveTypeVariable binds E. A wildcard context is replaced by its first upper bound, a
     * supertype that contextRawType does not extend throws IllegalArgumentException, and each call
     * starts with an empty visited map.
     */
    @JvmStatic
    fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type? {
        var resolvedContext = context
        if (resolvedContext is WildcardType) {
            resolvedContext = resolvedContext.upperBounds[0]
        }
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw IllegalArgumentException("$contextRawType is not the same as or a subtype of $supertype")
        }
        return resolveTypeVariable(
            resolvedContext,
            contextRawType,
            resolveSupertype(resolvedContext, contextRawType, supertype),
            HashMap()
        )
    }

    /**
     * Returns the single coroutine scope stored on the ViewModel under a fixed key, creating it on
     * first use. A new scope combines the main immediate dispatcher, or EmptyCoroutineContext when
     * that dispatcher cannot be obtained, with a supervisor job, so one failing child does not
     * cancel the others. Registering it with addCloseable ties its lifetime to the ViewModel's
     * closeables.
     */
    @JvmStatic
    fun getViewModelScope(viewModel: BaseViewModel): CloseableScope {
        synchronized(viewModelLock) {
            var scope = viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
            if (scope == null) {
                var context: CoroutineContext
                try {
                    context = MainDispatcherHolder.dispatcher.immediate
                } catch (e: MissingImplementationError) {
                    context = EmptyCoroutineContext
                } catch (e: IllegalStateException) {
                    context = EmptyCoroutineContext
                }
                scope = CloseableScope(context.plus(Jobs.supervisorJob()))
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
            }
            return scope
        }
    }

    @JvmStatic
    fun invalidateNode(node: NodeHandle) {
        UiHelpers.requireLayoutNode(node).invalidate()
    }

    /**
     * True when the entry's toggle state is anything other than OFF and the entry has a click or
     * long-click action. An OFF toggle gives false even when a click action is present.
     */
    @JvmStatic
    fun hasRegionAccess(entry: SemanticsEntry): Boolean {
        val key = PropertyKeys.TOGGLE_STATE
        val config = entry.config
        val state = config.get(key)
        return state != ToggleValue.OFF && (config.contains(ActionKeys.ON_CLICK) || config.contains(ActionKeys.ON_LONG_CLICK))
    }

    @JvmStatic
    fun wrapArray(arr: Array<Any?>): ArrayWrapper {
        return ArrayWrapper(arr)
    }
}
