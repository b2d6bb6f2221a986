/*
 * Bundles many unrelated roles into one class: each constructor picks a variant code and fills two
 * untyped slots, first and second, which every method then casts to the types its role expects.
 * Calling a method from a role the constructor did not set up fails with a ClassCastException or a
 * null error, so each instance must only be used through the interface its constructor prepared.
 * Most type-system methods forward to TypeOps, passing this as the context where one is needed.
 * The lazy-list methods all read the layout in first through getLayoutInfo, while the text,
 * extension-writing, logging, upload and camera-callback roles each read both slots. Only
 * onSuccess and onFailure branch on the variant, so the code passed at construction decides which
 * callback path runs.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.File
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

/**
 * Implements several callback and context interfaces at once. Apart from onSuccess and onFailure,
 * no method checks variant, so the caller must only call the methods that match how the instance
 * was built.
 */
class TaskHandler : ClassDataFinder, Applicable, Cancellable, MessageLogger, LazyLayoutInfo, ResultCallback,
    BundleDispatcher, TextSegmentFinder, TypeSystemContext, OnCompleteListener<Any?> {

    // Selects which of the merged roles this instance plays.
    @JvmField
    val variant: Byte

    /**
     * First untyped slot. Its type depends on the constructor used: for example the notification
     * title, the record list, the extension iterator, the text for the segment methods or the
     * layout read by getLayoutInfo.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, paired with first. For the extension writer it holds the entry waiting
     * to be written and writeUntil advances it; for idFor it holds the shared counter.
     */
    @JvmField
    var second: Any? = null

    /**
     * Reads a notification payload from params. Only the title and body strings are kept, in first
     * and second, where getTitle and getBody return them; the other lookups keep no result.
     */
    constructor(params: NotificationParams) {
        this.variant = 15
        first = params.getString("gcm.n.title")
        params.getLocalizationKey("gcm.n.title")
        val titleArgs = params.getLocalizationArgs("gcm.n.title")
        // The single counter i is reused by the body loop below, so it must start at zero here;
        // the title loop uses its own index j and leaves i untouched.
        var i = 0
        if (titleArgs != null) {
            val strings = arrayOfNulls<String>(titleArgs.size)
            for (j in 0 until titleArgs.size) {
                strings[j] = titleArgs[j].toString()
            }
        }
        second = params.getString("gcm.n.body")
        params.getLocalizationKey("gcm.n.body")
        val bodyArgs = params.getLocalizationArgs("gcm.n.body")
        if (bodyArgs != null) {
            val strings = arrayOfNulls<String>(bodyArgs.size)
            while (i < bodyArgs.size) {
                strings[i] = bodyArgs[i].toString()
                i++
            }
        }
        params.getString("gcm.n.icon")
        // The sound2 key is read first, and the plain sound key only when sound2 is null or empty.
        if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
            params.getString("gcm.n.sound")
        }
        params.getString("gcm.n.tag")
        params.getString("gcm.n.color")
        params.getString("gcm.n.click_action")
        params.getString("gcm.n.android_channel_id")
        var link = params.getString("gcm.n.link_android")
        // The link_android key wins; the generic link key is read only when it is null or empty,
        // and a URI is parsed only for a non-empty value.
        if (TextUtils.isEmpty(link)) {
            link = params.getString("gcm.n.link")
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link)
        }
        params.getString("gcm.n.image")
        params.getString("gcm.n.ticker")
        params.getInteger("gcm.n.notification_priority")
        params.getInteger("gcm.n.visibility")
        params.getInteger("gcm.n.notification_count")
        params.getBoolean("gcm.n.sticky")
        params.getBoolean("gcm.n.local_only")
        params.getBoolean("gcm.n.default_sound")
        params.getBoolean("gcm.n.default_vibrate_timings")
        params.getBoolean("gcm.n.default_light_settings")
        params.getLightSettings()
        params.getVibrateTimings()
        params.getEventTime()
    }

    /**
     * Sets only the variant and leaves both slots null; flag has no effect.
     */
    constructor(variant: Byte, flag: Boolean) {
        this.variant = variant
    }

    /**
     * General form for callers that supply both slots themselves, such as the camera and task
     * callbacks that read first and second in onSuccess, onFailure and onComplete.
     */
    constructor(first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Builds the slot contents from the variant alone. Codes other than 6, 16, 18 and 23 fall
     * through to building the lookup table.
     */
    constructor(variant: Byte) {
        this.variant = variant
        var i = 0
        when (variant.toInt()) {
            6 -> {
                first = ArrayList<Any?>(0)
                second = ArrayList<Any?>(0)
            }
            16 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            18 -> {
                // Each quirk is null when the current device does not report it, so readers of
                // these slots must handle null.
                first = DeviceQuirks.current.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                        as ImageCaptureFailedForSpecificCombinationQuirk?
                second = DeviceQuirks.current.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            // Prepares the key-to-id map and the counter that idFor relies on. Ids start at 0.
            23 -> {
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            else -> {
                first = byteArrayOf()
                // The table has 128 entries, so every alphabet byte must lie in 0..127, or the
                // store below throws ArrayIndexOutOfBoundsException.
                second = ByteArray(128)
                // Reverse lookup table: character code to its position in the alphabet.
                val alphabet = first as ByteArray
                val table = second as ByteArray
                while (i < alphabet.size) {
                    // Each character maps to its own index, so a character repeated later in the
                    // alphabet overwrites the earlier position.
                    table[alphabet[i].toInt()] = i.toByte()
                    i++
                }
                // Upper-case letters decode like their lower-case forms.
                table[65] = table[97]
                table[66] = table[98]
                table[67] = table[99]
                table[68] = table[100]
                table[69] = table[101]
                table[70] = table[102]
            }
        }
    }

    /**
     * Groups records by key. second maps each key to a list of its records in input order, and
     * first keeps a copy of the full list for getRecords and copyRecords. For keys k1, k2, k1, the
     * map holds k1 with two records and k2 with one.
     */
    constructor(records: ArrayList<*>) {
        this.variant = 14
        second = HashMap<Any?, Any?>()
        for (record in records as ArrayList<Record>) {
            val key = record.key
            var group = (second as HashMap<Any?, Any?>)[key] as ArrayList<Record>?
            if (group == null) {
                // A new group list starts at capacity 1 and grows when its key repeats.
                group = ArrayList(1)
                (second as HashMap<Any?, Any?>).put(key, group)
            }
            group.add(record)
        }
        // Because this is a copy, later changes to the caller's list do not alter first.
        first = ArrayList(records)
    }

    /**
     * Stores an optional substitution map and an equality check. areEqualTypeConstructors consults
     * both when TypeOps reports two constructors unequal.
     */
    constructor(substitutions: HashMap<*, *>?, equality: TypeConstructorEquality) {
        variant = 13
        this.first = substitutions
        this.second = equality
    }

    /**
     * Prepares the logger role. first holds params, whose delegate log falls back to; second holds
     * a reflected method taking two Strings, or null when the lookup throws.
     */
    constructor(type: Class<*>, params: NotificationParams) {
        variant = 10
        this.first = params
        var method: Method? = null
        try {
            // Any failure, such as NoSuchMethodException or SecurityException, is swallowed so
            // construction never fails; log then always takes the fallback path.
            method = type.getDeclaredMethod("", String::class.java, String::class.java)
        } catch (e: Throwable) {
        }
        this.second = method
    }

    /**
     * Keeps the annotation map in first. second holds the result of memoize on a StorageManager,
     * wrapping a LambdaAdapter bound to this instance.
     */
    constructor(annotations: Map<*, *>) {
        variant = 12
        this.first = annotations
        second = StorageManager("Java nullability annotation states").memoize(LambdaAdapter(this, 26.toByte()))
    }

    /**
     * Prepares writeUntil. first is an iterator over the message's extension entries, and second
     * is primed with the first entry, or left null when there are none, so writeUntil can test the
     * pending entry before advancing.
     */
    constructor(message: ExtendableMessage) {
        this.variant = 1
        val extensions = message.extensions
        val iterator = (extensions.fields.entries as EntrySet).iterator()
        first = iterator
        if (iterator.hasNext()) {
            this.second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Same as the three-slot constructor, but second is given before first; flag has no effect.
     */
    constructor(variant: Byte, second: Any?, first: Any?, flag: Boolean) {
        this.variant = variant
        this.second = second
        this.first = first
    }

    override fun getParameterVariance(parameter: TypeParameterMarker): TypeVariance {
        return TypeOps.getParameterVariance(parameter)
    }

    /**
     * Unwraps a definitely-not-null type to its original before testing for a captured type. A
     * definitely-not-null wrapper around a captured type therefore still yields that captured
     * type.
     */
    override fun asCapturedTypeUnwrappingDnn(type: SimpleTypeMarker): CapturedTypeMarker? {
        val definitelyNotNull = TypeOps.asDefinitelyNotNullType(type)
        val base: RigidTypeMarker = definitelyNotNull?.original ?: type as RigidTypeMarker
        return TypeOps.asCapturedType(this, base)
    }

    /**
     * Returns the lower bound of a flexible type, otherwise the type itself as a simple type. A
     * type that is neither flexible nor simple makes the !! throw NullPointerException.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleTypeMarker {
        val flexible = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeOps.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = TypeOps.asSimpleType(type)
        return simple!!
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isDenotable(constructor)
    }

    override fun lowerType(type: CapturedTypeMarker): TypeMarker? {
        return TypeOps.lowerType(type)
    }

    /**
     * Reports how far the first visible item has scrolled past the start: its offset minus
     * beforeContentPadding, set to zero when positive and otherwise made positive. Offset -30 with
     * padding 10 gives -40, so 40 is written; offset 5 with padding 0 writes 0.
     */
    override fun fillStartOverscroll(out: IntArray) {
        // visibleItems.first() throws NoSuchElementException when nothing is visible;
        // hasVisibleItems tells callers whether this is safe.
        val offset = (getLayoutInfo().visibleItems.first() as MeasuredItem).offset + -getLayoutInfo().beforeContentPadding
        out[0] = Math.abs(if (offset > 0) 0 else offset)
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> {
        return TypeOps.supertypes(constructor)
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean {
        return TypeOps.isProjectionNotNull(type)
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isAnyConstructor(constructor)
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker {
        return TypeOps.withNullability(type, false)
    }

    /**
     * Accepts two list shapes: a rigid type, whose arguments are read through TypeOps, or an
     * ArgumentList read by index. Anything else is reported through failWithType with the list's
     * runtime class, and null is returned only if that call returns.
     */
    override fun getArgumentFromList(list: TypeArgumentListMarker, index: Int): TypeArgumentMarker? {
        if (list is RigidTypeMarker) {
            return TypeOps.getArgument(list as TypeMarker, index)
        }
        if (list is ArgumentList) {
            val argument = list.get(index)
            return argument as TypeArgumentMarker
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        ErrorMessages.failWithType(builder, ReflectionSupport.factory.classOf(type))
        return null
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker {
        return TypeOps.typeConstructor(type)
    }

    /**
     * index is a position among the visible items, so 0 means the first visible item, not item 0
     * of the whole list.
     */
    override fun itemKeyAt(index: Int): Any? {
        return (getLayoutInfo().visibleItems[index] as MeasuredItem).key
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus {
        return TypeOps.captureStatus(type)
    }

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isIntersection(constructor)
    }

    override fun hasFlexibleNullability(type: TypeMarker): Boolean {
        // True when exactly one bound is marked nullable. A non-flexible type is its own lower and
        // upper bound, so it gives false.
        return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun getArgument(type: TypeMarker, index: Int): TypeArgumentMarker {
        return TypeOps.getArgument(type, index)
    }

    override fun lastVisibleIndex(): Int {
        return (getLayoutInfo().visibleItems.last() as MeasuredItem).index
    }

    override fun firstVisibleIndex(): Int {
        return (getLayoutInfo().visibleItems.first() as MeasuredItem).index
    }

    /**
     * A type that is not simple, such as a flexible type, gives false here without further checks.
     */
    override fun isDefinitelyNotNullType(type: TypeMarker): Boolean {
        val simple = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asDefinitelyNotNullType(simple) else null) != null
    }

    /**
     * For a non-flexible type both bounds are the type itself, so the result is false.
     */
    override fun isFlexibleWithDifferentTypeConstructors(type: TypeMarker): Boolean {
        return TypeOps.typeConstructor(lowerBoundIfFlexible(type)) != TypeOps.typeConstructor(upperBoundIfFlexible(type))
    }

    override fun asSimpleKotlinType(type: KotlinType): SimpleType? {
        return TypeOps.asSimpleType(type)
    }

    override fun isMarkedNullable(type: TypeMarker): Boolean {
        return TypeOps.isMarkedNullable(type)
    }

    override fun isDefinitelyNotNullSimpleType(type: SimpleTypeMarker): Boolean {
        return TypeOps.asDefinitelyNotNullType(type) != null
    }

    override fun onTypeConstructorVisited(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {}

    override fun isClassType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isClassTypeConstructor(TypeOps.typeConstructor(type))
    }

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker {
        return TypeOps.asArgumentList(type)
    }

    override fun makeDefinitelyNotNull(type: TypeMarker): TypeMarker {
        return TypeOps.makeDefinitelyNotNull(type)
    }

    override fun isNullableType(type: TypeMarker): Boolean {
        return TypeOps.isNullableType(type)
    }

    /**
     * Null means no custom comparator is supplied.
     */
    override fun getCustomComparator(): ((Any?, Any?) -> Any?)? {
        return null
    }

    override fun createFlexibleType(lowerBound: RigidTypeMarker, upperBound: RigidTypeMarker): UnwrappedType {
        return TypeOps.createFlexibleType(this, lowerBound, upperBound)
    }

    override fun getTypeParameterClassifier(constructor: TypeConstructorMarker): TypeParameterMarker? {
        return TypeOps.getTypeParameterClassifier(constructor)
    }

    override fun prepareType(type: TypeMarker): TypeMarker {
        return TypeOps.prepareType(this, type)
    }

    /**
     * Sends message through the reflected method when one was found, invoked with a null receiver
     * and a fixed tag string as the first argument. When no method was found, or invoke throws for
     * any reason, including an exception inside the target, the delegate logger receives the same
     * message.
     */
    override fun log(message: String) {
        // This cast runs before the method check, so first must hold NotificationParams whose
        // delegate is a FallbackLogger even when the reflected method succeeds.
        val fallback = (first as NotificationParams).delegate as FallbackLogger
        val method = this.second as Method?
        if (method == null) {
            fallback.log(message)
            return
        }
        try {
            method.invoke(null, "Ktor Client", message)
            return
        } catch (e: Throwable) {
            fallback.log(message)
            return
        }
    }

    override fun isError(type: TypeMarker): Boolean {
        return TypeOps.isError(type)
    }

    override fun totalItemCount(): Int {
        return getLayoutInfo().totalItemsCount
    }

    /**
     * Runs after a download completes: checks the archive against the expected SHA-256 in the
     * config, unpacks it and moves the result into the local directory. isUpdating is reset at the
     * end whether the config is null, the hashes differ or a step throws, because every throwable
     * is caught and reported before that line.
     */
    fun onDownloadSuccess() {
        PayLog.debug("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess")
        val manager = this.second as LocalWebPayManager
        val config = this.first as LocalPayConfig?
        if (config != null) {
            val dataSha256 = config.dataSha256
            PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:$dataSha256")
            try {
                val files = File(manager.downloadDir).listFiles()
                var file: File? = null
                // When several files end in .zip, the last one in listFiles order wins, and that
                // order is not sorted.
                for (i in 0 until files.size) {
                    if (files[i].name.endsWith(".zip")) {
                        file = files[i]
                    }
                }
                val fileSha256 = FileDigest.sha256(file)
                PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:$fileSha256")
                // On a hash mismatch nothing is unpacked or moved, and the existing local
                // directory stays as it was.
                if (TextUtils.equals(fileSha256, dataSha256)) {
                    PayLog.debug("LocalWebPayManager", "")
                    // The archive unpacks into the download directory itself, which is then
                    // renamed as a whole to the local directory, so the zip moves along with it.
                    ZipUtil.unzip(file!!.absolutePath, manager.downloadDir)
                    val localDir = File(manager.localDir)
                    val downloadDir = File(manager.downloadDir)
                    // The old local directory is removed first so the rename has a free target.
                    // The rename's boolean result is only logged, not checked.
                    if (localDir.exists()) {
                        FileUtil.deleteDirectory(manager.localDir)
                    }
                    PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + downloadDir.renameTo(localDir))
                }
            } catch (e: Throwable) {
                PayLog.error(e)
                ErrorReporter.report(manager.context, "", "LocalWebPayManager.unzipAndCheckSHA256Error", e)
            }
        }
        (this.second as LocalWebPayManager).isUpdating = false
    }

    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy {
        return TypeOps.substitutionSupertypePolicy(this, type)
    }

    // Uploads the newest finished log file and deletes the older ones.
    @Synchronized
    fun uploadPendingLogs() {
        // Returns at once when no directory is set; an existing but empty directory also does
        // nothing.
        val dir = this.first as File? ?: return
        if (dir.exists() && dir.isDirectory && dir.list().size != 0) {
            val names = ArrayList<String>()
            val entries = dir.list()
            var i = 0
            for (entry in entries) {
                names.add(entry)
            }
            // Names are sorted as strings, so the newest file comes last only when names sort in
            // time order.
            Collections.sort(names)
            var name = names[names.size - 1]
            var count = names.size
            val time = Calendar.getInstance().time
            // When the last name equals the name built from the current time plus .log, that file
            // counts as still open. It is skipped, the one before it becomes the upload candidate,
            // and count drops so the open file is never deleted. With only that one file there is
            // nothing to do.
            if (name == SimpleDateFormat("").format(time) + ".log") {
                if (names.size < 2) {
                    return
                }
                name = names[names.size - 2]
                count--
            }
            val content = LogFiles.read(dir.absolutePath, name)
            val json = JSONObject()
            var payload = ""
            // A failure while building the JSON leaves payload empty, which counts as a failed
            // upload.
            try {
                json.put("type", "")
                json.put("error", content)
                payload = json.toString()
            } catch (e: Exception) {
            }
            this.second as RpcLogUploader
            val holder = RpcLogUploader.rpcHolder
            val uploaded: Boolean
            if (!StringUtils.isEmpty(payload)) {
                val service = holder.service as BugTrackMessageService?
                if (service != null) {
                    var response: String? = null
                    try {
                        // An exception from the remote call is swallowed and leaves response null,
                        // which counts as failure, as does a missing service. A non-empty response
                        // must be JSON with a boolean success field, or the parse or cast throws
                        // out of this method.
                        response = service.logCollect(StringUtils.encodePayload(payload))
                    } catch (e: Throwable) {
                    }
                    uploaded = if (!StringUtils.isEmpty(response)) {
                        JSONObject(response).get("success") as Boolean
                    } else {
                        false
                    }
                } else {
                    uploaded = false
                }
            } else {
                uploaded = false
            }
            // Deletes the first count sorted names. With a, b, c where c is not open: success
            // gives count 3 and deletes all three, including the uploaded c; failure gives count 2
            // and keeps c for the next attempt. If c is open, count starts at 2, so success
            // deletes a and b and failure deletes only a.
            if (!uploaded) {
                count--
            }
            while (i < count) {
                val entry = names[i]
                File(dir, entry).delete()
                i++
            }
        }
    }

    /**
     * Accepts every declaration.
     */
    override fun isApplicable(declaration: Declaration): Boolean {
        return true
    }

    /**
     * Walks nodes depth first, skipping inactive nodes along with their whole subtree. An active
     * node whose type has a handler in the registry goes to that handler with the render context,
     * and its children are not visited here. An active node without a handler is replaced by its
     * children, with a null child list treated as empty.
     */
    fun dispatchNodes(nodes: List<*>) {
        val registry = this.second as HandlerRegistry
        for (node in nodes as List<Node>) {
            if (node.isActive()) {
                val handler = registry.find(node.type)
                if (handler != null) {
                    handler.handle(first as RenderContext, registry, node)
                    continue
                }
                val children = node.children
                dispatchNodes(if (children == null) Collections.EMPTY_LIST else Collections.unmodifiableList(children))
            }
        }
    }

    /**
     * Finds the next boundary after offset that starts a segment: cursor boundaries are skipped
     * while the character at the boundary is whitespace. It returns -1 when the cursor runs out or
     * reaches the end of the text. Over "ab  cd" with boundaries 2, 4 and 6, nextStart(0) skips 2,
     * which holds a space, and returns 4.
     */
    override fun nextStart(offset: Int): Int {
        val text = this.first as CharSequence
        var i = offset
        do {
            i = (second as Cursor).following(i)
            if (i == -1 || i == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i]))
        return i
    }

    /**
     * Asks the list's prefetch strategy to schedule the item at index. It returns a one-element
     * list holding the request, or the shared empty prefetch when no strategy is set or it returns
     * null.
     */
    override fun prefetch(onItem: (Any?) -> Any?, index: Int): List<*> {
        val scope = this.second as ScopeHolder?
        var request: PrefetchRequest? = null
        // The scope must be set before prefetch is called; otherwise this throws
        // UninitializedPropertyAccessException.
        if (scope == null) {
            throw UninitializedPropertyAccessException("lateinit property prefetchScope has not been initialized")
        }
        val adapter = FunctionAdapter(onItem, 12.toByte())
        val state = scope.content as LazyListState
        val layoutState = state.layoutState
        val snapshot = Snapshots.currentOrNull()
        val observer = snapshot?.readObserver()
        // Each read of layoutState is bracketed by makeCurrent and restoreCurrent. The restore
        // sits in finally, so it runs even when the read or cast throws.
        val previous = Snapshots.makeCurrent(snapshot)
        val layout = try {
            layoutState.value as LazyListLayout
        } finally {
            Snapshots.restoreCurrent(snapshot, previous, observer)
        }
        val strategySnapshot = Snapshots.currentOrNull()
        val strategyObserver = strategySnapshot?.readObserver()
        val strategyPrevious = Snapshots.makeCurrent(strategySnapshot)
        val strategy: PrefetchStrategy? = try {
            (layoutState.value as LazyListLayout).prefetchStrategy
        } finally {
            Snapshots.restoreCurrent(strategySnapshot, strategyPrevious, strategyObserver)
        }
        if (strategy != null) {
            request = strategy.schedule(index, layout.measureConstraints, state.prefetchState, PrefetchCallback(adapter, index, layout))
        }
        return Lists.singleton(request ?: EmptyPrefetch.INSTANCE)
    }

    /**
     * Lets block configure a MethodBuilder, then records the method in the signature table under
     * className.name(params)return, together with the return qualifiers, the per-parameter
     * qualifiers and the builder's name. Parameter descriptors are joined with no separator. A
     * one-character return descriptor is used as is, and longer ones go through Strings.wrap.
     * Registering the same key again replaces the earlier entry.
     */
    fun addMethod(methodName: String, jvmName: String, block: (MethodBuilder) -> Unit) {
        val signatures = (this.second as SignatureTable).signatures
        val builder = MethodBuilder(this, methodName, jvmName)
        block.invoke(builder)
        val className = this.first as String
        val params = builder.parameters
        val names = ArrayList<String>(Iterables.sizeOrDefault(params, 10))
        // The builder's parameters are pairs of descriptor and qualifiers. This loop keeps the
        // descriptors, and the loop below keeps the qualifiers, in the same order.
        for (pair in params as ArrayList<Pair<*, *>>) {
            names.add(pair.first as String)
        }
        val returnDescriptor = builder.returnType.first as String
        val signature = StringBuilder(methodName).append('(').append(names.joinToString("", transform = Transforms.TYPE_DESCRIPTOR))
                .append(')').append(if (returnDescriptor.length > 1) Strings.wrap(';', "", returnDescriptor) else returnDescriptor).toString()
        val key = StringBuilder(className).append('.').append(signature).toString()
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        val paramQualifiers = ArrayList<TypeQualifiers>(Iterables.sizeOrDefault(params, 10))
        for (pair in params) {
            paramQualifiers.add(pair.second as TypeQualifiers)
        }
        signatures.put(key, MethodInfo(returnQualifiers, paramQualifiers, builder.name))
    }

    /**
     * Moves backward to a boundary that ends a segment, meaning the character before it is not
     * whitespace; reaching 0 or -1 returns -1. Over "ab  cd" with boundaries 2, 4 and 6,
     * previousEnd(6) tests 4, which follows a space, then 2, which follows 'b', and returns 2.
     */
    override fun previousEnd(offset: Int): Int {
        var i = offset
        do {
            i = (second as Cursor).preceding(i)
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    fun getBody(): String? {
        return second as String?
    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*> {
        return TypeOps.possibleIntegerTypes(this, type)
    }

    /**
     * Hands out a stable id per key. The unlocked read serves keys already known. A miss is
     * repeated inside the lock, so two threads racing on the same new key get the same id and the
     * counter advances once. For keys x, y, x on a fresh instance, the results are 0, 1, 0.
     */
    fun idFor(key: String): Int {
        val ids = this.first as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        if (existing != null) {
            return existing
        }
        val id = synchronized(ids) {
            val current = ids[key]
            if (current != null) {
                current
            } else {
                val next = (second as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(key, next)
                next
            }
        }
        return id
    }

    override fun verifyType(type: SimpleTypeMarker) {
        TypeOps.verifyType(type)
    }

    /**
     * Every lazy-list method goes through here, so all of them throw until a layout has been
     * stored in first.
     */
    fun getLayoutInfo(): LazyListLayout {
        val layout = this.first as LazyListLayout?
        if (layout == null) {
            throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        }
        return layout
    }

    override fun getDensity(): Density {
        return getLayoutInfo().density
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int {
        return TypeOps.parametersCount(constructor)
    }

    /**
     * Returns the stored list itself, not a copy; copyRecords gives an independent copy.
     */
    fun getRecords(): List<*> {
        return first as ArrayList<*>
    }

    override fun apply(): AppliedResult {
        return (first as ValueFactory).create(second)
    }

    override fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Mirrors lowerBoundIfFlexible but uses the upper bound, with the same NullPointerException
     * for types that are neither flexible nor simple.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): SimpleTypeMarker {
        val flexible = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeOps.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = TypeOps.asSimpleType(type)
        return simple!!
    }

    fun copyRecords(): ArrayList<*> {
        return ArrayList(first as ArrayList<*>)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterMarker, constructor: TypeConstructorMarker): Boolean {
        return TypeOps.hasRecursiveBounds(parameter, constructor)
    }

    /**
     * Maps a visible position to the item's index in the whole list. With the first visible item
     * at index 20, position 0 gives 20.
     */
    override fun itemIndexAt(position: Int): Int {
        return (getLayoutInfo().visibleItems[position] as MeasuredItem).index
    }

    fun getTargetClass(): Class<*>? {
        return second as Class<*>?
    }

    override fun cancel() {}

    /**
     * Hands the bundle to the receiver in first on behalf of the subscriber in second. The
     * receiver must be a BundleReceiverImpl, or the cast throws.
     */
    override fun dispatch(bundle: Bundle, callback: Callback) {
        val receiver: BundleReceiver = this.first as BundleReceiverImpl
        val subscriber = this.second as Subscriber
        receiver.deliver(subscriber, bundle, callback)
    }

    override fun asCapturedType(type: RigidTypeMarker): CapturedTypeMarker? {
        return TypeOps.asCapturedType(this, type)
    }

    fun getTitle(): String? {
        return first as String?
    }

    /**
     * Every call throws; this instance provides no result handle.
     */
    override fun getResultHandle(): ResultHandle {
        throw UnsupportedOperationException("Not supported")
    }

    override fun mapIndex(index: Int): Int {
        return index
    }

    override fun makeNullable(type: SimpleTypeMarker): SimpleType {
        return TypeOps.withNullability(type, true)
    }

    // Writes every pending extension whose field number is below the given limit.
    fun writeUntil(limit: Int, out: Cursor) {
        // Stops at the first pending entry whose number is at least limit and leaves it in second,
        // so a later call with a higher limit resumes from there. Entries must come in ascending
        // number order for this to work. With pending numbers 3, 5 and 9, writeUntil(6) writes 3
        // and 5 and stops with 9 pending; writeUntil(10) then writes 9 and sets second to null.
        val iterator = this.first as Iterator<*>
        while (true) {
            val current = this.second as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= limit) {
                return
            }
            val key = (this.second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (this.second as Map.Entry<*, *>).value
            val defaults = FieldSet.EMPTY
            val type = key.fieldType
            val number = key.number
            // A repeated extension writes one tag and one element per list item; an empty list
            // writes nothing.
            if (key.isRepeated) {
                for (element in value as List<*>) {
                    // A group is written as a start tag with wire type 3, the message body, and an
                    // end tag with wire type 4, rather than with a length prefix.
                    if (type == FieldType.GROUP) {
                        val group = element as GroupMessage
                        out.writeTag(number.toInt(), 3)
                        group.writeTo(out)
                        out.writeTag(number.toInt(), 4)
                        continue
                    }
                    out.writeTag(number.toInt(), type.wireType)
                    FieldSet.writeElement(out, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val group = value as GroupMessage
                out.writeTag(number.toInt(), 3)
                group.writeTo(out)
                out.writeTag(number.toInt(), 4)
            } else {
                out.writeTag(number.toInt(), type.wireType)
                FieldSet.writeElement(out, type, value)
            }
            // Moves to the next entry, or clears second at the end so every later call returns at
            // once.
            if (iterator.hasNext()) {
                this.second = iterator.next() as Map.Entry<*, *>
                continue
            }
            this.second = null
        }
    }

    /**
     * Writes the distance between the end of the last visible item, plus afterContentPadding, and
     * the viewport end, as a positive number. Offset 900, size 200, padding 0 and viewport end
     * 1000 give 100. Nothing is clamped here, so an item ending 50 before the viewport end also
     * gives 50.
     */
    override fun fillEndOverscroll(out: IntArray) {
        val item = getLayoutInfo().visibleItems.last() as MeasuredItem
        out[0] = Math.abs(item.offset + item.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset)
    }

    override fun argumentsCount(type: TypeMarker): Int {
        return TypeOps.argumentsCount(type)
    }

    /**
     * Empty input fails through Requirements.fail, and a single type is returned as is. For more
     * types, each flexible input adds its lower bound to the lower intersection and marks the
     * result as flexible. Any error type turns the whole result into an error type named after the
     * inputs. A type that is neither simple nor flexible reaches noBranchMatched.
     */
    override fun intersectTypes(types: ArrayList<*>): TypeMarker? {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val simpleTypes = ArrayList<SimpleType>(Iterables.sizeOrDefault(types, 10))
                val iterator = types.iterator()
                var hasErrorType = false
                var hasFlexibleType = false
                while (iterator.hasNext()) {
                    val type = iterator.next() as UnwrappedType
                    // Once an error type is seen, this flag stays true for the rest of the loop.
                    hasErrorType = !(!hasErrorType && !ErrorTypeChecks.isErrorType(type))
                    val simple: SimpleType
                    if (type is SimpleType) {
                        simple = type
                    } else {
                        if (type !is FlexibleType) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        simple = type.lowerBound
                        hasFlexibleType = true
                    }
                    simpleTypes.add(simple)
                }
                if (hasErrorType) {
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = IntersectionBuilder.INSTANCE
                if (!hasFlexibleType) {
                    return intersector.intersect(simpleTypes)
                }
                // The upper bounds are collected in a second pass only when some input was
                // flexible, and the result is a flexible type spanning the lower and upper
                // intersections.
                val upperTypes = ArrayList<Any?>(Iterables.sizeOrDefault(types, 10))
                val upperIterator = types.iterator()
                while (upperIterator.hasNext()) {
                    upperTypes.add(FlexibleTypes.upperIfFlexible(upperIterator.next() as UnwrappedType))
                }
                return FlexibleTypeFactory.create(intersector.intersect(simpleTypes), intersector.intersect(upperTypes))
            }
            return types.single() as UnwrappedType
        }
        Requirements.fail("Expected some types")
        return null
    }

    override fun isNewCapturedType(type: CapturedTypeMarker): Boolean {
        return type is NewCapturedType
    }

    override fun asTypeArgument(type: TypeMarker): TypeArgumentMarker {
        return TypeOps.asTypeArgument(type)
    }

    override fun isComplete(): Boolean {
        return true
    }

    /**
     * Returns -1 for an empty list, otherwise the index of the last item; 10 items give 9.
     */
    override fun lastItemIndex(): Int {
        if (getLayoutInfo().totalItemsCount == 0) {
            return -1
        }
        return getLayoutInfo().totalItemsCount - 1
    }

    override fun getProjection(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker {
        return TypeOps.getProjection(constructor)
    }

    override fun itemSizeAt(position: Int): Int {
        return (getLayoutInfo().visibleItems[position] as MeasuredItem).size
    }

    override fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
        return TypeOps.identicalArguments(a, b)
    }

    override fun viewportMainAxisSize(): Int {
        // A vertical list measures along its height, so it takes the low half; any other
        // orientation takes the width from the high half.
        val layout = getLayoutInfo()
        // The viewport size packs width in the high and height in the low 32 bits.
        return (if (layout.orientation == Orientation.Vertical) layout.viewportSize() and 0xffffffffL else layout.viewportSize() shr 32).toInt()
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker {
        return TypeOps.getParameter(constructor, index)
    }

    override fun isStarProjection(argument: TypeArgumentMarker): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    /**
     * Moves backward until the character at the boundary is not whitespace. Unlike previousEnd,
     * boundary 0 is a valid result and only -1 ends the search. Over "ab  cd", previousStart(6)
     * reaches 4, where 'c' sits, and returns it.
     */
    override fun previousStart(offset: Int): Int {
        var i = offset
        do {
            i = (second as Cursor).preceding(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i]))
        return i
    }

    /**
     * Mirrors getArgumentFromList, but tests for SimpleTypeMarker where that method tests
     * RigidTypeMarker. An unknown shape is reported and gives 0 if the report returns.
     */
    override fun argumentListSize(list: TypeArgumentListMarker): Int {
        if (list is SimpleTypeMarker) {
            return TypeOps.argumentsCount(list as TypeMarker)
        }
        if (list is ArgumentList) {
            return list.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        ErrorMessages.failWithType(builder, ReflectionSupport.factory.classOf(type))
        return 0
    }

    /**
     * Moves forward until the character just before the boundary is not whitespace; the end of the
     * text is accepted, and only -1 stops the search. Over "ab  cd" with boundaries 2, 4 and 6,
     * nextEnd(2) tests 4, which follows a space, then 6, which follows 'd', and returns 6.
     */
    override fun nextEnd(offset: Int): Int {
        var i = offset
        do {
            i = (second as Cursor).following(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    override fun getArgumentVariance(argument: TypeArgumentMarker): TypeVariance {
        return TypeOps.getArgumentVariance(argument)
    }

    /**
     * Both constructors must be classifier constructors, or failRequirement is raised. They count
     * as equal when TypeOps finds them equal, when the equality check in second accepts them, or
     * when the substitution map in first maps either one to the other. With a map holding A to B,
     * comparing A with B or B with A gives true even if both earlier checks fail.
     */
    override fun areEqualTypeConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean {
        if (a is ClassifierTypeConstructor) {
            if (b is ClassifierTypeConstructor) {
                if (!TypeOps.areEqualTypeConstructors(a, b)) {
                    val left = a
                    val right = b
                    val substitutions = this.first as HashMap<*, *>?
                    if (!(this.second as TypeConstructorEquality).equalConstructors(left, right)) {
                        if (substitutions != null) {
                            val leftSubstitute = substitutions[left] as ClassifierTypeConstructor?
                            val rightSubstitute = substitutions[right] as ClassifierTypeConstructor?
                            if (leftSubstitute != null && leftSubstitute.equals(right) || rightSubstitute != null && rightSubstitute.equals(left)) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return true
            }
            Requirements.failRequirement("Failed requirement.")
            return false
        }
        Requirements.failRequirement("Failed requirement.")
        return false
    }

    /**
     * Removes this entry from the pending set under the set's lock whatever the task's outcome, so
     * success, failure and cancellation all clear it.
     */
    override fun onComplete(task: Task<Any?>) {
        val tasks = this.first as PendingTasks
        val entry = this.second as TaskEntry
        synchronized(tasks.lock) {
            tasks.pending.remove(entry)
        }
    }

    /**
     * Variant 19 logs a failed downstream surface, at debug level only when the target code is 2
     * and the failure is a cancellation, and as a warning otherwise. Variant 20 expects a
     * cancellation and then reports result code 1 for the surface. Every other variant rethrows as
     * IllegalStateException.
     */
    override fun onFailure(e: Throwable) {
        when (variant.toInt()) {
            19 -> {
                val targets = (this.first as OutConfig).targets
                if (targets == 2.toByte() && e is CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn("SurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), e)
                }
            }
            20 -> {
                val cancelled = e is RequestCancelledException
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                        + e, cancelled)
                val consumer = this.first as ResultConsumer
                val surface = this.second as Surface
                consumer.accept(SurfaceResult(1, surface))
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
        }
    }

    /**
     * Variant 19 passes the surface output to the listener of the node input in second. Variant 20
     * reports code 0 for the surface, pairing with code 1 from onFailure. Other variants check
     * that the result code is not 3, then release the SurfaceTexture in first and clear the view's
     * pending release.
     */
    override fun onSuccess(result: Any?) {
        val variant = this.variant
        when (variant.toInt()) {
            19 -> {
                val output = result as SurfaceOutput
                ((this.second as NodeInput).listener as OutputListener).onOutput(output)
            }
            20 -> {
                val consumer = this.first as ResultConsumer
                val surface = this.second as Surface
                consumer.accept(SurfaceResult(0, surface))
            }
            else -> {
                Checks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        (result as SurfaceResult).code != 3)
                CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (this.first as SurfaceTexture).release()
                val view = (this.second as TextureHolder).view
                if (view.pendingRelease != null) {
                    view.pendingRelease = null
                }
            }
        }
    }

    override fun isDynamic(type: TypeMarker): Boolean {
        return TypeOps.isDynamic(type)
    }

    /**
     * A non-simple type gives false. A definitely-not-null wrapper is unwrapped to its original,
     * when that is non-null, before the captured-type check.
     */
    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        var simple = TypeOps.asSimpleType(type)
        val captured: CapturedTypeMarker?
        if (simple != null) {
            val definitelyNotNull = TypeOps.asDefinitelyNotNullType(simple)
            if (definitelyNotNull != null) {
                val original = definitelyNotNull.original
                if (original != null) {
                    simple = original
                }
            }
            captured = TypeOps.asCapturedType(this, simple)
        } else {
            captured = null
        }
        return captured != null
    }

    override fun getUpperBounds(parameter: TypeParameterMarker): List<*> {
        return TypeOps.getUpperBounds(parameter)
    }

    override fun isStubType(type: TypeMarker): Boolean {
        return type is StubType
    }

    override fun inspectFlexibleType(type: TypeMarker) {
        TypeOps.asFlexibleType(type)
    }

    override fun verifyArguments(type: SimpleTypeMarker) {
        TypeOps.verifyArguments(type)
    }

    override fun getType(argument: TypeArgumentMarker): TypeMarker {
        return TypeOps.getType(this, argument)
    }

    /**
     * Looks up the binary class for classId with the current metadata version and returns null
     * when none is found; otherwise the resolver reads its class data. requireNonNull makes the
     * call throw NullPointerException when the resolver's configuration is null.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val finder = this.first as ScopeHolder
        val resolver = this.second as DescriptorResolver
        Objects.requireNonNull(resolver.components().configuration)
        val result = KotlinClassLookup.find(finder, classId, MetadataVersion.CURRENT)
        if (result == null) {
            return null
        }
        ClassIds.of(result.binaryClass).equals(classId)
        return resolver.readClassData(result)
    }

    override fun isTypeParameterTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isTypeParameterTypeConstructor(constructor)
    }

    override fun asFlexibleType(type: TypeMarker): FlexibleTypeMarker? {
        return TypeOps.asFlexibleType(type)
    }

    override fun typeConstructorOfCaptured(type: CapturedTypeMarker): CapturedTypeConstructorMarker {
        return TypeOps.capturedTypeConstructor(type)
    }

    override fun fillLastVisibleIndex(out: IntArray) {
        out[0] = lastVisibleIndex()
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isIntegerLiteralTypeConstructor(constructor)
    }

    /**
     * A simple type supplies its own constructor; for any other type, the lower bound from
     * lowerBoundIfFlexible supplies it.
     */
    override fun typeConstructorOf(type: TypeMarker): TypeConstructorMarker {
        val simple: SimpleTypeMarker? = TypeOps.asSimpleType(type)
        return TypeOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    /**
     * Only a non-nullable Nothing counts, so Nothing? gives false.
     */
    override fun isNothing(type: SimpleTypeMarker): Boolean {
        return TypeOps.isNothingConstructor(typeConstructorOf(type)) && !TypeOps.isNullableType(type)
    }

    override fun visibleItemCount(): Int {
        return getLayoutInfo().visibleItems.size
    }

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isIntegerLiteralTypeConstructor(TypeOps.typeConstructor(type))
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeOps.isClassTypeConstructor(constructor)
    }

    override fun fillFirstVisibleIndex(out: IntArray) {
        out[0] = firstVisibleIndex()
    }

    override fun captureFromArguments(type: SimpleTypeMarker): SimpleTypeMarker? {
        val status = CaptureStatus.FOR_SUBTYPING
        return TypeOps.captureFromArguments(type)
    }

    /**
     * Out-of-range indices give null instead of throwing. With two arguments, indices 0 and 1 are
     * read, while 2 or -1 give null.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker? {
        if (index >= 0 && index < TypeOps.argumentsCount(type)) {
            return TypeOps.getArgument(type, index)
        }
        return null
    }

    override fun asSimpleType(type: TypeMarker): SimpleTypeMarker? {
        return TypeOps.asSimpleType(type)
    }

    override fun upperBound(type: FlexibleTypeMarker): SimpleType {
        return TypeOps.upperBound(type)
    }

    override fun lowerBound(type: FlexibleTypeMarker): SimpleType {
        return TypeOps.lowerBound(type)
    }

    companion object {
        @JvmStatic
        fun createAttributeList(list: List<*>): AttributeList {
            // Empty input returns the shared EMPTY list, so no new instance is made.
            if (list.isEmpty()) {
                return AttributeList.EMPTY
            }
            return AttributeList(list)
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // Only newline, carriage return, tab and space count here, a narrower set than the
            // Character.isWhitespace test used by the segment methods.
            return c == '\n' || c == '\r' || c == '\t' || c == ' '
        }
    }
}
