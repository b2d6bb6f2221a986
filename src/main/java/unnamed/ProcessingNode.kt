/*
 * Packs many unrelated roles into one class. The byte kind chooses the role, and two untyped
 * slots, primary and secondary, hold that role's state. Each constructor sets kind and fills the
 * slots, and each method casts the slots back to the types its role needs. A method therefore
 * expects an instance whose slots were filled for its role, and a slot of the wrong type makes its
 * first cast throw. The roles cover camera zoom, DSA and elliptic-curve signatures, a serializer
 * cache, barcode frame analysis, a crash-report continuation, annotation argument deserialization,
 * small value builders, emoji text editing, camera opening and session callbacks, and fragment
 * lifecycle dispatch.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.os.Build
import android.os.Trace
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.Range
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.google.android.gms.tasks.Task

import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.math.BigInteger
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.jvm.functions.Function1

class ProcessingNode : ZoomCompat, ImageAnalyzer, SerializerCache, FutureResultCallback, DsaSigner, ResultContinuation {
    // Selects which of the merged behaviours this instance carries out.
    var kind : Byte
    /**
     * First role slot. Depending on kind it holds, for example, a signer's key parameters, a zoom
     * path's camera info, a serializer factory, a database, a builder's main value or the fragment
     * listener list.
     */
    var primary : Any? = null
    /**
     * Second role slot. Depending on kind it holds, for example, the signer's random source, a
     * zoom range or active-array rectangle, the serializer cache, a scanner client, a nested emoji
     * node or the fragment manager.
     */
    var secondary : Any? = null

    /**
     * Stores both values unchanged under the given kind; DEFAULT_RANGE uses this constructor with
     * kind 1 and the points (0,0) and (1,1).
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }
    /**
     * Builds two remote-service proxies, one per interface type, from a single factory bound to
     * context and a single configuration set up with str. Kind stays 0 and the two proxies replace
     * the nulls in primary and secondary.
     */
    constructor(context: Context, str: String) {
        this.kind = 0
        this.primary = null
        this.secondary = null
        val rpcConfig = com.alipay.android.phone.mrpc.core.ab()
        rpcConfig.a(str)
        val rpcFactory = com.alipay.android.phone.mrpc.core.h(context)
        this.primary = rpcFactory.a(BugTrackMessageService::class.java, rpcConfig) as BugTrackMessageService
        this.secondary = rpcFactory.a(DataReportService::class.java, rpcConfig) as DataReportService
    }
    /**
     * Fills the slots with fresh defaults chosen by kind; any kind other than 17, 23 or 26 gets a
     * new capture-session wrapper and a state created from InitialState.DEFAULT.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            17 -> {
                // The counter starts at Int.MIN_VALUE with no value, so postValue on this state
                // builds a pair whose counter is Int.MIN_VALUE + 1.
                val first = Pair<Int, Any?>(Int.MIN_VALUE, null)
                val created = HotRangePolicy.create(first)
                this.primary = created
                val state = created as AtomicState
                // secondary wraps the very state object just stored in primary, not a second
                // state.
                this.secondary = ReadOnlyState(state, 1.toByte())
            }
            23 -> {
                // Two separate holders, both starting at zero.
                this.primary = IntHolder(0)
                this.secondary = IntHolder(0)
            }
            26 -> {
                val template: ProcessingNode = DefaultNodes.template
                this.primary = NodeTable(template.primary as NodeTable)
                // Arrays.copyOf always yields exactly 10 entries, padding with zeros or cutting
                // off the rest; e.g. a 6-entry template array becomes its 6 values followed by 4
                // zeros.
                this.secondary = Arrays.copyOf(template.secondary as LongArray, 10)
            }
            else -> {
                this.primary = CaptureSessionWrapper()
                this.secondary = StateFactory.create(InitialState.DEFAULT)
            }
        }
    }
    /**
     * Sets only kind; both slots stay null until setters such as setEvents, setFiles or
     * setIdentifier fill them for a builder role.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }
    /**
     * Parses the bytes as one encoded object and hands the resulting ContentInfo to the
     * constructor below; read and shape errors both surface as ContentException.
     */
    @Throws(ContentException::class)
    constructor(bs: ByteArray) : this(readContent(bs))

    @Throws(ContentException::class)
    constructor(c : ContentInfo) {
        this.kind = 11
        this.secondary = c
        try {
            val g = SignedContent.getInstance(c.content)
            val sg_params = g.version
            val query = g.payload
            val payload = g.digestInfo
            val algorithm = payload.algorithm
            val c4 = DigestBytes(payload.digest.octets(), 0.toByte())
            val signature = VerifierSpec()
            signature.digest = c4
            this.primary = Verifiers.create(query, algorithm, signature)
        } catch (e: ClassCastException) {
            throw ContentException("Malformed content.", e)
        } catch (e: IllegalArgumentException) {
            throw ContentException("Malformed content.", e)
        }
    }
    /**
     * Kind 15 keeps the listener and builds a scanner client from fixed format options. The client
     * also gets a detector cached per options, the executor the registry picks when none is given,
     * and a logger for the current config. analyze sends frames to this client.
     */
    constructor(listener: BarcodeListener) {
        this.kind = 15
        this.primary = listener
        val formats = 0x100 or intArrayOf(4096)[0]
        val options = ScannerOptions(formats)
        ArgChecks.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.")
        val components: ScannerComponents = ComponentRegistry.getInstance().get(ScannerComponents::class.java)
        val detectorCache = components.detectorCache
        this.secondary = ScannerClient(
            options,
            detectorCache.get(options) as Detector,
            components.executorSelector.getExecutorToUse(null),
            ModelLogger.create(LoggingConfig.current())
        )
    }
    /**
     * Kind 16 pairs a serializer factory with an empty concurrent cache that serializerFor fills
     * one class at a time.
     */
    constructor(b: Function1<*, *>) {
        this.kind = 16
        this.primary = b
        this.secondary = ConcurrentHashMap<Any, Any>()
    }
    /**
     * Kind 28 starts a field descriptor builder: primary holds the name, and secondary stays null
     * until withProperty creates the annotation map.
     */
    constructor(name: String) {
        this.kind = 28
        this.secondary = null
        this.primary = name
    }
    /**
     * Kind 22 keeps the database for getDependentWorkIds, plus a listener built around the same
     * database.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 22
        this.primary = database
        this.secondary = WorkExecutionListener_Impl(database, 0.toByte())
    }
    /**
     * Kind 14 needs only the card, which setShadowPadding reads back from secondary.
     */
    constructor(cardView: CardView) {
        this.kind = 14
        this.secondary = cardView
    }
    /**
     * Kind 10 reads one flag out of a packed integer property. Only a single-bit field whose value
     * is 1 is accepted, so getValue answers a plain true or false.
     */
    constructor(getter: PropertyGetter, field: FlagField) {
        this.kind = 10
        this.primary = getter
        this.secondary = field
        // Any other width or value is rejected here; e.g. bitWidth 2 or value 0 both reach
        // Checks.illegalArgument with the field named in the message.
        if (field.bitWidth != 1 || field.value != 1) {
            val message = "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but "
            Checks.illegalArgument(StringUtil.concat(message, field, " was passed"))
            throw NullPointerException()
        }
    }
    /**
     * Kind 4 keeps the module and class placeholders that deserializeAnnotation, resolveValue and
     * valueConformsToType read.
     */
    constructor(module: ModuleDescriptor, placeholders: ClassPlaceholders) {
        this.kind = 4
        this.primary = module
        this.secondary = placeholders
    }
    /**
     * With kind 27 this node is the inner emoji helper that owns the text watcher. With any other
     * kind it becomes the outer node, keeping the EditText and a fresh kind-27 node. That outer
     * layout is what setEnabledState, wrapInputConnection and loadAttributes cast.
     */
    constructor(editText: EditText, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            27 -> {
                this.primary = editText
                val watcher = EmojiTextWatcher(editText)
                this.secondary = watcher
                editText.addTextChangedListener(watcher)
                // Double-checked creation of one shared factory. The outer test skips the lock
                // once the instance exists, and the inner test stops a second thread that also
                // passed the outer test from making another.
                if (EditableFactory.instance == null) {
                    synchronized(EditableFactory.lock) {
                        if (EditableFactory.instance == null) {
                            val i = EditableFactory()
                            try {
                                // Looks the class up without running its static initializer; a
                                // failure is swallowed and the factory is still published below.
                                EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EditableFactory::class.java.classLoader)
                            } catch (th: Throwable) {
                                // the watcher class is optional; the factory works without it
                            }
                            EditableFactory.instance = i
                        }
                    }
                }
                // Every EditText set up this way is given the same shared factory.
                editText.setEditableFactory(EditableFactory.instance)
            }
            else -> {
                this.primary = editText
                this.secondary = ProcessingNode(editText, 27.toByte())
            }
        }
    }

    /**
     * Kind 29 starts with an empty copy-on-write listener list, so the dispatch methods can
     * iterate it while entries are added or removed elsewhere.
     */
    constructor(fragmentManager: FragmentHostManager) {
        this.kind = 29
        this.primary = CopyOnWriteArrayList<Any?>()
        this.secondary = fragmentManager
    }

    /**
     * Kind 19 zooms by cropping. It caches the sensor's active array rectangle, and the !! throws
     * NullPointerException when the camera reports none.
     */
    constructor(info: CameraDeviceInfo) {
        this.kind = 19
        this.primary = info
        val metadata: CameraMetadata = info.metadata
        val key: CameraCharacteristics.Key<Rect> = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
        val activeArray = (metadata as CameraMetadataImpl).get(key)!!
        this.secondary = activeArray as Rect
    }
    /**
     * Same as the first generic constructor with the two values in the other order; marker is not
     * read.
     */
    constructor (kind: Byte, secondaryValue: Any?, primaryValue: Any?, marker: Boolean) {
        this.kind = kind
        this.secondary = secondaryValue
        this.primary = primaryValue
    }
    /**
     * Kind 2 keeps the config source in primary and the values map in secondary.
     */
    constructor(source: ConfigSource, values: HashMap<*, *>, extra: HashMap<*, *>) {
        this.kind = 2
        this.primary = source
        this.secondary = values
    }
    /**
     * Kind 12 keeps the manager provider and the thread set that openCamera uses.
     */
    constructor(provider: ManagerProvider, threads: CameraThreads) {
        this.kind = 12
        this.primary = provider
        this.secondary = threads
    }

    /**
     * The setters below fill the slots for the builder roles; each build method later casts the
     * same slot, so a setter and its build method must agree on which slot holds which value.
     */
    fun setEvents(events: ArrayList<*>?) {
        this.primary = events
    }
    fun setPayload(payload: ByteArray?) {
        this.secondary = payload
    }
    /**
     * A null list is refused through ThrowHelper instead of being stored, so a null here never
     * clears a list stored earlier.
     */
    fun setFiles(files : List<*>?) {
        if (files != null) {
            this.primary = files
            return
        }
        ThrowHelper.nullPointer("Null files")
    }
    fun setSecondaryInfo(info: SecondaryInfo?) {
        this.secondary = info
    }
    fun setPrimaryInfo(info: PrimaryInfo?) {
        this.primary = info
    }
    fun setIdentifier(identifier: String?) {
        this.secondary = identifier
    }
    fun setConnectionType(type: ConnectionType?) {
        this.primary = type
    }

    fun setEventOverride() {
        // Stores the fixed EVENT_OVERRIDE subtype, which buildConnectionInfo then passes along
        // with primary.
        secondary = ConnectionSubtype.EVENT_OVERRIDE
    }

    /**
     * Sets c.d to the four values, then passes each value plus the matching side of rect c to
     * CardView.a; e.g. left 4 with c.left 8 gives 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val c: CardView = this.secondary as CardView
        c.d.set(left, top, right, bottom)
        val cv_padding: Rect = c.c
        CardView.a(c, left + cv_padding.left, top + cv_padding.top, right + cv_padding.right, bottom + cv_padding.bottom)
    }
    /**
     * Kind 3 reads the upper end of its ratio range. Other kinds read the camera's maximum digital
     * zoom, using 1.0 when the key is missing.
     */
    override fun maxZoomRatio(): Float {
        return when(this.kind.toInt()) {
            3 -> {
                val upper = (this.secondary as Range<*>).upper
                (upper as Number).toFloat()
            }

            else -> {
                val metadata: CameraMetadata = (this.primary as CameraDeviceInfo).metadata
                val key: CameraCharacteristics.Key<Float> = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
                var f = 1.0f
                val max_dzoom: Float = ((metadata as CameraMetadataImpl).get(key) ?: 1.0f) as Float
                // True only for zero and the smallest positive float, since any larger float
                // exceeds two of its ulps. For example, 0.0 has ulp Float.MIN_VALUE and 0 < 2 ×
                // that, so f stays 1.0, while 4.0 is taken as reported.
                if (Math.abs(max_dzoom) < Math.ulp(Math.abs(max_dzoom)) * 2.0) {
                    if (CameraLog.isWarnEnabled()) {
                        Log.w("CXCP", "Invalid max zoom ratio of $max_dzoom detected, defaulting to 1.0f")
                    }
                } else {
                    f = max_dzoom
                }
                f
            }
        }
    }

    /**
     * Kind 3 sets the zoom ratio key directly, but only for a ratio inside [minZoomRatio,
     * maxZoomRatio]. For example, with a range of 0.5 to 10, 2.0 passes, while 12.0 goes to
     * Checks.requireFailed and yields null.
     */
    override fun applyZoom(f: Float, utaVar : RequestBuilder) : RequestUpdate? {
        return when(this.kind.toInt()) {
            3 -> {
                val minZoom = minZoomRatio()
                val update: RequestUpdate?
                if (f <= maxZoomRatio() && minZoom <= f) {
                    val map: MutableMap<CaptureRequest.Key<*>, Any> = mutableMapOf(CaptureRequest.CONTROL_ZOOM_RATIO to f)
                    val sdk = Build.VERSION.SDK_INT
                    // On API 34 and later, the settings override key is also set to 1 when the
                    // camera lists 1 among its available overrides; older releases get only the
                    // ratio key.
                    if (sdk >= 34) {
                        val metadata: CameraMetadata = (primary as CameraDeviceInfo).metadata
                        if (sdk >= 34) {
                            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
                            val overrides = (metadata as CameraMetadataImpl).get(key) as IntArray?
                            if (overrides != null && overrides.contains(1)) {
                                map[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
                            }
                        }
                    }
                    update = RequestBuilder.withParameters(utaVar, map)
                } else {
                    Checks.requireFailed("Failed requirement.")
                    update = null
                }
                update
            }

            else -> {
                // Other kinds crop the active array instead, dividing its size by the ratio and
                // centring the result. For example, a 4000×3000 array at ratio 2 gives 2000×1500
                // starting at (1000, 750), i.e. Rect(1000, 750, 3000, 2250).
                val c: Rect = this.secondary as Rect
                var modifyF = f
                // A ratio of zero or the smallest float becomes 1.0; otherwise the division below
                // would give an infinite width and height.
                if (Math.abs(modifyF) < Math.ulp(Math.abs(modifyF)) * 2.0) {
                    if (CameraLog.isWarnEnabled()) {
                        Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f")
                    }
                    modifyF = 1.0f
                }
                val newWidth = c.width() / modifyF
                val newHeight = c.height() / modifyF
                val newLeft = (c.width() - newWidth) / 2f
                val newTop = (c.height() - newHeight) / 2f
                val finalRect = Rect(
                    newLeft.toInt(),
                    newTop.toInt(),
                    (newLeft + newWidth).toInt(),
                    (newTop + newHeight).toInt()
                )

                RequestBuilder.withParameters(utaVar, mapOf(CaptureRequest.SCALER_CROP_REGION to finalRect))
            }
        }
    }

    /**
     * Lists the request keys this zoom path writes, matching the keys applyZoom puts in its map
     * for the same kind and API level.
     */
    override fun requiredKeys(builder: RequestBuilder): RequestUpdate {
        return when(this.kind.toInt()) {
            3 -> {
                val listOfKeys: MutableList<CaptureRequest.Key<*>> = mutableListOf(CaptureRequest.CONTROL_ZOOM_RATIO)
                if (Build.VERSION.SDK_INT >= 34) {
                    listOfKeys.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE)
                }
                builder.withKeys(listOfKeys)
            }
            else -> {
                val listOfOneKey : List<CaptureRequest.Key<*>> = listOf(CaptureRequest.SCALER_CROP_REGION)
                builder.withKeys(listOfOneKey)
            }
        }
    }

    /**
     * Kind 3 reads the lower end of its range; the crop path returns 1.0, meaning the full active
     * array.
     */
    override fun minZoomRatio(): Float {
        return when (this.kind.toInt()) {
            3 -> {
                val lower = (this.secondary as Range<*>).lower
                (lower as Number).toFloat()
            }
            else -> {
                1.0f
            }
        }
    }

    /**
     * Stores the key for later signing or verifying; kind 21 expects DSA key types and every other
     * kind expects elliptic-curve ones. For signing, a ParametersWithRandom supplies both the
     * random source and the wrapped private key, while a bare key gets a new SecureRandom.
     * Verification stores only the public key and leaves secondary as it was. A key of the other
     * family fails the cast here.
     */
    override fun init(forSigning : Boolean, params : CipherParams?) {
        when(this.kind.toInt()) {
            21 -> {
                if (forSigning) {
                    if (params is ParametersWithRandom) {
                        this.secondary = params.random
                        this.primary = params.parameters as DsaPrivateKeyParams?
                    } else {
                        this.secondary = SecureRandom()
                        this.primary = params as DsaPrivateKeyParams?
                    }
                } else {
                    this.primary = params as DsaPublicKeyParams?
                }
            }
            else -> {
                if (forSigning) {
                    if (params is ParametersWithRandom) {
                        this.secondary = params.random
                        this.primary = params.parameters as EcPrivateKeyParams?
                    } else {
                        this.secondary = SecureRandom()
                        this.primary = params as EcPrivateKeyParams?
                    }
                } else {
                    this.primary = params as EcPublicKeyParams?
                }
            }
        }
    }
    companion object {
        var reportResult: DataReportResult? = null

        @JvmField
        val DEFAULT_RANGE: ProcessingNode = ProcessingNode(FloatPoint(0.0f, 0.0f), FloatPoint(1.0f, 1.0f), 1.toByte())

        var instance: ProcessingNode? = null

        // Keeps only as many leading bytes of the digest as the group order has bits.
        @JvmStatic
        fun truncateDigest(order: BigInteger, bs: ByteArray): BigInteger {
            // The whole digest is used when the order has at least as many bits as the digest;
            // otherwise the leftmost bitLength/8 bytes, rounded down, are kept. For example, a
            // 160-bit order with a 32-byte digest keeps 20 bytes, and a 161-bit order also keeps
            // 20. An empty digest gives zero, and results are always non-negative.
            if (order.bitLength() >= bs.size shl 3) {
                return BigInteger(1, bs)
            }
            val length = order.bitLength() / 8
            val bArr = ByteArray(length)
            System.arraycopy(bs, 0, bArr, 0, length)
            return BigInteger(1, bArr)
        }

        @Throws(ContentException::class)
        private fun readContent(bs: ByteArray): ContentInfo {
            val reader = Asn1Reader(bs)
            try {
                return ContentInfo.getInstance(reader.readObject())
            } catch (e: IOException) {
                throw ContentException("IOException reading content.", e)
            } catch (e: ClassCastException) {
                throw ContentException("Malformed content.", e)
            } catch (e: IllegalArgumentException) {
                throw ContentException("Malformed content.", e)
            }
        }
    }

    override fun generateSignature(bs: ByteArray): Array<BigInteger> {
        when(this.kind.toInt()) {
            21 -> {
                // Kind 21 draws bitLength(q) random bits until the value is below q to get k. It
                // then computes r = (g^k mod p) mod q and s = k⁻¹·(H + x·r) mod q, where H is the
                // digest truncated to q's size. Each draw accepts with probability at least one
                // half.
                val params: DsaParams = (this.primary as KeyParams).parameters as DsaParams
                val q = params.q
                val digest = truncateDigest(q, bs)
                val bitLength = q.bitLength()
                var k: BigInteger
                do {
                    k = BigInteger(bitLength, this.secondary as SecureRandom)
                } while (k >= q)
                val r = params.g.modPow(k, params.p).mod(q)
                val s = k.modInverse(q).multiply(digest.add((this.primary as DsaPrivateKeyParams).x.multiply(r))).mod(q)
                return arrayOf(r, s)
            }
            else -> {
                // Other kinds use the curve form, with e read from the reversed digest bytes.
                // Candidates k of bitLength(n) random bits are tried until k, r = x(k·G) mod n and
                // s = (k·e + d·r) mod n are all non-zero, so the loop ends only with a usable
                // pair. The digest is not truncated first; the final mod n reduces it.
                val length = bs.size
                // the digest is read in little-endian order
                val bArr2 = ByteArray(length)
                for (i in 0 until length) {
                    bArr2[i] = bs[length - 1 - i]
                }
                val digest = BigInteger(1, bArr2)
                val n = ((this.primary as KeyParams).parameters as EcDomainParams).n
                while (true) {
                    val k = BigInteger(n.bitLength(), this.secondary as SecureRandom)
                    val zero = EcConstants.ZERO
                    if (k != zero) {
                        val r = ((this.primary as KeyParams).parameters as EcDomainParams).g.multiply(k).affineX.toBigInteger().mod(n)
                        if (r != zero) {
                            val d = (this.primary as EcPrivateKeyParams).d
                            val s = k.multiply(digest).add(d.multiply(r)).mod(n)
                            if (s != zero) {
                                return arrayOf(r, s)
                            }
                        }
                    }
                }
            }
        }
    }
    override fun verifySignature(bs: ByteArray, r: BigInteger, s: BigInteger): Boolean {
        var valid = false
        when(this.kind.toInt()) {
            21 -> {
                // The DSA check requires r and s strictly between 0 and q; anything else returns
                // false before any arithmetic. It then computes w = s⁻¹, u1 = H·w and u2 = r·w mod
                // q. The signature holds when (g^u1 · y^u2 mod p) mod q equals r.
                val params: DsaParams = (this.primary as KeyParams).parameters as DsaParams
                val q = params.q
                val p = params.p
                val digest = truncateDigest(q, bs)
                val zero: BigInteger = BigInteger.valueOf(0L)
                if (zero < r && q > r && zero < s && q > s) {
                    val modInverse = s.modInverse(q)
                    val mod = digest.multiply(modInverse).mod(q)
                    val mod2 = r.multiply(modInverse).mod(q)
                    valid = params.g.modPow(mod, p).multiply((this.primary as DsaPublicKeyParams).y.modPow(mod2, p)).mod(p).mod(q) == r
                }
                return valid
            }
            else -> {
                // The curve check requires r and s in [1, n) and reverses the digest as signing
                // does. With v = e⁻¹ mod n, z1 = s·v and z2 = (n − r)·v, which is −r·v, the point
                // z1·G + z2·Q equals k·G for a genuine pair, since s − d·r = k·e. Its x coordinate
                // mod n must then equal r.
                val length = bs.size
                val bArr2 = ByteArray(length)
                for (i2 in 0 until length) {
                    bArr2[i2] = bs[length - 1 - i2]
                }
                val digest = BigInteger(1, bArr2)
                val n = ((this.primary as KeyParams).parameters as EcDomainParams).n
                val one = EcConstants.ONE
                if (r >= one && r < n && s >= one && s < n) {
                    val modInverse: BigInteger = digest.modInverse(n)
                    val mod: BigInteger = s.multiply(modInverse).mod(n)
                    val mod2: BigInteger = n.subtract(r).multiply(modInverse).mod(n)
                    val key = this.primary as KeyParams
                    valid = EcMath.sumOfTwoMultiplies((key.parameters as EcDomainParams).g,
                            mod,
                            (key as EcPublicKeyParams).q,
                            mod2).affineX.toBigInteger().mod(n) == r
                }
                return valid
            }
        }
    }

    /**
     * Continues after the send-or-delete decision; value must be a non-null Boolean. false deletes
     * cached session and report files and ends with a completed task. true releases the
     * data-collection wait and chains the next step on the task held in primary.
     */
    override fun then(value: Any?): Task<*>? {
        val bool = value as Boolean
        val controller: CrashReportController = this.secondary as CrashReportController

        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val store: FileStore = controller.fileStore
            val filter = CrashReportController.SESSION_FILE_FILTER
            // From the sessions directory only files passing the session filter are removed, while
            // the three report directories below are emptied completely.
            for (file in FileStore.safeList((store.sessionsDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val b: FileStore = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.safeList((b.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeList((b.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeList((b.nativeReportsDir as File).listFiles()))

            // Completes the unsent-reports result with null so anything waiting on it can go on
            // before the empty task is returned.
            controller.unsentReportsResult.trySetResult(null)
            return TaskUtil.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }

        val booleanValue: Boolean = bool
        val dataCollectionArbiter: DataCollectionArbiter = controller.dataCollectionArbiter
        if (booleanValue) {
            (dataCollectionArbiter.dataCollectionResult as ResultSource).trySetResult(null)
            return (primary as TaskImpl).o(controller.backgroundWorker.executor as WorkerExecutor, ContinuationAdapter(this, 6.toByte()))
        }
        Checks.illegalState("An invalid data collection token was used.")
        return null
    }
    override fun onSuccess(obj: Any?) {
        // Hands the successful output straight to the consumer held in secondary.
        val output = obj as SurfaceOutputResult
        ((this.secondary as OutputConsumerHolder).consumer as SurfaceOutputConsumer).accept(output)
    }

    override fun onFailure(th: Throwable) {
        // A CancellationException while targets equals 2 is only logged at debug level; every
        // other failure is logged as an error naming the targets.
        val targets: Byte = (primary as OutputTarget).targets
        if (targets.toInt() == 2 && th is CancellationException) {
            CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        CameraLog.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".plus(
            TargetNames.describe(targets)), th)
    }

    /**
     * Checks a deserialized value against the parameter's declared type. A class literal conforms
     * when the expected type is KClass, or when that type has no class descriptor at all. An array
     * must be an ArrayValue with as many elements as the proto, and each element must conform to
     * the element type. A length mismatch or non-array is reported and rejected, and an unknown
     * element type is rejected without a report. Any other value compares its type in the module
     * with the expected one.
     */
    fun valueConformsToType(value: ConstantValue, expectedType: KotlinType, protoValue: ArgumentValue): Boolean {
        val module = this.primary as ModuleDescriptor
        when (protoValue.type) {
            ValueType.CLASS -> {
                val classDescriptor = expectedType.typeConstructor().declarationDescriptor() as? ClassDescriptor
                    ?: return true
                return BuiltIns.isClassOf(classDescriptor, StandardFqNames.KCLASS)
            }
            ValueType.ARRAY -> {
                if (value is ArrayValue) {
                    val elements = value.value as List<*>
                    if (elements.size == protoValue.arrayElements.size) {
                        val elementType = module.builtIns().arrayElementType(expectedType) ?: return false
                        return elements.indices.all { index ->
                            valueConformsToType(
                                elements[index] as ConstantValue,
                                elementType,
                                protoValue.arrayElements[index] as ArgumentValue
                            )
                        }
                    }
                }
                ErrorReports.unexpectedValue(value, "Deserialized ArrayValue should have the same number of elements as the original array value: ")
                return false
            }
            else -> return value.typeIn(module) == expectedType
        }
    }

    /**
     * Returns the ids of work specs whose dependency row names prerequisiteId. A null id is bound
     * as SQL NULL, and since NULL equals nothing in SQL, that gives an empty list. The cursor is
     * closed and the query released in finally, so both happen even when reading a row throws.
     */
    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val db: WorkDatabase = this.primary as WorkDatabase_Impl
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, prerequisiteId)
        }
        db.b()
        val cursor: Cursor = db.i(query)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Shifts the raw value right by offset and masks bitWidth bits. For example, raw 0b1010 with
     * offset 3 and width 1 gives (10 >>> 3) & 1 = 1, which equals value 1, so the result is true.
     * The property is read anew on each call.
     */
    fun getValue(thisRef: Any?, property: PropertyRef): Boolean {
        val field = this.secondary as FlagField
        val raw = ((this.primary as PropertyGetter).get(thisRef) as Number).toInt()
        return ((raw ushr field.offset) and ((1 shl field.bitWidth) - 1)) == field.value
    }

    /**
     * Passes the close event to every registered session callback, always with the session wrapper
     * from primary; cameraId takes no part in choosing callbacks.
     */
    fun notifyClosed(cameraId: String) {
        for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onClosed(this.primary as CaptureSessionWrapper)
        }
    }

    /**
     * Same fan-out as notifyClosed, for a failed configuration.
     */
    fun notifyConfigureFailed(cameraId: String) {
        for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigureFailed(this.primary as CaptureSessionWrapper)
        }
    }

    /**
     * Same fan-out as notifyClosed, for a finished configuration.
     */
    fun notifyConfigured(cameraId: String) {
        for (callback in (this.secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigured(this.primary as CaptureSessionWrapper)
        }
    }

    /**
     * Turns one serialized annotation argument into a constant. Integers arrive as a long and are
     * narrowed keeping low bits, e.g. 300 as BYTE becomes 44 and 255 becomes -1. The IS_UNSIGNED
     * flag switches BYTE, SHORT, INT and LONG to the unsigned wrapper. A BOOLEAN is true for any
     * non-zero value, and strings and names come from nameResolver. An unknown type throws
     * IllegalStateException through error.
     */
    fun resolveValue(expectedType: KotlinType, value: ArgumentValue, nameResolver: NameResolver): ConstantValue {
        val isUnsigned = MetadataFlags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ValueType.BYTE -> {
                val b = value.intValue.toInt().toByte()
                if (isUnsigned) UnsignedValue(b) else ByteValue(b)
            }
            ValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
            ValueType.SHORT -> {
                val s = value.intValue.toInt().toShort()
                if (isUnsigned) UnsignedValue(s) else ShortValue(s)
            }
            ValueType.INT -> {
                val i = value.intValue.toInt()
                if (isUnsigned) UnsignedValue(i) else IntValue(i)
            }
            ValueType.LONG -> {
                val l = value.intValue
                if (isUnsigned) UnsignedValue(l) else LongValue(l)
            }
            ValueType.FLOAT -> ScalarValue(value.floatValue)
            ValueType.DOUBLE -> ScalarValue(value.doubleValue)
            ValueType.BOOLEAN -> ScalarValue(value.intValue != 0L)
            ValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
            ValueType.CLASS -> ClassLiteralValue(ClassIds.classId(nameResolver, value.classId), value.arrayDimensionCount)
            ValueType.ENUM -> EnumValue(
                ClassIds.classId(nameResolver, value.classId),
                Name.identifier(nameResolver.getString(value.enumValueId))
            )
            ValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))
            ValueType.ARRAY -> {
                // Array elements are resolved against the built-in Any type, not the element type;
                // only the resulting list carries expectedType, and valueConformsToType checks the
                // elements afterwards.
                val elements = value.arrayElements.map { element ->
                    val anyType = (this.primary as ModuleDescriptor).builtIns().anyType()
                    resolveValue(anyType, element as ArgumentValue, nameResolver)
                }
                ListValue(elements, expectedType)
            }
            else -> error("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
        }
    }

    /**
     * Builds a pair of the current counter plus one and the new value, then offers it through
     * compareAndSet with null as the expected current value. For example, from the starting
     * counter Int.MIN_VALUE the pair carries Int.MIN_VALUE + 1.
     */
    fun postValue(value: Any) {
        val state = this.primary as AtomicState
        state.compareAndSet(null, Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, value))
    }

    /**
     * Looks up the annotation class by id, then maps arguments only when the proto has some, the
     * class resolved without error, it is an annotation class and it has exactly one constructor;
     * otherwise the descriptor gets no arguments. An argument naming no constructor parameter is
     * dropped. A value failing valueConformsToType becomes an ErrorValue naming both types. With
     * duplicate names, the last one wins in toMap.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = ClassIds.classId(nameResolver, proto.id)
        val annotationClass = ClassLookup.findClass(this.primary as ModuleDescriptor, classId, this.secondary as ClassPlaceholders)
        var arguments: Map<*, *> = emptyMap<Any, Any>()
        if (proto.arguments.size != 0 && !ErrorTypes.isError(annotationClass)
            && DescriptorKinds.isKindOf(annotationClass, ClassKind.ANNOTATION_CLASS)) {
            val constructor = annotationClass.constructors().singleOrNull()
            if (constructor != null) {
                val parametersByName = constructor.valueParameters().associateBy { it.name }
                arguments = (proto.arguments as List<ArgumentProto>).mapNotNull { argument ->
                    val parameter = parametersByName[Name.identifier(nameResolver.getString(argument.nameId))]
                    if (parameter == null) {
                        null
                    } else {
                        val name = Name.identifier(nameResolver.getString(argument.nameId))
                        val type = parameter.type
                        val protoValue = argument.value
                        val resolved = resolveValue(type, protoValue, nameResolver)
                        val value: ConstantValue = (if (valueConformsToType(resolved, type, protoValue)) resolved else null)
                            ?: ErrorValue("Unexpected argument value: actual type " + protoValue.type + " != expected type " + type)
                        Pair(name, value)
                    }
                }.toMap()
            }
        }
        return AnnotationDescriptor(annotationClass.defaultType(), arguments, SourceElements.NO_SOURCE)
    }

    fun placeholdersFor(py: Name, s: String): ClassPlaceholders {
        // The key joins the name's string form and s with no separator, e.g. "Foo" and "Bar" give
        // "FooBar".
        return ClassPlaceholders(this, PlaceholderKey(py.asString().plus(s)))
    }
    fun withProperty(annotation: Annotation) {
        // Creates the map on first use; a later annotation of the same annotation type replaces
        // the earlier one.
        var hashMap = this.secondary as HashMap<Any?, Any?>?
        if (hashMap == null) {
            hashMap = HashMap()
            this.secondary = hashMap
        }
        hashMap[annotation.annotationType()] = annotation
    }

    /**
     * Looks up the cached entry by the class's Java class. On a miss it calls the factory outside
     * any lock and stores the result with putIfAbsent. When another thread stored first, that
     * thread's entry is returned instead, so callers share one serializer per class. Under
     * contention the factory may still run more than once for the same class.
     */
    override fun serializerFor(type: ClassRef): Serializer {
        val hashMap = this.secondary as ConcurrentHashMap<Any?, Any?>

        val key = ClassMapping.javaClassOf(type)
        var obj2: Any? = hashMap[key]
        if (obj2 == null) {
            obj2 = CacheEntry((primary as Function1<ClassRef, Any?>).invoke(type) as Serializer)
            val putIfAbsent = hashMap.putIfAbsent(key, obj2)
            if (putIfAbsent != null) {
                obj2 = putIfAbsent
            }
        }
        return (obj2 as CacheEntry).serializer
    }

    /**
     * A frame with no media image is closed at once and skipped. Otherwise the image goes to the
     * scanner with the frame's rotation. Success, failure and completion listeners are then
     * attached to the chained task in that order, with the completion listener built around the
     * frame.
     */
    override fun analyze(frame: ImageFrame) {
        val mediaImage: Image? = frame.source.image()
        if (mediaImage == null) {
            frame.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(mediaImage, (frame.info as FrameInfo).rotationDegrees(), null)
        val task: Task<*> = (secondary as ScannerClient).process(inputImage)
        val successHandler = FrameSuccessHandler(this, frame, 9.toByte())
        val chained: TaskImpl = task.e(ListenerAdapter(successHandler, 6.toByte()))
        val failureListener = ListenerAdapter(this, 7.toByte())
        chained.d(ListenerExecutors.DEFAULT, failureListener)
        chained.addOnCompleteListener(ListenerAdapter(frame, 8.toByte()))
    }
    /**
     * Events are required and the payload is optional. With no events it calls Checks.illegalState
     * with "Missing required properties: events" and returns null; otherwise both slots go into
     * the batch as stored.
     */
    fun buildEventBatch() : EventBatch? {
        val null_con: String = if (this.primary as ArrayList<*>? == null) " events" else ""

        if (null_con.isEmpty()) {
            return EventBatch(this.primary as ArrayList<*>?, this.secondary as ByteArray?)
        }
        Checks.illegalState("Missing required properties:".plus(null_con))
        return null
    }
    fun buildConnectionInfo() : ConnectionInfo {
        return ConnectionInfo(this.primary as ConnectionType?, secondary as ConnectionSubtype?)
    }
    fun buildCompositeInfo() : CompositeInfo {
        return CompositeInfo(this.primary as PrimaryInfo?, this.secondary as SecondaryInfo?)
    }
    /**
     * Files are required and the identifier in secondary may be null; a missing list reports the
     * absent property and returns null.
     */
    fun buildFilesPayload() : FilesPayload? {
        val files = this.primary as List<*>?
        if (files != null) {
            return FilesPayload(files, this.secondary as String?)
        }
        Checks.illegalState("Missing required properties: files")
        return null
    }
    fun buildFieldDescriptor() : FieldDescriptor {
        // The map is copied and wrapped read-only, so later withProperty calls do not change a
        // descriptor already built; with no annotations the shared empty map is used.
        val unmodifiableMap: Map<*, *> = if (this.secondary as HashMap<*, *>? == null) {
            Collections.EMPTY_MAP
        } else {
            Collections.unmodifiableMap(HashMap(this.secondary as HashMap<Any?, Any?>))
        }
        return FieldDescriptor(this.primary as String?, unmodifiableMap)
    }

    /**
     * Reads one boolean style attribute, defaulting to true when it is absent. The array is
     * recycled in finally, even if reading throws, and the result is applied through
     * setEnabledState.
     */
    fun loadAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val obtainStyledAttributes: TypedArray = (this.primary as EditText).context.obtainStyledAttributes(set, Styleables.TEXT_VIEW, defStyleAttr, 0)
        val enabled = try {
            if (obtainStyledAttributes.hasValue(14)) obtainStyledAttributes.getBoolean(14, true) else true
        } finally {
            obtainStyledAttributes.recycle()
        }
        setEnabledState(enabled)
    }
    /**
     * Does nothing when the state is unchanged. Otherwise any pending init callback is
     * unregistered under the registry's write lock. Entries matching it by identity are collected
     * first and removed afterwards, so the set is never changed while it is iterated. The new
     * state is then stored, and turning on reapplies the registry's current load state to the
     * text.
     */
    fun setEnabledState(enabled: Boolean) {
        val watcher: EmojiTextWatcher = (this.secondary as ProcessingNode).secondary as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry: EmojiRegistry = EmojiRegistry.get()
                val initCallback: InitCallback? = watcher.initCallback
                val callbacks: CallbackSet = registry.initCallbacks
                Guards.requireNonNull(initCallback, "initCallback cannot be null")
                val mRWLock: ReentrantReadWriteLock = registry.initLock
                mRWLock.writeLock().lock()
                try {
                    val arrayList = ArrayList<CallbackEntry>()
                    val it: EntryIterator = CallbackSetIterator(callbacks)
                    while (it.hasNext()) {
                        val next = it.next() as CallbackEntry
                        if (next.callback === initCallback) {
                            arrayList.add(next)
                        }
                    }
                    for (entry in arrayList) {
                        callbacks.remove(entry)
                    }
                } finally {
                    mRWLock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                EmojiTextWatcher.applyState(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }

    /**
     * Null stays null and an existing EmojiInputConnection is returned as is, so a connection is
     * not wrapped twice; any other connection is wrapped with the EditText held by the inner node.
     */
    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo) : EmojiInputConnection? {
        val pre = this.secondary as ProcessingNode
        if (connection == null) {
            return null
        } else if (connection is EmojiInputConnection) {
            return connection
        } else {
            return EmojiInputConnection(
                info,
                connection, (pre.primary as EditText)
            )
        }
    }

    /**
     * Number key listeners, already-wrapped listeners and null are returned unchanged; every other
     * listener is wrapped once.
     */
    fun wrapKeyListener(listener: KeyListener?) : KeyListener? {
        return if (listener is NumberKeyListener) {
            listener
        } else if (listener is EmojiKeyListener) {
            listener
        } else if (listener == null) {
            null
        } else if (listener is NumberKeyListener) {
            listener
        } else {
            EmojiKeyListener(listener)
        }
    }

    /**
     * API 28 and later use the executor overload with the camera executor; older releases use the
     * handler overload. The trace section named after the camera id is ended in finally, so it
     * closes even when openCamera throws.
     */
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback): Unit {
        val threads = this.secondary as CameraThreads
        val manager = (this.primary as ManagerProvider).get() as CameraManager
        val sectionName = CameraIds.traceName(cameraId).plus("#openCamera")
        try {
            Trace.beginSection(sectionName)
            if (Build.VERSION.SDK_INT >= 28) {
                val executor = threads.cameraExecutor.value as Executor
                manager.openCamera(cameraId, executor, callback)
            } else {
                manager.openCamera(cameraId, callback, threads.handler())
            }
        } finally {
            Trace.endSection()
        }
        return Unit
    }

    /**
     * Sends the event to the parent manager's dispatcher first, always with recursive set to true,
     * so ancestors hear it before this manager looks at its own listener list. An empty list ends
     * the call with nothing more done. The dispatch methods below follow the same parent-first
     * pattern for their own events.
     */
    fun dispatchViewCreated(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchViewCreated(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchDestroyed(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchDestroyed(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchSaveInstanceState(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchSaveInstanceState(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchStopped(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchStopped(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchPaused(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchPaused(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchCreated(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchCreated(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchResumed(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchResumed(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchDetached(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchDetached(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchActivityCreated(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchActivityCreated(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchViewDestroyed(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchViewDestroyed(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    /**
     * Same parent-first forwarding for the pre-attach event; it also reads the host's context from
     * the manager before forwarding.
     */
    fun dispatchPreAttached(recursive: Boolean) {
        val fragmentManager = secondary as FragmentHostManager
        val context: Context = fragmentManager.host.context
        val parent: FragmentNode? = fragmentManager.parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchPreAttached(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    /**
     * Same parent-first forwarding for the attach event, with the same read of the host's context
     * as dispatchPreAttached.
     */
    fun dispatchAttached(recursive: Boolean) {
        val fragmentManager = secondary as FragmentHostManager
        val context: Context = fragmentManager.host.context
        val parent: FragmentNode? = fragmentManager.parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchAttached(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchPreCreated(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchPreCreated(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
    fun dispatchStarted(recursive: Boolean) {
        val parent: FragmentNode? = (secondary as FragmentHostManager).parent
        if (parent != null) parent.parentManager().lifecycleDispatcher.dispatchStarted(true)
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }
}
