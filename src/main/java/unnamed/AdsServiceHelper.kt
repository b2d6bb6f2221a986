/*
 * Groups unrelated helpers behind one class whose instances differ only by a tag byte, with shared
 * mutable ads state kept in the companion. The ads path runs through initializeAds: it requires
 * the initialized flag, reuses or fetches a configuration through requestScenery, loads the SDK
 * through the cache or suspendForResult, and stores both in the companion fields. The service path
 * has sendBundleToService resolve an intent with findReceiverServiceIntent, bind to it, wait for
 * the binder, send a bundle and unbind. Other members cover protocol encoding, dp conversion,
 * crash report upload, component wrapping, scheduler configuration and layout arrangement.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.google.android.gms.common.api.Status
import com.google.firebase.components.ComponentRegistrar
import java.io.EOFException
import java.io.File
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The tag is read only by toString; every other member behaves the same for every instance, and
 * all instances share the companion fields.
 */
class AdsServiceHelper(@JvmField val tag: Byte) :
    MutationPolicy<Any?>,
    RegistrarProcessor,
    CoroutineContext.Element,
    DurationScale,
    HorizontalArrangement,
    VerticalArrangement,
    ScaleComputation,
    ConfigFactory<Any?>,
    StatusExceptionMapping,
    NodeSpec {
    companion object {
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var adsSdkInstance: ads_mobile_sdk.xb3? = null
        @JvmField
        var consentFlag: Boolean? = null
        @JvmField
        var responseHolder: AdsConfigResponse? = null

        /**
         * Presets that differ only in tag; EIGHT prints as "ReferentialEqualityPolicy" and TEN as
         * "Start", while the rest fall back to the default toString.
         */
        @JvmField
        val ZERO = AdsServiceHelper(0)
        @JvmField
        val ONE = AdsServiceHelper(1)
        @JvmField
        val TWO = AdsServiceHelper(2)
        @JvmField
        val FOUR = AdsServiceHelper(4)
        @JvmField
        val NAN_BOUNDS = FloatBounds(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
        )
        @JvmField
        val SEVEN = AdsServiceHelper(7)
        @JvmField
        val EIGHT = AdsServiceHelper(8)
        @JvmField
        val NINE = AdsServiceHelper(9)
        @JvmField
        val TEN = AdsServiceHelper(10)
        @JvmField
        val ELEVEN = AdsServiceHelper(11)

        // Drops HTTP/1.0 and returns the remaining protocol identifiers.
        @JvmStatic
        fun toProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val result = ArrayList<String>()
            // Filters into a temporary list first, keeping input order and duplicates; for
            // example, [HTTP_1_0, p, p] yields p's name twice.
            for (protocol in arrayListOf<HttpProtocol>().apply {
                for (element in protocols) {
                    if (element != HttpProtocol.HTTP_1_0) {
                        add(element)
                    }
                }
            }) {
                result.add(protocol.protocolName)
            }

            return result
        }

        // Encodes each protocol name prefixed with its length.
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val result = DataBuffer()
            for (protocol in toProtocolNames(protocols)) {
                // Each entry is one length byte followed by the UTF-8 bytes, so a four-character
                // ASCII name adds five bytes.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }

            // Reading the full size drains everything written above into one array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun dpToPixels(dp: Float): Float {
            val context = ContextProvider.appContext()

            val densityDpi = context.resources.displayMetrics.densityDpi
            // Scales against 160 dpi; for example, densityDpi 480 gives 3.0, so 10 dp becomes 30
            // px.
            val scalingFactor = densityDpi / 160f

            return dp * scalingFactor
        }

        @JvmStatic
        fun createRequestProcessor(channel: StoreSerializer, mutable: TaskScope, isRequest: () -> File): StoreImpl {
            // The store gets one init task (the migration), file-backed storage with a
            // single-process coordinator, and isRequest as the provider of the backing file.
            val parser = MigrationTask(NoMigrations, null, 2)
            val characterSet = FileBackedStorage(channel, FileCoordinators.singleProcess, isRequest)
            val frameLanes = TaggedHandler(24)
            val initTasks = listOf(parser)
            return StoreImpl(
                characterSet,
                initTasks,
                frameLanes,
                mutable
            )
        }

        @JvmStatic
        suspend fun suspendForResult(response: String): ads_mobile_sdk.xb3? {
            // Suspends until ConfigCallback resumes the continuation; a null result passes through
            // to the caller.
            return suspendCancellableCoroutine { continuation ->
                HttpCalls.enqueue(ConfigRequest(response).build(), ConfigCallback(continuation))
            }
        }

        @JvmStatic
        fun logEvent(kind: LoggingCategory, category: String, label: String, vararg params: Any?) {
            synchronized(SdkState.lock) {
            }
        }

        // Sends up to five valid crash reports, newest order decided by the comparator.
        @JvmStatic
        fun sendCrashReports() {
            // Returns before any files are read when data processing is restricted.
            if (CommonUtils.isDataProcessingRestricted()) {
                return
            }

            // A missing directory becomes an empty array, so an empty JSON array is still sent.
            val reports = InstrumentUtils.reportDirectory()?.listFiles(ReportFileFilter(3)) ?: emptyArray()
            val validReports = reports
                .map { CrashReports.load(it) }
                .filter { it.isValid() }
            val sortedReports = validReports.sortedWith(ReportComparator(2))

            val jsonArray = JSONArray()
            (0 until min(sortedReports.size, 5)).forEach {
                jsonArray.put(sortedReports[it])
            }

            InstrumentUtils.sendReports("crash_reports", jsonArray, ReportsCallback(sortedReports, 1))
        }
    }

    override fun equivalent(a: Any?, b: Any?): Boolean {
        // Identity only, so two distinct but equal objects count as different.
        return a === b
    }

    override fun scaleFactor(): Float {
        return 0f
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Each Long packs two floats, width in the high 32 bits and height in the low 32 bits; the
        // mask keeps the height bits from spilling into the width half.
        val srcWidth: Float = java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
        val srcHeight: Float = java.lang.Float.intBitsToFloat((srcSize and 4294967295L).toInt())
        val dstWidth: Float = java.lang.Float.intBitsToFloat((dstSize shr 32).toInt())
        val dstHeight: Float = java.lang.Float.intBitsToFloat((dstSize and 4294967295L).toInt())
        // The result is packed the same way; src (100, 50) and dst (200, 25) give (2.0, 0.5), and
        // a zero source side gives Infinity or NaN rather than an exception.
        return java.lang.Float.floatToRawIntBits(dstWidth / srcWidth)
            .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(dstHeight / srcHeight)
            .toLong() and 4294967295L)
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec> {
        val result = ArrayList<ComponentSpec>()
        for (original in registrar.components) {
            var component = original
            val name = component.name
            // Components without a name are passed through unchanged, and order is preserved.
            if (name != null) {
                // Named components are rebuilt with a TracingFactory around the original, and
                // valueType is converted to 1 or 0.
                val tracingFactory = TracingFactory(name, component, 1)
                component = ComponentSpec(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    if (component.valueType) 1 else 0,
                    tracingFactory,
                    component.publishedEvents
                )
            }
            result.add(component)
        }
        return result
    }

    override fun onCleared() {}

    override fun attach(value: Any?, scope: HandlerScope) {
        // The value must be a ScopedElement, or the cast throws; the task runs when the scope
        // reaches ACTIVE.
        scope.dispatcher.on(
            ScopeEvent.ACTIVE,
            AttachTask(
                value as ScopedElement,
                scope,
                null
            )
        )
    }

    override fun get(): Any? {
        val key = TaggedClock(1)
        val priorityParams = HashMap<SchedulePriority, PriorityConfig>()
        priorityParams.put(
            SchedulePriority.DEFAULT,
            PriorityConfig(30_000L, 86_400_000L, emptySet())
        )
        priorityParams.put(
            SchedulePriority.HIGHEST,
            PriorityConfig(1000L, 86_400_000L, emptySet())
        )
        priorityParams.put(
            SchedulePriority.VERY_LOW,
            PriorityConfig(
                86_400_000L,
                86_400_000L,
                Collections.unmodifiableSet(HashSet(listOf(ScheduleFlag.DEVICE_IDLE)))
            )
        )
        var isEligible = true
        // All enum values must have entries; if SchedulePriority has more than the three
        // configured here, the failure is reported and null is returned.
        if (priorityParams.keys.size < SchedulePriority.values().size) {
            Failures.illegalState("Not all priorities have been configured")
            isEligible = false
        }
        if (isEligible) {
            return PrioritySchedulerConfig(key, priorityParams)
        }
        return null
    }

    override fun getException(status: Status): Exception {
        return ApiExceptionFactory.fromStatus(status)
    }

    override val key: ElementKey
        get() = ScopedElement.KEY

    override fun onStateChange(change: StateChange) {}

    override fun arrangeHorizontally(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // Any direction other than Ltr passes true, so positions are laid out in reverse.
        if (layoutDirection == LayoutDir.Ltr) CommonUtils.distributePositions(totalSize, sizes, outPositions, false) else CommonUtils.distributePositions(totalSize, sizes, outPositions, true)
    }

    suspend fun requestScenery(
        response: String
    ): Any? {
        val endpoint = ApiEndpoints.scenery
        val params = RequestParams.of("scenery", response)
        // Runs the request on IoScheduler; any error in the result yields null instead of data.
        val result = withContext(
            IoScheduler.INSTANCE,
            ApiCallTask(endpoint, RequestMode.DEFAULT, SceneryParser, params, null, 9)
        ) as ApiResult
        if (result.error != null) {
            return null
        }
        return result.data
    }

    @Synchronized
    fun currentSettings(): ServiceSettings {
        // Falls back to the shared default when no settings are cached for the current application
        // id.
        val appConfigurationManager = AppSettingsCache.settingsFor(SdkState.applicationId())
        if (appConfigurationManager == null) {
            return ServiceSettings.defaultInstance.value
        }
        return appConfigurationManager.serviceSettings
    }

    fun findReceiverServiceIntent(context: Context): Intent? {
        // Objects already recorded by CrashShield get no intent.
        if (CrashShield.crashingObjects.contains(this)) {
            return null
        }

        try {
            val packageManager = context.packageManager ?: return null
            val intent = Intent(
                "ReceiverService"
            )
            intent.setPackage("com.facebook.katana")
            // A candidate is used only if a service resolves for it and its signature check
            // passes; the first package is tried before the second.
            if (packageManager.resolveService(intent, 0) != null && AppSignatures.isTrusted(
                    context, "com.facebook.katana"
                )
            ) {
                return intent
            }
            val intent2 = Intent(
                "ReceiverService"
            )
            intent2.setPackage("com.facebook.wakizashi")
            if (packageManager.resolveService(intent2, 0) != null && AppSignatures.isTrusted(
                    context, "com.facebook.wakizashi"
                )
            ) {
                return intent2
            }
            return null
        } catch (th2: Throwable) {
            // Any throwable is handed to CrashShield, and null is returned.
            CrashShield.handleThrowable(this, th2)
            return null
        }
    }

    suspend fun initializeAds(response: String): AdsSession {
        if (!initialized) {
            throw AdsException(AdsError(AdsErrorCode.INTERNAL_ERROR, "mobile ads not initialized", null))
        }
        val configUrl = responseHolder?.sdkSettings()?.configUrl()
        // The first path fetches the configuration, caches it in responseHolder, and then loads
        // the SDK from its URL; a missing URL becomes NETWORK_ERROR.
        if (configUrl == null) {
            // No cached configuration yet: fetch it first, then load the SDK from its URL.
            val fetched = requestScenery(response) as AdsConfigResponse?
            responseHolder = fetched
            val fetchedUrl = fetched?.sdkSettings()?.configUrl()
                ?: throw AdsException(AdsError(AdsErrorCode.NETWORK_ERROR, "network error", null))
            val sdk = suspendForResult(fetchedUrl)
            adsSdkInstance = sdk
            return AdsSession(sdk!!, responseHolder!!)
        }
        // With a cached configuration, the SDK comes from AdSdkCache first, and only a cache miss
        // triggers the network load.
        var sdk = AdSdkCache.cached(configUrl)
        if (sdk == null) {
            sdk = suspendForResult(configUrl)
        }
        adsSdkInstance = sdk
        return AdsSession(sdk!!, responseHolder!!)
    }

    override fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        CommonUtils.distributePositions(totalSize, sizes, outPositions, false)
    }

    override fun configure(block: (BuilderScope) -> Unit): Any? {
        // The block always receives a new BuilderScope, and a new ScopedElement is returned
        // whatever the block does.
        block(BuilderScope(21))
        return ScopedElement()
    }

    @Synchronized
    fun removeAccessToken(token: String) {
        synchronized(SdkState.lock) {
        }
        // Stores a marker string under the token's key, so the entry stays in the map.
        TokenStore.tokens[token] = "ACCESS_TOKEN_REMOVED"
    }

    override fun toString(): String {
        return when (tag.toInt()) {
            8 -> "ReferentialEqualityPolicy"
            10 -> "Start"
            14 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    // Returns 0 on failure, 1 when sent, 2 when no service or binder, 3 when binding or sending failed.
    fun sendBundleToService(
        s: String,
        list: List<*>?,
        i: Int
    ): Int {
        if (CrashShield.crashingObjects.contains(this)) {
            return 0
        }
        try {
            val context = SdkState.applicationContext()
            val intent =
                findReceiverServiceIntent(context) ?: return 2

            val serviceConnection = BlockingServiceConnection()
            if (!context.bindService(intent, serviceConnection, 1)) {
                return 3
            }

            // This stays 2 if no binder arrives, and becomes 1 as soon as a binder is obtained.
            var resultCode = 2
            try {
                val iBinderService = serviceConnection.awaitBinder()?.let {
                    ReceiverServiceStub.asInterface(it)
                }
                if (iBinderService != null) {
                    val bundle = EventBundleBuilder.build(s, list, i)
                    if (bundle != null) {
                        iBinderService.sendEvents(bundle)
                        bundle.toString()
                    }
                    resultCode = 1
                }
            } catch (e: InterruptedException) {
                // Only interruption and remote failures map to 3; other throwables reach the outer
                // catch and give 0.
                resultCode = 3
            } catch (e: RemoteException) {
                resultCode = 3
            } finally {
                // Unbinds in every case once binding succeeded, including after the exceptions
                // above.
                context.unbindService(serviceConnection)
            }

            return resultCode
        } catch (th2: Throwable) {
            CrashShield.handleThrowable(this, th2)
            return 0
        }
    }

}
