/*
 * A single class tagged by a kind byte implements a dozen unrelated interfaces. Its type-system
 * methods mostly forward to ClassicTypeOps and pass this object along as the context where a call
 * needs one. Other members parse a settings JSON object into a Settings value, read an ID from a
 * bound service, open links in a browser, zero-pad byte arrays, walk overridden descriptors and
 * read a flag chosen by the kind byte. The companion holds a lazily created shared instance and
 * one constant per kind. It also parses number-with-unit strings and builds a camera
 * OutputConfiguration whose branch is chosen by which constant is passed in.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build.VERSION
import android.os.IBinder
import android.os.IInterface
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import java.security.SecureRandom
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * The only state is kind. Only getFlagValue reads its numeric value; createOutputConfiguration
 * instead compares whole instances against the companion constants.
 */
public class OutputKind(public val kind: Byte) : TypeContext, TypeInferenceContext, TypeKeyed, ImeAction, LinkHandler,
  DeviceIdReader, SettingsJsonParser, BytePadding, NeighborFunction, BinderAdapter, FlagSource, BodyConverter {

  /**
   * The argument is ignored, and every object built this way gets kind 12.
   */
  public constructor(viewUtils: ViewUtils) : this(12)

  /**
   * Both arguments are ignored, and the kind is always 14.
   */
  public constructor(config: ModuleConfig, options: ModuleOptions) : this(14)

  override fun parameterVariance(parameter: TypeParameterRef): Variance {
    return ClassicTypeOps.parameterVariance(parameter)
  }

  // Unwraps a definitely-not-null type to its original before capturing.
  override fun capturedTypeOf(type: SimpleTypeRef): CapturedTypeRef? {
    val definitelyNotNull = ClassicTypeOps.asDefinitelyNotNull(type)
    var base: SimpleTypeBase? = definitelyNotNull?.original
    if (base == null) {
      // This cast throws ClassCastException when the type has no definitely-not-null wrapper and
      // is not a SimpleTypeBase.
      base = type as SimpleTypeBase
    }
    return ClassicTypeOps.asCapturedType(this, base)
  }

  /**
   * A flexible type yields its lower bound. Any other type must already be simple, or the !! below
   * throws NullPointerException.
   */
  override fun lowerBoundIfFlexible(type: TypeRef): SimpleTypeRef {
    val flexible = ClassicTypeOps.asFlexibleType(type)
    if (flexible != null) {
      val lower = ClassicTypeOps.lowerBound(flexible)
      if (lower != null) {
        return lower
      }
    }
    val simple = ClassicTypeOps.asSimpleType(type)
    return simple!!
  }

  override fun isDenotable(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isDenotable(constructor)
  }

  override fun lowerType(captured: CapturedTypeRef): TypeRef? {
    return ClassicTypeOps.lowerType(captured)
  }

  override fun supertypes(constructor: TypeConstructorRef): Collection<*> {
    return ClassicTypeOps.supertypes(constructor)
  }

  override fun isCapturedNotNull(captured: CapturedTypeRef): Boolean {
    return ClassicTypeOps.isCapturedNotNull(captured)
  }

  override fun isIntersection(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isIntersection(constructor)
  }

  override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isNothingConstructor(constructor)
  }

  override fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleTypeRef {
    return ClassicTypeOps.withNullability(type, false)
  }

  override fun argumentAt(list: TypeArgumentListRef, index: Int): TypeArgumentRef? {
    // Two list representations are accepted: a simple type, whose arguments are its own, and an
    // ArgumentList indexed directly.
    if (list is SimpleTypeBase) {
      return ClassicTypeOps.getArgument(list, index)
    }
    if (list is ArgumentList) {
      val item = list.get(index)
      return item as TypeArgumentRef
    }
    // Any other list class is reported through Throwers.illegalArgument with its Kotlin class, and
    // the null return is reached only if that call returns.
    val builder = StringBuilder("unknown type argument list type: ").append(list)
    val listClass = list.javaClass
    Throwers.illegalArgument(builder, ReflectionSupport.factory.kotlinClass(listClass))
    return null
  }

  override fun typeConstructor(type: SimpleTypeRef): TypeConstructorRef {
    return ClassicTypeOps.typeConstructor(type)
  }

  override fun captureStatus(captured: CapturedTypeRef): CaptureStatus {
    return ClassicTypeOps.captureStatus(captured)
  }

  override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isAnyConstructor(constructor)
  }

  /**
   * True when the two bounds disagree on nullability. For example, a flexible type with lower
   * bound T and upper bound T? gives false against true, so the result is true. A non-flexible
   * type is its own lower and upper bound, so the result is false.
   */
  override fun hasFlexibleNullability(type: TypeRef): Boolean {
    return ClassicTypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) !=
      ClassicTypeOps.isMarkedNullable(upperBoundIfFlexible(type))
  }

  override fun getArgument(type: TypeRef, index: Int): TypeArgumentRef {
    return ClassicTypeOps.getArgument(type, index)
  }

  /**
   * Index mapping: 0 and 1 (and any negative) pass through, 2 to 4 shift up by one (2→3, 3→4,
   * 4→5), and anything above 4 becomes 5. toInternalIndex maps 3→2, 4→3 and 5→4, so the internal
   * indexes 0 to 4 survive a round trip.
   */
  override fun toExternalIndex(index: Int): Int {
    if (index <= 1) {
      return index
    }
    if (index <= 4) {
      return index + 1
    }
    return 5
  }

  override fun isDefinitelyNotNullType(type: TypeRef): Boolean {
    val simple = ClassicTypeOps.asSimpleType(type)
    // A type that is not simple, such as a flexible one, is never reported as definitely not null.
    return (if (simple != null) ClassicTypeOps.asDefinitelyNotNull(simple) else null) != null
  }

  override fun isFlexibleWithDifferentConstructors(type: TypeRef): Boolean {
    // For a non-flexible type both bounds are the same simple type, so this is false.
    return ClassicTypeOps.typeConstructor(lowerBoundIfFlexible(type)) !=
      ClassicTypeOps.typeConstructor(upperBoundIfFlexible(type))
  }

  override fun simpleTypeOf(type: ConcreteType): SimpleType? {
    return ClassicTypeOps.asSimpleType(type)
  }

  override fun isMarkedNullable(type: TypeRef): Boolean {
    return ClassicTypeOps.isMarkedNullable(type)
  }

  override fun isDefinitelyNotNull(type: SimpleTypeRef): Boolean {
    return ClassicTypeOps.asDefinitelyNotNull(type) != null
  }

  /**
   * Intentionally does nothing; no constructor is recorded.
   */
  override fun registerConstructor(type: SimpleTypeRef, constructor: TypeConstructorRef) {}

  override fun isClassType(type: SimpleTypeRef): Boolean {
    return ClassicTypeOps.isClassConstructor(ClassicTypeOps.typeConstructor(type))
  }

  override fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef {
    return ClassicTypeOps.asArgumentList(type)
  }

  override fun makeDefinitelyNotNullOrNotNull(type: TypeRef): TypeRef {
    return ClassicTypeOps.makeDefinitelyNotNullOrNotNull(type)
  }

  override fun isNullableType(type: TypeRef): Boolean {
    return ClassicTypeOps.isNullableType(type)
  }

  /**
   * No extra check function is supplied.
   */
  override fun extraCheck(): Function2<*, *, *>? {
    return null
  }

  override fun createFlexibleType(lower: SimpleTypeBase, upper: SimpleTypeBase): UnwrappedType {
    return ClassicTypeOps.createFlexibleType(this, lower, upper)
  }

  override fun getTypeParameterClassifier(constructor: TypeConstructorRef): TypeParameterRef? {
    return ClassicTypeOps.getTypeParameterClassifier(constructor)
  }

  override fun makeNullable(type: TypeRef): TypeRef {
    return ClassicTypeOps.makeNullable(this, type)
  }

  /**
   * The random source is accepted but not used.
   */
  override fun init(random: SecureRandom) {}

  override fun isDynamic(type: TypeRef): Boolean {
    return ClassicTypeOps.isDynamic(type)
  }

  @Throws(JSONException::class)
  override fun parseSettingsJson(timeProvider: CurrentTimeProvider, json: JSONObject): Settings {
    json.optInt("settings_version", 0)
    // Every optional key falls back to the default shown, so an object with only a "features"
    // member parses.
    val cacheDuration = json.optInt("cache_duration", 3600)
    val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
    val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
    val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
    val session: SessionSettings
    if (json.has("session")) {
      // A "session" object without the key still gets 8 events. When there is no "session" object
      // at all, the empty JSONObject below produces the same default.
      val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
      session = SessionSettings(maxEvents)
    } else {
      val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
      session = SessionSettings(maxEvents)
    }
    // "features" is required: getJSONObject throws JSONException when it is missing, and the
    // exception propagates to the caller.
    val featuresJson = json.getJSONObject("features")
    val collectReports = featuresJson.optBoolean("collect_reports", true)
    val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
    val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
    val features = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
    // Without "expires_at", the expiry is now plus the cache duration in milliseconds. For
    // example, a cache_duration of 60 gives currentTimeMillis() + 60000, and the default 3600
    // gives currentTimeMillis() + 3600000.
    val expiresAt =
      if (json.has("expires_at")) json.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
    val profiling: ProfilingSettings
    if (json.has("profiling")) {
      val heapDumps = json.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false)
      profiling = ProfilingSettings(heapDumps)
    } else {
      // An absent "profiling" object leaves heap dump collection off.
      val heapDumps = JSONObject().optBoolean("heap_dump_collection_enabled", false)
      profiling = ProfilingSettings(heapDumps)
    }
    return Settings(expiresAt, session, features, uploadRate, backoffBase, backoffStep, profiling)
  }

  override fun substitutionSupertypePolicy(type: SimpleTypeRef): SupertypesPolicy {
    return ClassicTypeOps.substitutionSupertypePolicy(this, type)
  }

  // A captured outer parameter needs a map keyed by type constructors; otherwise arguments go by index.
  public fun buildSubstitution(constructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution {
    val parameters: List<TypeParameter> = constructor.parameters
    val last = parameters.lastOrNull()
    if (last != null && last.isCapturedFromOuter()) {
      val outerParameters: List<TypeParameter> = constructor.parameters
      // Each outer parameter's type constructor is paired with the argument at the same position.
      // zip stops at the shorter list, so surplus parameters or arguments get no mapping.
      val constructors = ArrayList<Any?>(CollectionSizes.sizeOrDefault(outerParameters, 10))
      for (parameter in outerParameters) {
        constructors.add(parameter.getTypeConstructor())
      }
      val map = MapUtils.toMap(constructors.zip(arguments))
      return MapSubstitution(map, 1)
    }
    // The indexed form relies on parameters and arguments lining up one-to-one by position.
    return IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
  }

  /**
   * Only simple types are made nullable. Flexible and other types come back unchanged, as does a
   * simple type for which withNullability yields null.
   */
  public fun withNullableSimpleType(type: TypeRef): TypeRef {
    val simple = ClassicTypeOps.asSimpleType(type)
    if (simple != null) {
      val nullable = ClassicTypeOps.withNullability(simple, true)
      if (nullable != null) {
        return nullable
      }
    }
    return type
  }

  override fun correspondingSupertypes(type: SimpleTypeRef): Collection<*> {
    return ClassicTypeOps.correspondingSupertypes(this, type)
  }

  override fun validateType(type: SimpleTypeRef) {
    ClassicTypeOps.validateType(type)
  }

  override fun readDeviceId(context: Context): String? {
    // bindService is called with flag 1, which is Context.BIND_AUTO_CREATE. It binds to a fixed
    // component by explicit class name, so nothing happens if that package is not installed.
    val connection = BlockingServiceConnection(1)
    val intent = Intent()
    intent.setClassName(
      "com.samsung.android.deviceidservice",
      "com.samsung.android.deviceidservice.DeviceIdService"
    )
    if (context.bindService(intent, connection, 1)) {
      try {
        // Any exception from obtaining the binder or calling getId yields null. The finally block
        // unbinds in every case once binding succeeded.
        return (DeviceIdServiceStub.asInterface(connection.awaitBinder()) as DeviceIdService).getId()
      } catch (e: Exception) {
        return null
      } finally {
        context.unbindService(connection)
      }
    }
    // When binding fails, nothing is unbound and the result is null.
    return null
  }

  override fun parametersCount(constructor: TypeConstructorRef): Int {
    return ClassicTypeOps.parametersCount(constructor)
  }

  override fun openLink(view: View, link: String) {
    val uri = Uri.parse(link)
    // A link without a scheme gets "https" set on the parsed Uri. A link that has a scheme is used
    // as parsed.
    val target = if (TextUtils.isEmpty(uri.scheme)) uri.buildUpon().scheme("https").build() else uri
    val context = view.context
    val intent = Intent("android.intent.action.VIEW", target)
    // The extra carries this app's package name as the browser application id, which lets a
    // browser tie the VIEW intent to the calling app.
    intent.putExtra("com.android.browser.application_id", context.packageName)
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // A missing handler is logged and swallowed, so callers never see the exception.
      Log.w("LinkResolverDef", "Actvity was not found for the link: '$link'")
    }
  }

  /**
   * Mirror of lowerBoundIfFlexible: it takes the flexible upper bound, otherwise requires a simple
   * type.
   */
  override fun upperBoundIfFlexible(type: TypeRef): SimpleTypeRef {
    val flexible = ClassicTypeOps.asFlexibleType(type)
    if (flexible != null) {
      val upper = ClassicTypeOps.upperBound(flexible)
      if (upper != null) {
        return upper
      }
    }
    val simple = ClassicTypeOps.asSimpleType(type)
    return simple!!
  }

  override fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef?): Boolean {
    return ClassicTypeOps.hasRecursiveBounds(parameter, constructor)
  }

  public fun newTypeCheckerState(): TypeCheckerState {
    // This object is passed as the type context for the new checker state.
    return TypeCheckerStates.create(false, this, null, 24)
  }

  override fun convert(value: ResponseContent): Any? {
    return null
  }

  override fun getNeighbors(node: Any?): Iterable<*> {
    // The node must be a Descriptor, or the cast throws ClassCastException.
    val descriptor = node as Descriptor
    DescriptorDefaults.value
    // Each neighbor is the original of an overridden descriptor. A walk over these neighbors
    // therefore climbs the override chain, and a descriptor that overrides nothing has no
    // neighbors.
    val overridden: Collection<Descriptor> = descriptor.getOverridden()
    val result = ArrayList<Any?>(CollectionSizes.sizeOrDefault(overridden, 10))
    for (item in overridden) {
      result.add(item.getOriginal())
    }
    return result
  }

  override fun asCapturedType(type: SimpleTypeBase): CapturedTypeRef? {
    return ClassicTypeOps.asCapturedType(this, type)
  }

  override fun getDescriptor(): ValueDescriptor {
    throw UnsupportedOperationException("Not supported")
  }

  override fun makeSimpleTypeNullable(type: SimpleTypeRef): SimpleType {
    return ClassicTypeOps.withNullability(type, true)
  }

  override fun getType(): ConcreteType {
    throw IllegalStateException("This method should not be called")
  }

  override fun argumentsCount(type: TypeRef): Int {
    return ClassicTypeOps.argumentsCount(type)
  }

  /**
   * Empty input is reported through Logger4.fail. A single type is returned as is.
   */
  override fun intersectTypes(types: ArrayList<*>): TypeRef? {
    val size = types.size
    if (size != 0) {
      if (size != 1) {
        val simpleTypes = ArrayList<SimpleType>(CollectionSizes.sizeOrDefault(types, 10))
        val iterator = types.iterator()
        var hasError = false
        var hasFlexible = false
        while (iterator.hasNext()) {
          // Each element must be an UnwrappedType. Simple types are kept as they are, flexible
          // types contribute their lower bound, and the hasFlexible flag remembers whether any
          // flexible type was seen.
          val type = iterator.next() as UnwrappedType
          hasError = hasError || ErrorTypeChecks.isError(type)
          val simple: SimpleType
          if (type is SimpleType) {
            simple = type
          } else {
            if (type !is FlexibleType) {
              // A type that is neither simple nor flexible aborts the whole intersection.
              Failures.unexpected()
              return null
            }
            simple = type.lowerBound
            hasFlexible = true
          }
          simpleTypes.add(simple)
        }
        // One error type among the inputs turns the result into an error type named after the full
        // input list, before any intersection is attempted.
        if (hasError) {
          return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        val intersector = TypeIntersector.instance
        if (!hasFlexible) {
          return intersector.intersect(simpleTypes)
        }
        // With any flexible input, the result is flexible: the intersection of all lower bounds
        // paired with the intersection of each input's upper bound. For example, a flexible input
        // and a plain simple input give a flexible type, not a simple one.
        val upperBounds = ArrayList<SimpleType>(CollectionSizes.sizeOrDefault(types, 10))
        val upperIterator = types.iterator()
        while (upperIterator.hasNext()) {
          upperBounds.add(FlexibleBounds.upperIfFlexible(upperIterator.next() as UnwrappedType))
        }
        return FlexibleTypes.create(intersector.intersect(simpleTypes), intersector.intersect(upperBounds))
      }
      return types.single() as UnwrappedType
    }
    Logger4.fail("Expected some types")
    return null
  }

  override fun isNewCapturedType(captured: CapturedTypeRef): Boolean {
    return captured is NewCapturedType
  }

  override fun asTypeArgument(type: TypeRef): TypeArgumentRef {
    return ClassicTypeOps.asTypeArgument(type)
  }

  override fun asInterface(binder: IBinder?): Any? {
    HpoaServiceStub.value
    // A null binder maps to null instead of a proxy.
    if (binder == null) {
      return null
    }
    val local: IInterface? = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService")
    // A binder in the same process can hand back its local implementation directly. Otherwise
    // calls go through a ServiceProxy on the same descriptor string.
    if (local is HpoaService) {
      return local
    }
    return ServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService", 3)
  }

  override fun getProjection(constructor: CapturedConstructorRef): TypeArgumentRef {
    return ClassicTypeOps.getProjection(constructor)
  }

  /**
   * Inverse direction of toExternalIndex: 0 to 2 pass through, 3 to 5 shift down by one, and
   * anything above 5 becomes 4.
   */
  override fun toInternalIndex(index: Int): Int {
    if (index <= 2) {
      return index
    }
    if (index <= 5) {
      return index - 1
    }
    return 4
  }

  override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
    return ClassicTypeOps.identicalArguments(first, second)
  }

  /**
   * Zeroes every byte from offset to the end and returns how many were written. For example, size
   * 8 with offset 5 zeroes indexes 5 to 7 and returns 3. An offset equal to the size writes
   * nothing and returns 0, and a negative offset throws ArrayIndexOutOfBoundsException.
   */
  override fun addPadding(bytes: ByteArray, offset: Int): Int {
    val added = bytes.size - offset
    var index = offset
    while (index < bytes.size) {
      bytes[index] = 0
      index++
    }
    return added
  }

  override fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef {
    return ClassicTypeOps.getParameter(constructor, index)
  }

  override fun isStarProjection(argument: TypeArgumentRef): Boolean {
    return ClassicTypeOps.isStarProjection(argument)
  }

  override fun argumentListSize(list: TypeArgumentListRef): Int {
    // Sizes the same two list representations that argumentAt indexes. Any other class goes to
    // Throwers.illegalArgument, and 0 is returned only if that call returns.
    if (list is SimpleTypeRef) {
      return ClassicTypeOps.argumentsCount(list)
    }
    if (list is ArgumentList) {
      return list.size()
    }
    val builder = StringBuilder("unknown type argument list type: ").append(list)
    val listClass = list.javaClass
    Throwers.illegalArgument(builder, ReflectionSupport.factory.kotlinClass(listClass))
    return 0
  }

  override fun argumentVariance(argument: TypeArgumentRef): Variance {
    return ClassicTypeOps.argumentVariance(argument)
  }

  override fun isEqualTypeConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isEqualTypeConstructors(first, second)
  }

  override fun isError(type: TypeRef): Boolean {
    return ClassicTypeOps.isError(type)
  }

  override fun isCapturedType(type: SimpleTypeRef): Boolean {
    // Uses the same unwrapping as capturedTypeOf. A definitely-not-null wrapper is replaced by its
    // original when present, a type that is not simple is never captured, and, unlike
    // capturedTypeOf, nothing is cast here.
    var simple = ClassicTypeOps.asSimpleType(type)
    val captured: CapturedTypeRef?
    if (simple != null) {
      val definitelyNotNull = ClassicTypeOps.asDefinitelyNotNull(simple)
      if (definitelyNotNull != null) {
        val original = definitelyNotNull.original
        if (original != null) {
          simple = original
        }
      }
      captured = ClassicTypeOps.asCapturedType(this, simple)
    } else {
      captured = null
    }
    return captured != null
  }

  override fun getUpperBounds(parameter: TypeParameterRef): List<*> {
    return ClassicTypeOps.getUpperBounds(parameter)
  }

  override fun isStubType(type: TypeRef): Boolean {
    return type is StubType
  }

  override fun visitFlexible(type: TypeRef) {
    ClassicTypeOps.asFlexibleType(type)
  }

  override fun validateArguments(type: SimpleTypeRef) {
    ClassicTypeOps.validateArguments(type)
  }

  override fun argumentType(argument: TypeArgumentRef): TypeRef {
    return ClassicTypeOps.argumentType(this, argument)
  }

  override fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isCommonFinalClassConstructor(constructor)
  }

  override fun asFlexibleType(type: TypeRef): FlexibleTypeRef? {
    return ClassicTypeOps.asFlexibleType(type)
  }

  override fun capturedConstructor(captured: CapturedTypeRef): CapturedConstructorRef {
    return ClassicTypeOps.capturedConstructor(captured)
  }

  override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isIntegerLiteralConstructor(constructor)
  }

  override fun typeConstructorOf(type: TypeRef): TypeConstructorRef {
    val simple: SimpleTypeRef? = ClassicTypeOps.asSimpleType(type)
    // Simple types give their own constructor. Others fall back to their flexible lower bound,
    // which throws if the type is neither simple nor flexible.
    return ClassicTypeOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
  }

  override fun isNothing(type: SimpleTypeRef): Boolean {
    // Only non-nullable Nothing counts, so Nothing? returns false.
    return ClassicTypeOps.isNothingConstructor(typeConstructorOf(type)) && !ClassicTypeOps.isNullableType(type)
  }

  override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
    return ClassicTypeOps.isIntegerLiteralConstructor(ClassicTypeOps.typeConstructor(type))
  }

  override fun isClassConstructor(constructor: TypeConstructorRef): Boolean {
    return ClassicTypeOps.isClassConstructor(constructor)
  }

  /**
   * Counts trailing zero bytes. For example, [7, 0, 0] gives 2, an all-zero array gives its size,
   * and an empty array gives 0.
   */
  override fun padCount(bytes: ByteArray): Int {
    var length = bytes.size
    while (length > 0 && bytes[length - 1] == 0.toByte()) {
      length--
    }
    return bytes.size - length
  }

  override fun captureFromArguments(type: SimpleTypeRef): SimpleTypeRef? {
    CaptureStatus.FOR_SUBTYPING
    return ClassicTypeOps.captureFromArguments(type)
  }

  override fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
    // Negative or too-large indexes return null instead of throwing.
    if (index >= 0 && index < ClassicTypeOps.argumentsCount(type)) {
      return ClassicTypeOps.getArgument(type, index)
    }
    return null
  }

  override fun asSimpleType(type: TypeRef): SimpleTypeRef? {
    return ClassicTypeOps.asSimpleType(type)
  }

  override fun getFlagValue(): Any? {
    // The kind byte selects which flag to read, and each value after the flag key is that flag's
    // default. Kind 22 narrows its Long result to Int. Every kind not listed, including the
    // companion's 0 to 7 and 19, reads the boolean from ConfigFlags.
    when (kind.toInt()) {
      21 -> {
        ExperimentFlagsSupplier.supplier.get()
        val booleanValue = ExperimentFlags.flags.booleanFlag("45770443", true, 12).get() as Boolean
        return booleanValue
      }
      22 -> {
        FlagDefaults.registry
        MeasurementFlagsSupplier.supplier.get()
        return (MeasurementFlags.flags.longFlag("measurement.store.max_stored_events_per_app", 20, 100000L).get() as Long)
          .toInt()
      }
      23 -> {
        FlagDefaults.registry
        MeasurementFlagsSupplier.supplier.get()
        return MeasurementFlags.flags.longFlag("measurement.config.cache_time", 5, 86400000L).get() as Long
      }
      24 -> {
        FlagDefaults.registry
        MeasurementFlagsSupplier.supplier.get()
        return MeasurementFlags.flags.longFlag("measurement.upload.debug_upload_interval", 9, 1000L).get() as Long
      }
      25 -> {
        FlagDefaults.registry
        TestFlagsSupplier.supplier.get()
        return TestFlags.flags.longFlag("measurement.test.long_flag", 4, -1L).get() as Long
      }
      26 -> {
        FlagDefaults.registry
        MeasurementFlagsSupplier.supplier.get()
        return MeasurementFlags.flags.stringFlag(31, "measurement.rb.attribution.app_allowlist", "").get() as String
      }
      else -> {
        FlagDefaults.registry
        // The cast throws ClassCastException if the holder does not contain a ConfigFlags value.
        ConfigFlagsSupplier.supplier.holder.value as ConfigFlags
        return ConfigFlags.flag.get() as Boolean
      }
    }
  }

  override fun upperBound(flexible: FlexibleTypeRef): SimpleType {
    return ClassicTypeOps.upperBound(flexible)
  }

  override fun lowerBound(flexible: FlexibleTypeRef): SimpleType {
    return ClassicTypeOps.lowerBound(flexible)
  }

  public companion object {
    /**
     * Holds the shared instance once initInstance has run; it stays null until then.
     */
    public var instance: OutputKind? = null

    public val KIND_ONE: OutputKind = OutputKind(1)

    public val KIND_TWO: OutputKind = OutputKind(2)

    /**
     * The six surface-related constants below all carry kind 3. This class defines no equals, so
     * == compares instances, and createOutputConfiguration tells them apart by identity, never by
     * the byte.
     */
    public val KIND_SURFACE: OutputKind = OutputKind(3)

    public val KIND_SURFACE_HOLDER: OutputKind = OutputKind(3)

    public val KIND_SURFACE_TEXTURE: OutputKind = OutputKind(3)

    public val KIND_DEFERRED_SURFACE: OutputKind = OutputKind(3)

    public val KIND_MEDIA_CODEC: OutputKind = OutputKind(3)

    public val KIND_MEDIA_RECORDER: OutputKind = OutputKind(3)

    public val KIND_FOUR: OutputKind = OutputKind(4)

    public val KIND_FIVE: OutputKind = OutputKind(5)

    public val KIND_SIX: OutputKind = OutputKind(6)

    public val KIND_SEVEN: OutputKind = OutputKind(7)

    public val KIND_NINETEEN: OutputKind = OutputKind(19)

    public val KIND_TWENTY_ONE: OutputKind = OutputKind(21)

    public val KIND_TWENTY_TWO: OutputKind = OutputKind(22)

    public val KIND_TWENTY_THREE: OutputKind = OutputKind(23)

    public val KIND_TWENTY_FOUR: OutputKind = OutputKind(24)

    public val KIND_TWENTY_FIVE: OutputKind = OutputKind(25)

    public val KIND_TWENTY_SIX: OutputKind = OutputKind(26)

    public val KIND_TWENTY_SEVEN: OutputKind = OutputKind(27)

    @JvmStatic
    public fun `parseFloatWithUnit`(s: String?): NumberWithUnit? {
      if (!(android.text.TextUtils.isEmpty(s))) {
        val length: Int = s!!.length
        var index: Int = length - 1
        val lastIndex: Int = index
        // A string with no digit falls through to null.
        while (index > -1) {
          if (Character.isDigit(s[index])) {
            val end: Int = index + 1
            try {
              val number: Float = java.lang.Float.parseFloat(s.substring(0, end))
              var unit: String? = null
              if (index != lastIndex) {
                unit = s.substring(end, length)
              }

              return NumberWithUnit(number, unit)
            } catch (e: NumberFormatException) {
              return null
            }
          }

          index--
        }
      }

      return null
    }

    @JvmStatic
    @Synchronized
    public fun `initInstance`() {
      // The check and assignment run under the companion's lock, so concurrent first calls create
      // one instance with kind 0.
      if (instance == null) {
        instance = OutputKind(0)
      }
    }

    @JvmStatic
    public fun `createOutputConfiguration`(
      surface: Surface?,
      integer: Int? = null,
      kind: OutputKind = KIND_SURFACE,
      he: MirrorMode?,
      le: TimestampBase?,
      ge: DynamicRangeProfile?,
      je: StreamUseCase?,
      list: List<SensorPixelMode>,
      size: Size?,
      z: Boolean = false,
      i: Int = -1,
      s: String?,
    ): SurfaceOutputConfig? {
      val configuration: OutputConfiguration

      // On API 35+, a deferred surface needs both the integer and the size. Below 35, the same
      // constant falls into the next branch, passes the API 26 and size checks, matches none of
      // the output classes and ends at "Unsupported OutputType".
      if (kind == KIND_DEFERRED_SURFACE && VERSION.SDK_INT >= 35) {
        if (integer == null) {
          Logger4.fail("Required value was null.")
          return null
        }

        if (size == null) {
          Logger4.fail("Required value was null.")
          return null
        }

        configuration = Api35Impl.createOutputConfiguration(integer, size)
      } else if (kind != KIND_SURFACE) {
        if (VERSION.SDK_INT < 26) {
          Logger4.fail("Deferred OutputConfigurations are not supported on API ${VERSION.SDK_INT} (requires API 26)")
          return null
        }

        if (size == null) {
          Logger4.fail("Size must defined when creating a deferred OutputConfiguration.")
          return null
        }

        val outputClass: Class<*>
        if (kind == KIND_SURFACE_TEXTURE) {
          outputClass = SurfaceTexture::class.java
        } else if (kind == KIND_SURFACE_HOLDER) {
          outputClass = SurfaceHolder::class.java
        } else if (kind == KIND_MEDIA_CODEC) {
          // MediaCodec and MediaRecorder targets need API 35 even though the deferred path itself
          // only needs 26.
          if (VERSION.SDK_INT < 35) {
            Logger4.fail("OutputType.MEDIA_CODEC requires API 35 or higher.")
            return null
          }

          outputClass = MediaCodec::class.java
        } else {
          if (kind != KIND_MEDIA_RECORDER) {
            // Any kind not handled above, such as KIND_ONE, ends here with a null result.
            ErrorLogger.fail(kind, "Unsupported OutputType: ")
            return null
          }

          if (VERSION.SDK_INT < 35) {
            Logger4.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.")
            return null
          }

          outputClass = MediaRecorder::class.java
        }

        configuration = Api26Impl.createOutputConfiguration(size, outputClass)
      } else {
        if (surface == null) {
          Logger4.fail("non-null surface!")
          return null
        }

        configuration = try {
          // A value other than -1 is passed as the surface group id; -1 means no group. A
          // constructor failure is logged and turned into null.
          if (i != -1) OutputConfiguration(i, surface) else OutputConfiguration(surface)
        } catch (e: Throwable) {
          Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e)
          return null
        }
      }

      // Surface sharing is ignored below API 26 without any log.
      if (z && VERSION.SDK_INT >= 26) {
        configuration.enableSurfaceSharing()
      }

      if (s != null) {
        // Unlike the optional settings below, a physical camera id on an API that cannot apply it
        // makes the whole call return null.
        if (VERSION.SDK_INT < 28) {
          Logger5.fail("physicalCameraId is not supported on API ${VERSION.SDK_INT} (requires API 28)")
          return null
        }

        if (VERSION.SDK_INT >= 28) {
          configuration.setPhysicalCameraId(s)
        }
      }

      if (he != null) {
        val mirrorMode: Int = he.value
        if (VERSION.SDK_INT >= 33) {
          configuration.setMirrorMode(mirrorMode)
        } else if (mirrorMode != 0) {
          Log.w(
            "CXCP",
            "Cannot set mirrorMode to a non-default value on API ${VERSION.SDK_INT}. This may result in unexpected behavior. Requested ${MirrorMode.describe(
              mirrorMode
            )}"
          )
        }
      }

      if (le != null) {
        val timestampBase: Int = le.value
        if (VERSION.SDK_INT >= 33) {
          configuration.setTimestampBase(timestampBase)
        } else if (timestampBase != 0) {
          Log.i(
            "CXCP",
            "The timestamp base on API ${VERSION.SDK_INT} will default to TIMESTAMP_BASE_DEFAULT, with which the camera device adjusts timestamps based on the output target. Requested ${TimestampBase.describe(
              timestampBase
            )}"
          )
        }
      }

      if (ge != null) {
        val dynamicRangeProfile: Long = ge.value
        if (VERSION.SDK_INT >= 33) {
          configuration.setDynamicRangeProfile(dynamicRangeProfile)
        } else if (dynamicRangeProfile != 1L) {
          Log.w(
            "CXCP",
            "Cannot set dynamicRangeProfile to a non-default value on API ${VERSION.SDK_INT}. This may result in unexpected behavior. Requested ${DynamicRangeProfile.describe(
              dynamicRangeProfile
            )}"
          )
        }
      }

      // A stream use case is dropped without a log below API 33.
      if (je != null && VERSION.SDK_INT >= 33) {
        configuration.setStreamUseCase(je.value)
      }

      // An empty list adds nothing. Otherwise each mode is added on API 31+, and below 31 the
      // whole list is logged and skipped.
      if (!list.isEmpty()) {
        if (VERSION.SDK_INT >= 31) {
          for (mode in list) {
            configuration.addSensorPixelModeUsed(mode.value)
          }
        } else {
          Log.w(
            "CXCP",
            "Cannot add sensorPixelModeUsed value on API ${VERSION.SDK_INT}. This may result in unexpected behavior. Requested $list"
          )
        }
      }

      if (VERSION.SDK_INT >= 28) {
        configuration.getMaxSharedSurfaceCount()
      }

      // The configuration is returned wrapped, with every setting the running API supports already
      // applied.
      return SurfaceOutputConfig(configuration)
    }
  }
}
