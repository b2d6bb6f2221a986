package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.minebex.spotapp.base.App
import java.security.GeneralSecurityException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses supply only getItemProvider. The two instance methods below resolve an absolute item
 * index against it on every call, with no caching, so a provider whose intervals change is read
 * fresh each time.
 */
abstract class CommonUtils2 {

    /**
     * Must return an IntervalList whose intervalAt accepts every index callers pass. Both lookups
     * rely on the returned interval's startIndex being at or below that index, so the local offset
     * is never negative.
     */
    abstract fun getItemProvider(): IntervalList

    /**
     * Converts the absolute index to an offset inside its interval before asking that interval's
     * key lambda. For an interval starting at 10, itemIndex 13 gives localIntervalIndex 3, so
     * key(3) is called.
     */
    fun getItemKey(itemIndex: Int): Any {
        val interval = getItemProvider().intervalAt(itemIndex)
        val localIntervalIndex = itemIndex - interval.startIndex
        val key = interval.content.key
        // Two cases lead to the same fallback: an interval with no key lambda, and a lambda that
        // returns null for this offset. Both produce a DefaultItemKey built from the absolute
        // itemIndex, not the local one, so default keys stay distinct across intervals.
        return if (key != null) key(localIntervalIndex) ?: DefaultItemKey(itemIndex)
        else DefaultItemKey(itemIndex)
    }

    /**
     * Uses the same index translation as getItemKey but has no fallback. Whatever the interval's
     * type lambda returns for the local offset, null included, is passed back unchanged.
     */
    fun getItemContentType(itemIndex: Int): Any? {
        val interval = getItemProvider().intervalAt(itemIndex)
        val localIntervalIndex = itemIndex - interval.startIndex
        return interval.content.type(localIntervalIndex)
    }

    companion object {
        @JvmField
        var stateFlag = false

        @JvmField
        var stateCount = 0

        /**
         * Pairs the AesCtrHmacAeadParams class with a SerializationFunction tagged 11. As a
         * ParametersSerializerEntry it is looked up by class, unlike the type-URL entries below,
         * which must carry exactly the type URL string that the parse methods compare against.
         */
        @JvmField
        val aesCtrHmacKeyParser: ParametersSerializerEntry =
            ParametersSerializerEntry(AesCtrHmacAeadParams::class.java, SerializationFunction(11.toByte()))

        /**
         * Keyed by the AES-CTR-HMAC AEAD type URL. If this string drifted from the one checked in
         * parseAesCtrHmacParameters, lookups through this entry and that method's own check would
         * disagree.
         */
        @JvmField
        val aesCtrHmacKeyTypeProvider: ParametersParserEntry =
            ParametersParserEntry(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                SerializationFunction(12.toByte())
            )

        /**
         * Class-keyed entry for AesCtrHmacKey objects, tagged 13. It is the key-level counterpart
         * of the parameters entry above.
         */
        @JvmField
        val aesCtrHmacKeySerializer: KeySerializerEntry =
            KeySerializerEntry(AesCtrHmacKey::class.java, SerializationFunction(13.toByte()))

        /**
         * Type-URL-keyed key entry tagged 14. It carries the same URL that parseAesCtrHmacKey
         * checks and serializeAesCtrHmacKey writes.
         */
        @JvmField
        val aesCtrHmacKeyTypeSerializer: KeyParserEntry =
            KeyParserEntry(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                SerializationFunction(14.toByte())
            )

        /**
         * Shared zero-length result that collectionToArray returns for empty input. Every such
         * caller gets this same instance, so two empty results compare identical.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val falseFlag = FlagHolder(false)

        @JvmField
        val defaultCache = CacheStore()

        @JvmField
        val rangeOne = VersionStep(1, 2, 0.toByte())

        @JvmField
        val rangeTwo = VersionStep(3, 4, 1.toByte())

        @JvmField
        val rangeThree = VersionStep(4, 5, 2.toByte())

        @JvmField
        val rangeFour = VersionStep(6, 7, 3.toByte())

        @JvmField
        val rangeFive = VersionStep(7, 8, 4.toByte())

        @JvmField
        val rangeSix = VersionStep(8, 9, 5.toByte())

        @JvmField
        val rangeSeven = VersionStep(11, 12, 6.toByte())

        @JvmField
        val bytesCodec = BytesCodec(12.toByte())

        @JvmField
        val lock = Any()

        /**
         * Looks only at the slice's size, so a slice over a large backing array still counts as
         * empty when its size is 0.
         */
        @JvmStatic
        fun isBufferEmpty(buffer: ByteSlice) = buffer.size() == 0

        /**
         * A heuristic over Build fields where any single matching clause makes the result true.
         * Because && binds tighter than ||, the brand and device checks form one clause that needs
         * both to start with generic; a generic brand alone is not enough.
         */
        @JvmStatic
        fun isEmulator(): Boolean {
            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
        }

        // Logs the receive event and, when enabled, exports message delivery metrics to BigQuery.
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            // The receive event is logged before the export decision and independently of it. It
            // is sent even when export is disabled or the transport is missing.
            if (hasAnalyticsFlag(intent)) {
                logScionEvent(if (intent == null) null else intent.extras, "_nr")
            }
            // Stays 0 unless the delivered priority maps to 1 or 2 further down.
            var priority = 0
            // Export needs a non-null intent, an action other than the direct-boot receive action,
            // and isBigQueryExportEnabled returning true. If any condition fails, the method ends
            // with only the receive event logged.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action
                && isBigQueryExportEnabled()
            ) {
                // The value read from FirebaseMessaging.n is cast to EventTransportFactory. When
                // it is null, nothing is built and the method returns after logging an error.
                val transportFactory = FirebaseMessaging.n.get() as EventTransportFactory?
                if (transportFactory == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                    )
                    return
                }
                var fromTopic: String? = null
                val messagingClientEvent: ClientEvent?
                val bundle = intent.extras ?: Bundle.EMPTY
                val messagingClientEventBuilder = ClientEvent.newBuilder()
                // TTL may arrive as an Int or a String. An Int is used as is, and a String such as
                // "3600" is parsed to 3600. A non-numeric String like "abc" is logged as invalid
                // and becomes 0, and any other type or an absent key also gives 0.
                val ttlSeconds = bundle["google.ttl"]
                messagingClientEventBuilder.setTtl(
                    when (ttlSeconds) {
                        is Int -> {
                            ttlSeconds
                        }

                        is String -> {
                            try {
                                ttlSeconds.toInt()
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "Invalid TTL: $ttlSeconds")
                                0
                            }
                        }

                        else -> {
                            0
                        }
                    }
                )
                messagingClientEventBuilder.setDeliveredEvent()
                // The instance ID comes from the google.to extra. When that is null or empty, it
                // is fetched from the installations client instead.
                var senderId =
                    bundle.getString("google.to")
                if (TextUtils.isEmpty(
                        senderId
                    )
                ) {
                    // awaitResult waits on the installations ID task, so this branch blocks the
                    // calling thread until the ID arrives. Execution or interruption failures are
                    // handed to ErrorHelpers.propagate, and the method returns without exporting
                    // anything.
                    try {
                        val app = FirebaseAppHandle.getInstance()
                        val installationsLock = InstallationsClient.LOCK
                        ArgumentChecks.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                        senderId = CommonOps.awaitResult(
                            (app.get(InstallationsApi::class.java) as InstallationsClient).fetchId()
                        ) as String
                    } catch (e: ExecutionException) {
                        ErrorHelpers.propagate(e)
                        return
                    } catch (e: InterruptedException) {
                        ErrorHelpers.propagate(e)
                        return
                    }
                }
                messagingClientEventBuilder.setInstanceId(senderId)
                // checkNotDeleted runs before the application context is read, so a deleted
                // default app stops the export here.
                val app = FirebaseAppHandle.getInstance()
                app.checkNotDeleted()
                messagingClientEventBuilder.setPackageName(app.applicationContext.packageName)
                messagingClientEventBuilder.setAndroidPlatform()
                // The message kind follows NotificationParams.isNotification on the extras. A
                // notification payload is reported as DISPLAY_NOTIFICATION and anything else as
                // DATA_MESSAGE.
                messagingClientEventBuilder.setMessageType(
                    if (NotificationParams.isNotification(bundle)) MessageKind.DISPLAY_NOTIFICATION else MessageKind.DATA_MESSAGE
                )
                // Priority is resolved in this order: google.delivered_priority first; if that is
                // absent and google.priority_reduced is "1", the reduced case wins; otherwise
                // google.priority is used. "high" maps to 1, "normal" to 2, and any other value or
                // null to 0. For example, no delivered priority plus priority_reduced "1" gives
                // deliveredPriority 2.
                var rawPriority = bundle.getString("google.delivered_priority")
                val deliveredPriority: Int
                if (rawPriority == null && "1" == bundle.getString("google.priority_reduced")) {
                    deliveredPriority = 2
                } else {
                    if (rawPriority == null) {
                        rawPriority = bundle.getString("google.priority")
                    }
                    deliveredPriority = if ("high" == rawPriority) {
                        1
                    } else if ("normal" != rawPriority) {
                        0
                    } else {
                        2
                    }
                }
                // The internal code becomes the reported value: 2 gives 5 and 1 gives 10, while 0
                // leaves priority at 0. The priority_reduced example above reports 5, and
                // google.priority "high" reports 10.
                if (deliveredPriority == 2) {
                    priority = 5
                } else if (deliveredPriority == 1) {
                    priority = 10
                }
                messagingClientEventBuilder.setPriority(priority)
                // google.message_id takes precedence over message_id. If both are absent, no
                // message ID is set on the event.
                var messageId =
                    bundle.getString("google.message_id")
                if (messageId == null) {
                    messageId =
                        bundle.getString("message_id")
                }
                if (messageId != null) {
                    messagingClientEventBuilder.setMessageId(messageId)
                }
                // Only senders of the form /topics/name are recorded as a topic. A plain sender in
                // from leaves the topic unset.
                val from = bundle.getString("from")
                if (from != null && from.startsWith("/topics/")) {
                    fromTopic = from
                }
                if (fromTopic != null) {
                    messagingClientEventBuilder.setTopic(
                        fromTopic
                    )
                }
                val collapseKey =
                    bundle.getString("collapse_key")
                if (collapseKey != null) {
                    messagingClientEventBuilder.setCollapseKey(
                        collapseKey
                    )
                }
                // The analytics and composer labels are copied only when present, but empty
                // strings are copied too. logScionEvent, by contrast, drops an empty label.
                bundle.getString("google.c.a.m_l")
                    ?.let {
                        messagingClientEventBuilder.setAnalyticsLabel(it)
                    }
                bundle.getString("google.c.a.c_l")
                    ?.let {
                        messagingClientEventBuilder.setComposerLabel(it)
                    }
                // resolveSenderId returns 0 when no source parses, and only positive numbers are
                // set. A missing or unparseable project number therefore simply leaves the field
                // out.
                val senderId1 = resolveSenderId(bundle)
                if (senderId1 > 0L) {
                    messagingClientEventBuilder.setProjectNumber(senderId1)
                }
                messagingClientEvent = messagingClientEventBuilder.build()
                if (messagingClientEvent != null) {
                    try {
                        // The product ID comes from the google.product_id extra, with a fixed
                        // default when the extra is absent.
                        val productIdExtension =
                            ProductInfo.withProductId(intent.getIntExtra("google.product_id", 111881503))
                        val encoding = EventEncoding("proto")
                        val transformer = TaggedTransformer(14.toByte())
                        // The factory is cast to EventTransportFactoryImpl to get a transport
                        // named FCM_CLIENT_EVENT_LOGGING with proto encoding.
                        val transport = (transportFactory as EventTransportFactoryImpl)
                            .getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                        val extensionBuilder = ClientEventExtension.newBuilder()
                        extensionBuilder.setMessagingClientEvent(messagingClientEvent)
                        val extension = extensionBuilder.build()
                        // The built ClientEvent is wrapped in a ClientEventExtension and scheduled
                        // at default priority. Any RuntimeException from transport lookup,
                        // building or scheduling is logged as a warning and not rethrown, so
                        // metric export does not fail the caller.
                        transport.schedule(
                            TransportEvent(extension, EventPriority.DEFAULT, productIdExtension),
                            TaggedScheduleCallback(27.toByte())
                        )
                    } catch (e: RuntimeException) {
                        Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                    }
                }
            }
        }

        /**
         * Returns the project number from the first source that parses: the google.c.sender.id
         * extra, then the app options' gcmSenderId, then the application ID. Each parse failure is
         * logged and the next source is tried; 0 means none of them produced a number.
         */
        private fun resolveSenderId(extras: Bundle): Long {
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    // If the key exists but maps to null or to non-numeric text, parseLong throws
                    // NumberFormatException. That exception is caught, so the options-based
                    // sources are tried next.
                    return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing project number", e)
                }
            }
            val app = FirebaseAppHandle.getInstance()
            val options = app.options
            app.checkNotDeleted()
            val gcmSenderId = options.gcmSenderId
            if (gcmSenderId != null) {
                try {
                    return gcmSenderId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing sender ID", e)
                }
            }
            app.checkNotDeleted()
            val applicationId = options.applicationId
            // An application ID that does not begin with 1: is parsed whole as a number. If that
            // parse fails, the method returns 0 without trying the split path.
            if (!applicationId.startsWith("1:")) {
                return try {
                    applicationId.toLong()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                    0
                }
            }
            // For an ID such as 1:123456:android:abc, the split gives [1, 123456, android, abc]
            // and the second element, 123456, is parsed. Fewer than two parts, or an empty second
            // part, returns 0.
            val split = applicationId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (split.size < 2) {
                return 0
            }
            val senderId = split[1]
            if (senderId.isEmpty()) {
                return 0
            }
            return try {
                senderId.toLong()
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e)
                0
            }
        }

        /**
         * Requires the default app: if getInstance throws IllegalStateException, the event is
         * dropped with an error log. Otherwise message-related extras are copied into analytics
         * parameter names and the event is logged under the fcm origin.
         */
        @JvmStatic
        fun logScionEvent(bundle0: Bundle?, event: String?) {
            try {
                FirebaseAppHandle.getInstance()
            } catch (e: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }
            // A null bundle is treated as empty, so the event is still logged, carrying at most
            // the _nmc parameter.
            val bundle = bundle0 ?: Bundle()
            val params = Bundle()
            // Campaign ID and composer label are copied whenever their key is present, empty
            // strings included. Label and message channel below are copied only when non-empty.
            bundle.getString("google.c.a.c_id")
                ?.let {
                    params.putString("_nmid", it)
                }
            bundle.getString("google.c.a.c_l")
                ?.let {
                    params.putString("_nmn", it)
                }
            val label =
                bundle.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                params.putString("label", label)
            }
            val messageChannel =
                bundle.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                params.putString("message_channel", messageChannel)
            }
            // _nt is set only when from starts with /topics/, and the full string, prefix
            // included, is stored.
            val topicName = if (bundle.getString("from")?.startsWith("/topics/") == true) {
                bundle.getString("from")
            } else {
                null
            }
            if (topicName != null) {
                params.putString("_nt", topicName)
            }
            // The timestamp must fit an Int. A value outside Int range or non-numeric text is
            // logged and left out rather than failing the event.
            bundle.getString("google.c.a.ts")
                ?.let {
                    try {
                        params.putInt("_nmt", it.toInt())
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                    }
                }
            // use_device_time is read only when its key exists. It is then parsed like the
            // timestamp, and a parse error is logged and the parameter left out.
            val useDeviceTime = if (bundle.containsKey("google.c.a.udt")) {
                bundle.getString("google.c.a.udt")
            } else {
                null
            }
            if (useDeviceTime != null) {
                try {
                    params.putInt("_ndt", useDeviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (NotificationParams.isNotification(bundle)) "display" else "data"
            // The display/data kind is added only for the _nr and _nf events; other event names
            // are logged without _nmc.
            if ("_nr" == event || "_nf" == event) {
                params.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$params"
                )
            }
            // The analytics connector is optional. When it is absent, the event is not logged and
            // only a warning is written.
            val analytics =
                FirebaseAppHandle.getInstance().get(AnalyticsConnectorApi::class.java) as AnalyticsConnectorApi?
            if (analytics != null) {
                (analytics as AnalyticsConnectorImpl).logEvent("fcm", event, params)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /**
         * Rebuilds an AesCtrHmacKey from serialized key data. The type URL must match, and the
         * outer, AES-CTR and HMAC protos must each carry version 0. Parameters are derived from
         * the stored key material, then key bytes, variant and ID requirement are attached.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseAesCtrHmacKey(`object`: ProtoKeyData): AesCtrHmacKey? {
            // The secret access token is what SecretBytesRef.copyOf needs below to wrap raw key
            // bytes as secret material.
            val secretAccess = SecretAccessToken.INSTANCE
            if (`object`.typeUrl() == "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
                try {
                    // Parsed with an empty extension registry, so only the standard fields of the
                    // key proto are read.
                    val protoKey = AesCtrHmacAeadKeyProto.parseFrom(`object`.value(), ExtensionRegistryRef.empty())
                    if (protoKey.version() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }

                    if (protoKey.aesCtrKey().version() != 0) {
                        throw GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted")
                    }

                    if (protoKey.hmacKey().version() != 0) {
                        throw GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted")
                    }

                    val builder = AesCtrHmacAeadParams.builder()
                    // Key sizes come from the lengths of the stored key bytes, not from a declared
                    // size field; a 32-byte AES key gives an AES key size of 32.
                    builder.setAesKeySize(protoKey.aesCtrKey().keyValue().size())
                    builder.setHmacKeySize(protoKey.hmacKey().keyValue().size())
                    builder.setIvSize(protoKey.aesCtrKey().params().ivSize())
                    builder.setTagSize(protoKey.hmacKey().params().tagSize())
                    builder.hashType = toHashType(protoKey.hmacKey().params().hash())
                    // The output prefix maps through toVariant, so both the CRUNCHY and LEGACY
                    // prefixes give the CRUNCHY variant, and an unknown prefix throws
                    // GeneralSecurityException.
                    builder.variant = toVariant(`object`.outputPrefix())
                    val parameters = builder.build()
                    val keyBuilder = KeyAssembler(1.toByte())
                    keyBuilder.setParameters(parameters)
                    keyBuilder.setAesKeyBytes(
                        SecretBytesRef.copyOf(protoKey.aesCtrKey().keyValue().toByteArray(), secretAccess)
                    )
                    keyBuilder.setHmacKeyBytes(
                        SecretBytesRef.copyOf(protoKey.hmacKey().keyValue().toByteArray(), secretAccess)
                    )
                    // The ID requirement is copied unchanged from the serialized key data, so a
                    // key with a prefixing variant keeps its ID.
                    keyBuilder.setIdRequirement(`object`.idRequirement())
                    return keyBuilder.build()
                } catch (e: ProtoParseException) {
                    SecurityErrors.fail("Parsing AesCtrHmacAeadKey failed")
                    return null
                }
            }
            // Any other type URL is reported through ThrowHelpers.invalidArgument, with the same
            // null-return pattern as above.
            ThrowHelpers.invalidArgument("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
            return null
        }

        /**
         * Reads an ObjectTriple in the layout serializeAesCtrHmacParameters writes: first the
         * format bytes, second the type URL, third the output prefix. The casts throw
         * ClassCastException if a different layout is passed.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseAesCtrHmacParameters(serialization: ObjectTriple): AesCtrHmacAeadParams? {
            val typeUrl = serialization.second as String
            if (typeUrl == "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
                val format: AesCtrHmacAeadKeyFormatProto
                try {
                    format = AesCtrHmacAeadKeyFormatProto.parseFrom(
                        serialization.first as ByteSeq,
                        ExtensionRegistryRef.empty()
                    )
                } catch (e: ProtoParseException) {
                    throw GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e)
                }
                // Only the HMAC key format's version is compared against 0 here; the AES-CTR
                // format has no version check on this path.
                if (format.hmacKeyFormat().version() == 0) {
                    val builder = AesCtrHmacAeadParams.builder()
                    // Unlike key parsing, sizes come from the declared keySize fields of the
                    // format, since a format holds no key bytes.
                    builder.setAesKeySize(format.aesCtrKeyFormat().keySize())
                    builder.setHmacKeySize(format.hmacKeyFormat().keySize())
                    builder.setIvSize(format.aesCtrKeyFormat().params().ivSize())
                    builder.setTagSize(format.hmacKeyFormat().params().tagSize())
                    builder.hashType = toHashType(format.hmacKeyFormat().params().hash())
                    builder.variant = toVariant(serialization.third as OutputPrefixTypeProto)
                    return builder.build()
                }
                SecurityErrors.fail("Only version 0 keys are accepted")
                return null
            }
            ThrowHelpers.invalidArgument(
                StringJoin.concat(
                    "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ",
                    typeUrl
                )
            )
            return null
        }

        /**
         * Adds the varargs to the shared empty persistent list in one addAll. The result keeps
         * argument order and accepts nulls as elements.
         */
        @JvmStatic
        fun immutableListOf(vararg elements: Any?): PersistentListImpl {
            val empty = SmallPersistentList.EMPTY
            val collection: Collection<Any?> = elements.asList()
            return empty.addAll(collection)
        }

        // Combines two chars of the string into one value, the first one taking the high 7-bit shifted part.
        @JvmStatic
        fun decodeCharPair(
            i: Int, s: String
        ): Int {
            return (s[i].code shl 7) + s[i + 1].code
        }

        /**
         * Runs block inside CoreHelpers.withContext with EmptyCoroutineContext, wrapped as a
         * SuspendBlock tagged 3. It returns whatever withContext returns for the given
         * continuation.
         */
        @JvmStatic
        fun runOnContext(block: Function0<Any?>, continuation: ContinuationRef): Any? {
            return CoreHelpers.withContext(EmptyCoroutineContext, SuspendBlock(block, null, 3.toByte()), continuation)
        }

        /**
         * Inverse of parseAesCtrHmacKey: builds the AES-CTR and HMAC key protos, nests them in the
         * outer key proto and wraps the bytes as SYMMETRIC key data under the same type URL. The
         * HMAC params come from toHmacParams and the prefix from toOutputPrefixType, so an
         * unsupported hash type or variant throws GeneralSecurityException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeAesCtrHmacKey(key: AesCtrHmacKey): ProtoKeyData {
            val secretAccess = SecretAccessToken.INSTANCE
            val keyProto = AesCtrHmacAeadKeyProto.newBuilder()
            val aesCtrKey = AesCtrKeyProto.newBuilder()
            val aesCtrParams = AesCtrParamsProto.newBuilder()
            aesCtrParams.setIvSize(key.parameters.ivSize)
            aesCtrKey.setParams(aesCtrParams.build() as AesCtrParamsProto)
            // Raw key bytes are exported with the secret access token and copied whole, from
            // offset 0 to their length, into the proto field. parseAesCtrHmacKey later takes the
            // AES key size back from this length.
            val aesBytes = key.aesKeyBytes.toByteArray(secretAccess)
            aesCtrKey.setKeyValue(ByteSeq.copyFrom(aesBytes, 0, aesBytes.size))
            keyProto.setAesCtrKey(aesCtrKey.build() as AesCtrKeyProto)
            val hmacKey = HmacKeyProto.newBuilder()
            val parameters = key.parameters
            hmacKey.setParams(toHmacParams(parameters))
            val hmacBytes = key.hmacKeyBytes.toByteArray(secretAccess)
            hmacKey.setKeyValue(ByteSeq.copyFrom(hmacBytes, 0, hmacBytes.size))
            keyProto.setHmacKey(hmacKey.build() as HmacKeyProto)
            // The key's ID requirement is passed through, and parseAesCtrHmacKey reads it back
            // with idRequirement().
            return ProtoKeyData.create(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                (keyProto.build() as AesCtrHmacAeadKeyProto).toBytes(),
                KeyMaterialTypeProto.SYMMETRIC,
                toOutputPrefixType(parameters.variant),
                key.idRequirement
            )
        }

        /**
         * Serializes parameters as a key format without key bytes. The AES-CTR format gets AES key
         * size and IV size, and the HMAC format gets key size, tag size and hash. The variant is
         * converted first, so an unsupported variant throws before any proto is built.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeAesCtrHmacParameters(parameters: AesCtrHmacAeadParams): ObjectTriple {
            val outputPrefix = toOutputPrefixType(parameters.variant)
            val format = AesCtrHmacAeadKeyFormatProto.newBuilder()
            val aesCtrFormat = AesCtrKeyFormatProto.newBuilder()
            val aesCtrParams = AesCtrParamsProto.newBuilder()
            aesCtrParams.setIvSize(parameters.ivSize)
            aesCtrFormat.setParams(aesCtrParams.build() as AesCtrParamsProto)
            aesCtrFormat.setKeySize(parameters.aesKeySize)
            format.setAesCtrKeyFormat(aesCtrFormat.build() as AesCtrKeyFormatProto)
            val hmacFormat = HmacKeyFormatProto.newBuilder()
            hmacFormat.setParams(toHmacParams(parameters))
            hmacFormat.setKeySize(parameters.hmacKeySize)
            format.setHmacKeyFormat(hmacFormat.build() as HmacKeyFormatProto)
            val bytes = (format.build() as AesCtrHmacAeadKeyFormatProto).toBytes()
            // validate is called with the constant type URL before that URL is placed in the
            // triple.
            TypeUrls.validate("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
            // The element order is the layout parseAesCtrHmacParameters reads back: format bytes,
            // type URL, output prefix, followed by a tag byte.
            return ObjectTriple(
                bytes,
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                outputPrefix,
                27.toByte()
            )
        }

        /** Checks if the analytics flag is set on the selected intent */
        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            // A null intent or the direct-boot receive action gives false. Otherwise the
            // google.c.a.e extra must equal exactly "1"; missing extras, a missing key or any
            // other value such as "true" give false.
            return if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                false
            } else {
                val analyticsFlag =
                    intent.extras?.getString("google.c.a.e")
                        ?: return false
                analyticsFlag == "1"
            }
        }

        // Smallest power of two that is at least the given value, never below 4.
        @JvmStatic
        fun roundUpToPowerOfTwo(value: Int): Int {
            // Copies the highest set bit of value - 1 into every lower bit, then adds 1. For 5: 4
            // is 100, filled to 111 (7), giving 8. For 8: 7 is already 111, giving 8, so exact
            // powers of two are kept.
            val decremented = value - 1
            var bits = decremented or (decremented ushr 1)
            bits = bits or (bits ushr 2)
            bits = bits or (bits ushr 4)
            bits = bits or (bits ushr 8)
            bits = bits or (bits ushr 16)
            // Catches every result below 4. Values 1 to 4 fill to 0 through 3, while 0 and
            // negative inputs go negative after the decrement and the filling, so all of them
            // return 4.
            if (bits < 4) {
                return 4
            }
            bits++
            return bits
        }

        // Strips the given parent name from the front of the qualified name.
        @JvmStatic
        fun relativeTo(name: QualifiedName, prefix: QualifiedName): QualifiedName {
            // Examples: name a.b.c with prefix a.b gives c. Name a.bcd with prefix a.bc comes back
            // unchanged, because the character after the prefix is d, not a dot. Any name taken
            // relative to the root prefix comes back unchanged.
            var result = name
            val nameUnsafe = name.unsafe
            val prefixUnsafe = prefix.unsafe
            // The prefix test is skipped when the names are equal or the prefix is root, since
            // both cases are handled after this block.
            if (name != prefix && !prefixUnsafe.isRoot()) {
                val nameString = nameUnsafe.value
                val prefixString = prefixUnsafe.value
                if (!nameString.startsWith(prefixString) || nameString[prefixString.length] != '.') {
                    return name
                }
            }
            if (!prefixUnsafe.isRoot()) {
                // A non-root prefix equal to the name leaves nothing after it, so the root name is
                // returned instead of an empty string.
                if (name == prefix) {
                    return QualifiedName.ROOT
                }
                // The + 1 drops the separating dot as well as the prefix.
                result = QualifiedName(nameUnsafe.value.substring(prefixUnsafe.value.length + 1))
            }
            return result
        }

        /**
         * Copies a collection into a new Object array, without trusting that size matches what the
         * iterator yields. The array grows when more elements appear and is trimmed when fewer do.
         */
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // A size of 0, or a non-zero size whose iterator yields nothing, returns the shared
            // EMPTY_ARRAY.
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // When the array is full, it is returned as is if the iterator is done;
                        // otherwise it grows by about half.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about 1.5 times: with next = 4, (4 * 3 + 1) ushr 1 = 6. If
                            // the multiplication overflows so that the result is not above next,
                            // the size is capped at 2147483645, and reaching that cap again throws
                            // OutOfMemoryError.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When there are fewer elements than slots, copyOf(next) trims the
                            // array, so the result length equals the number of elements read.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /**
         * Follows the toArray(T[]) contract: the caller's array is filled when it is large enough;
         * otherwise a new array of its component type is created. When the caller's array has more
         * slots than elements, the slot after the last element is set to null.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // For an empty collection the array itself is returned, with slot 0 set to null when
            // it has any slots.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?>
                    if (size <= array.size) {
                        result = array
                    } else {
                        // A new array keeps the runtime component type of the passed array, so a
                        // String[] argument gives a String[] result.
                        val created = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
                        result = created as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Uses the same growth and overflow cap as collectionToArray when the
                            // iterator yields more elements than size reported.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Only the caller's own array gets a null marker after the last
                            // element; an array created here is trimmed instead.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                // Reached when size was non-zero but the iterator had nothing. The array gets the
                // same null marker as in the empty case.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Maps by enum ordinal, not by proto number: ordinal 1 gives SHA1, 2 SHA384, 3 SHA256, 4
         * SHA512 and 5 SHA224. Ordinal 0 and any other ordinal throw GeneralSecurityException with
         * hash.number() in the message. toHmacParams does the reverse mapping, matching by name.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toHashType(hash: HashTypeProto): AesCtrHmacHashType {
            val ordinal = hash.ordinal
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw GeneralSecurityException(
                                    StringJoin.concatNumber(hash.number(), "Unable to parse HashType: ")
                                )
                            }
                            return AesCtrHmacHashType.SHA224
                        }
                        return AesCtrHmacHashType.SHA512
                    }
                    return AesCtrHmacHashType.SHA256
                }
                return AesCtrHmacHashType.SHA384
            }
            return AesCtrHmacHashType.SHA1
        }

        /**
         * Returns the argument itself when it already is an ImmutableListView, so no copy is made;
         * anything else goes through toPersistentList.
         */
        @JvmStatic
        fun toImmutableList(iterable: Iterable<*>): ImmutableListView {
            val list = if (iterable is ImmutableListView) iterable else null
            if (list == null) {
                return toPersistentList(iterable)
            }
            return list
        }

        /**
         * An existing ImmutableSetView is returned as is, and a set builder is built. A plain
         * Collection is added to the empty ordered set in one addAll, and any other Iterable is
         * fed element by element through a fresh builder. Insertion order follows the input's
         * iteration order.
         */
        @JvmStatic
        fun toImmutableSet(iterable: Iterable<*>): ImmutableSetView {
            var built: PersistentOrderedSet? = null
            val set = if (iterable is ImmutableSetView) iterable else null
            if (set == null) {
                val builder = if (iterable is PersistentOrderedSetBuilder) iterable else null
                if (builder != null) {
                    built = builder.build()
                }
                if (built != null) {
                    return built
                }
                val empty = PersistentOrderedSet.EMPTY
                if (iterable is Collection<*>) {
                    return PersistentSetOps.addAll(empty, iterable)
                }
                val newBuilder = PersistentOrderedSetBuilder(empty)
                CollectionHelpers.addAllFrom(newBuilder, iterable)
                return newBuilder.build()
            }
            return set
        }

        /**
         * The list version of toImmutableSet's conversion: an existing PersistentListImpl is
         * returned as is and a ListBuilder is built. Other input is appended to the shared empty
         * list, in one addAll for a Collection or through a builder otherwise.
         */
        @JvmStatic
        fun toPersistentList(iterable: Iterable<*>): PersistentListImpl {
            var built: PersistentListImpl? = null
            val list = if (iterable is PersistentListImpl) iterable else null
            if (list == null) {
                val builder = if (iterable is ListBuilder) iterable else null
                if (builder != null) {
                    built = (builder as ListBuilderImpl).build()
                }
                if (built == null) {
                    val empty = SmallPersistentList.EMPTY
                    if (iterable is Collection<*>) {
                        return empty.addAll(iterable)
                    }
                    val newBuilder = empty.builder()
                    CollectionHelpers.addAllFrom(newBuilder, iterable)
                    return newBuilder.build()
                }
                return built
            }
            return list
        }

        /**
         * Reverses toVariant for the three supported variants: NO_PREFIX to RAW, CRUNCHY to
         * CRUNCHY, TINK to TINK; anything else throws. Because toVariant also maps LEGACY to
         * CRUNCHY, a LEGACY prefix comes back as CRUNCHY after a parse-then-serialize round trip.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toOutputPrefixType(variant: AesCtrHmacVariant): OutputPrefixTypeProto {
            if (variant == AesCtrHmacVariant.NO_PREFIX) {
                return OutputPrefixTypeProto.RAW
            }
            if (variant !== AesCtrHmacVariant.CRUNCHY) {
                if (variant !== AesCtrHmacVariant.TINK) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant.toString())
                }
                return OutputPrefixTypeProto.TINK
            }
            return OutputPrefixTypeProto.CRUNCHY
        }

        /**
         * A pixel dimension passes through as its pixel count. Any other dimension becomes a
         * sentinel chosen by fit mode: ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives
         * Int.MAX_VALUE, which resolveSize recognizes and leaves unclamped.
         */
        @JvmStatic
        fun toPx(dimension: DimensionSpec, fitMode: FitMode): Int {
            if (dimension is PixelDimension) {
                return dimension.px
            }
            val ordinal = fitMode.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Int.MAX_VALUE
                }
                // Any other ordinal goes to Failures.noWhenBranch; the 0 return is reached only if
                // that call returns.
                Failures.noWhenBranch()
                return 0
            }
            return Int.MIN_VALUE
        }

        /**
         * RAW becomes NO_PREFIX, both CRUNCHY and LEGACY become CRUNCHY, and TINK stays TINK. A
         * null or any other prefix throws GeneralSecurityException, with "null" in the message for
         * a null argument.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toVariant(outputPrefix: OutputPrefixTypeProto?): AesCtrHmacVariant {
            val crunchy = AesCtrHmacVariant.CRUNCHY
            if (outputPrefix === OutputPrefixTypeProto.RAW) {
                return AesCtrHmacVariant.NO_PREFIX
            }
            if (outputPrefix === OutputPrefixTypeProto.CRUNCHY) {
                return crunchy
            }
            if (outputPrefix === OutputPrefixTypeProto.LEGACY) {
                return crunchy
            }
            if (outputPrefix !== OutputPrefixTypeProto.TINK) {
                throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.toString())
            }
            return AesCtrHmacVariant.TINK
        }

        /**
         * Composable image: turns the state's model into an ImageRequestData that carries a size
         * resolver, then emits one layout node. The node's modifier is an ImagePainterElement
         * built from the request, loader, transform, listener and content scale. Change bits
         * gathered from the composer decide whether the body runs or the group is skipped.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun asyncImage(
            state: AsyncImageState,
            contentDescription: String?,
            modifier: UiModifier,
            transform: Function1<Any?, Any?>,
            onState: ImageStateListener?,
            contentScale: ContentScaling,
            composer: UiComposer,
            changed: Int
        ) {
            val alignment = Alignments.IMAGE_ALIGNMENT
            composer.startRestartGroup(1236588022)
            // Each parameter owns a three-bit slot in dirty. For slot k the composer adds 4 shl 3k
            // when the value changed and 2 shl 3k when it did not, so state uses 4 or 2, modifier
            // 256 or 128, and so on. Where the caller's changed already fills a slot, that slot is
            // taken from changed without asking the composer. Bit 0 carries the force flag.
            val dirty0 = (if (composer.changed(state)) 4 else 2) or changed
            val dirty1 = (if ((changed and 0x180) == 0) dirty0 or (if (composer.changed(modifier)) 256 else 128) else dirty0) or
                    (if (composer.changedInstance(transform)) 2048 else 1024) or
                    (if (composer.changedInstance(onState)) 16384 else 8192) or
                    (if (composer.changed(alignment)) 131072 else 65536)
            // The fixed values 1.0f, null and 1 also get slots, so the mask below treats them like
            // parameters.
            val dirty = (if ((0x180000 and changed) == 0) dirty1 or (if (composer.changed(contentScale)) 1048576 else 524288) else dirty1) or
                    (if (composer.changed(1.0f)) 8388608 else 4194304) or
                    (if (composer.changed(null as Any?)) 67108864 else 33554432) or
                    (if (composer.changed(1)) 536870912 else 268435456)
            // A separate change word for the constant true, whose low bits read 2 when unchanged
            // and 4 when changed.
            val dirtyExtra = if (!composer.changed(true)) 2 else 4
            // The masked dirty equals the unchanged pattern only when every checked slot reads
            // 'same' and the force bit is clear. Together with dirtyExtra, that decides whether
            // the body runs or skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirtyExtra and 3) != 2)) {
                val model = state.model
                composer.startReplaceGroup(-329318062)
                // The model is handled three ways. A request that already has a size resolver is
                // used as is. A request without one is rebuilt with a remembered resolver. Any
                // other model becomes the data of a new request built with the current Context.
                val isRequest = model is ImageRequestData
                val empty = ComposerSentinels.EMPTY
                var request: ImageRequestData
                if (isRequest) {
                    composer.startReplaceGroup(-1008942344)
                    request = model as ImageRequestData
                    if (request.defined.sizeResolver == null) {
                        composer.startReplaceGroup(-1008854118)
                        val sizeResolver = ImageHelpers.rememberSizeResolver(contentScale, composer)
                        // The rebuilt request is remembered and replaced only when the model or
                        // the size resolver changes, so recomposition with equal inputs reuses the
                        // same request object.
                        val invalid = composer.changed(model) or composer.changed(sizeResolver)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            val builder = ImageRequestData.newBuilder(request)
                            builder.sizeResolver = sizeResolver
                            remembered = builder.build()
                            composer.updateRememberedValue(remembered)
                        }
                        request = remembered as ImageRequestData
                        // The branch below opens one group and closes three, and the non-request
                        // branch opens two and closes two, so both also close the outer group
                        // opened above. On this path that closing is left to
                        // GroupHelpers.endGroups.
                        GroupHelpers.endGroups(composer, false, false, false)
                    } else {
                        composer.startReplaceGroup(-1008902292)
                        composer.endGroup(false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1008595950)
                    val context = composer.consume(AndroidLocals.CONTEXT) as Context
                    val sizeResolver = ImageHelpers.rememberSizeResolver(contentScale, composer)
                    // Invalidated when the Context, model or size resolver changes. A new
                    // ImageRequestBuilder then sets the model as data, together with the resolver.
                    val invalid = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        val builder = ImageRequestBuilder(context)
                        builder.data = model
                        builder.sizeResolver = sizeResolver
                        remembered = builder.build()
                        composer.updateRememberedValue(remembered)
                    }
                    request = remembered as ImageRequestData
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                // Validation runs on every executed composition, on whichever request the branches
                // produced.
                ImageHelpers.validateRequest(request)
                val equality = state.equality
                val loader = state.loader
                val previewHandler = ImageHelpers.currentPreviewHandler(composer)
                // The painter element is chained after the caller's modifier.
                val elementModifier = modifier.then(
                    ImagePainterElement(
                        request, equality, loader, transform, onState, contentScale, previewHandler,
                        contentDescription
                    )
                )
                val measurePolicy = LayoutPolicies.IMAGE
                val keyHash = composer.compoundKeyHash.hashCode()
                val materialized = ModifierOps.materialize(composer, elementModifier)
                val localMap = composer.currentCompositionLocalMap()
                // The existing node is reused during recomposition, and a new one is created only
                // while inserting. The setters that follow apply measure policy, locals, modifier
                // and key hash to it, and endGroup(true) closes the node group.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, SharedStatics.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, SharedStatics.SET_LOCAL_MAP)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, SharedStatics.SET_MODIFIER)
                NodeUpdater.set(composer, keyHash, SharedStatics.SET_KEY_HASH)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When a restart scope exists, it gets an AsyncImageRestart holding all arguments, so
            // a later invalidation can re-run this function with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock =
                    AsyncImageRestart(state, contentDescription, modifier, transform, onState, contentScale, changed)
            }
        }

        /**
         * Composable modal: a box that installs a back handler while visible, fades a scrim in and
         * out over 400 ms, and draws the sliding sheet through modalSheetContent. Bits 4, 8 and 16
         * of defaults mark dismissEnabled, dismissOnScrimTap and dragEnabled as omitted, and each
         * omitted one then defaults to true.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun modalSheet(
            modifier: UiModifier,
            visible: Boolean,
            dismissEnabled: Boolean,
            dismissOnScrimTap: Boolean,
            dragEnabled: Boolean,
            onDismiss: Function0<Any?>,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var currentDismissEnabled = dismissEnabled
            var currentDismissOnScrimTap = dismissOnScrimTap
            var currentDragEnabled = dragEnabled
            composer.startRestartGroup(-948258349)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(visible)) 32 else 16)
            }
            // An omitted parameter gets both bits of its slot (0x180, 0xc00 or 0x6000). It is then
            // not compared through the composer, and the 256 test below does not count it as
            // changed.
            val dismissDefault = defaults and 4
            if (dismissDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(currentDismissEnabled)) 256 else 128)
            }
            val scrimDefault = defaults and 8
            if (scrimDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(currentDismissOnScrimTap)) 2048 else 1024)
            }
            val dragDefault = defaults and 0x10
            if (dragDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(currentDragEnabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                // Defaults are substituted only inside the executing branch.
                if (dismissDefault != 0) {
                    currentDismissEnabled = true
                }
                if (scrimDefault != 0) {
                    currentDismissOnScrimTap = true
                }
                if (dragDefault != 0) {
                    currentDragEnabled = true
                }
                // The back action is rebuilt when dismissEnabled's slot reads changed (256) or
                // onDismiss's slot reads changed (131072); otherwise the remembered DismissAction
                // is reused.
                val dismissBits = dirty and 0x380
                val invalid = (if (dismissBits == 256) 1 else 0) or (if ((0x70000 and dirty) == 131072) 1 else 0)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerSentinels.EMPTY) {
                    remembered = DismissAction(onDismiss, currentDismissEnabled)
                    composer.updateRememberedValue(remembered)
                }
                val backAction = remembered as Function0<Any?>
                // Shifting right by 3 moves visible's slot from 0x70 down to 0xe, backHandler's
                // first slot, so its change state carries over without asking the composer again.
                val shifted = dirty shr 3
                val visibleBits = shifted and 0xe
                LayoutHelpers.backHandler(visible, backAction, composer, visibleBits, 0)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierOps.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, SharedStatics.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, SharedStatics.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, SharedStatics.SET_KEY_HASH)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, SharedStatics.SET_MODIFIER)
                val fadeEasing = Easings.FADE_EASING
                // The scrim shows while visible is true, fading in and out with 400 ms tweens.
                // ScrimContent receives onDismiss and whether a tap on the scrim may dismiss.
                VisibilityAnimations.animatedVisibility(
                    visible,
                    null,
                    Transitions.fadeIn(ComposeFactories.tween(400, 2, fadeEasing), 2),
                    Transitions.fadeOut(ComposeFactories.tween(400, 2, fadeEasing), 2),
                    null,
                    ComposeFactories.composableLambda(433066805, ScrimContent(onDismiss, currentDismissOnScrimTap), composer),
                    composer,
                    visibleBits or 0x30000,
                    18
                )
                // Change bits are forwarded rather than recomputed. 0x30006 sets both bits of the
                // box-scope and content slots, and visible stays at 0x70, dismissEnabled at 0x380.
                // dragEnabled and onDismiss shift down by 3 into 0x1c00 and 0xe000 to match
                // modalSheetContent's parameter order.
                modalSheetContent(
                    visible, currentDismissEnabled, currentDragEnabled, onDismiss,
                    ComposeFactories.composableLambda(-175955426, SheetBody(content, 0.toByte()), composer),
                    composer,
                    0x30006 or (dirty and 0x70) or dismissBits or (shifted and 0x1c00) or (shifted and 0xe000)
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved values together with the original defaults
                // mask, so a re-run substitutes true again for omitted parameters.
                scope.updateBlock = ModalSheetRestart(
                    modifier, visible, currentDismissEnabled, currentDismissOnScrimTap, currentDragEnabled,
                    onDismiss, content, changed, defaults
                )
            }
        }

        /**
         * Combines display density with the configured font scale. A nonlinear converter from
         * FontScaleConverters is used when one exists for that scale; otherwise a
         * LinearScaleConverter for the same scale is used.
         */
        @JvmStatic
        fun densityOf(context: Context): ScreenDensity {
            val fontScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            val converter = FontScaleConverters.forScale(fontScale)
            return ScreenDensity(density, fontScale, converter ?: LinearScaleConverter(fontScale))
        }

        /**
         * Composable horizontal line: fills the available width, is thickness tall and is drawn by
         * a remembered HorizontalLinePainter. Bits 1, 2 and 4 of defaults mark modifier, thickness
         * and color as omitted.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun horizontalDivider(
            modifier: UiModifier,
            thickness: Float,
            color: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var currentModifier = modifier
            var currentThickness = thickness
            var currentColor = color
            composer.startRestartGroup(75144485)
            val modifierDefault = defaults and 1
            var dirty: Int
            // An omitted modifier gets both slot bits, so it is neither compared nor treated as
            // changed.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(currentModifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(currentThickness)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // An omitted color is never compared here. Its slot reads 128, and it is cleared
                // below once the default is resolved.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(currentColor)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When bit 0 of changed is set and the composer reports defaults still valid, the
                // defaults group is skipped and the incoming values are kept. Otherwise omitted
                // parameters become EmptyModifier, 1.0f and the color from ColorTokens.resolve.
                // Either way, an omitted color's slot bits are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    if (thicknessDefault != 0) {
                        currentThickness = 1.0f
                    }
                    if ((defaults and 4) != 0) {
                        currentColor = ColorTokens.resolve(24, composer)
                        // Clearing 0x380 drops the color's change bits, so the painter check below
                        // asks the composer about the resolved color.
                        dirty = dirty and 0x380.inv()
                    }
                }
                composer.endDefaults()
                val lineModifier = SizeModifiers.height(SizeModifiers.fillWidth(currentModifier, 1.0f), currentThickness)
                // The painter is rebuilt when thickness's slot reads changed (32) or the color
                // counts as changed. A slot of 256 counts as changed directly, a slot of 128 as
                // unchanged, and a cleared slot is checked through composer.changed.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((((dirty and 0x380) xor 0x180) <= 256 || !composer.changed(currentColor)) && (dirty and 0x180) != 256) 0 else 1)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerSentinels.EMPTY) {
                    remembered = HorizontalLinePainter(currentThickness, currentColor)
                    composer.updateRememberedValue(remembered)
                }
                // The line is drawn on a canvas sized by the fill-width and height modifiers built
                // above.
                DrawHelpers.canvas(lineModifier, remembered as Function1<Any?, Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restarts get the resolved modifier, thickness and color plus the original
                // defaults, so defaults are applied again when the flags ask for it.
                scope.updateBlock = HorizontalDividerRestart(currentModifier, currentThickness, currentColor, changed, defaults)
            }
        }

        /**
         * Composable sheet body aligned in a box scope. It records its measured height, follows an
         * animated vertical drag offset, and slides in and out over 400 ms inside
         * animatedVisibility. When a drag ends, DragStopHandler works with the offset, the height,
         * dismissEnabled and onDismiss.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun modalSheetContent(
            visible: Boolean,
            dismissEnabled: Boolean,
            dragEnabled: Boolean,
            onDismiss: Function0<Any?>,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-284676943)
            // The box scope is a fixed instance but still takes the first change slot, so the
            // flags forwarded by modalSheet line up with these parameters.
            val boxScope = BoxScopeImpl.INSTANCE
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(boxScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(visible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(dismissEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(dragEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Slots are read in a fixed order on every composition. Adding or moving a
                // rememberedValue call changes which stored object each later read gets.
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (remembered === empty) {
                    // dragOffset starts at 0 and is written by the draggable state's setter;
                    // animateFloat turns each new value into the animated offset used for
                    // placement.
                    remembered = FloatState(0.0f)
                    composer.updateRememberedValue(remembered)
                }
                val dragOffset = remembered as FloatState
                val animatedOffset = FloatAnimations.animateFloat(dragOffset.value(), null, "", composer, 3072, 22)
                // sheetHeight is filled through onSized with the measured size, and
                // DragStopHandler gets this same state.
                var rememberedHeight = composer.rememberedValue()
                if (rememberedHeight === empty) {
                    rememberedHeight = FloatState(0.0f)
                    composer.updateRememberedValue(rememberedHeight)
                }
                val sheetHeight = rememberedHeight as FloatState
                val aligned = boxScope.align(EmptyModifier.INSTANCE, Alignments.SHEET_ALIGNMENT)
                var rememberedAction = composer.rememberedValue()
                if (rememberedAction === empty) {
                    // Created once, then wrapped by ElementWrapper before the sizing modifier is
                    // added.
                    rememberedAction = TaggedAction(15.toByte())
                    composer.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<Any?>
                val withElement = ModifierOps.withElement(aligned, ElementWrapper(action, 1.toByte()))
                var rememberedHeightSetter = composer.rememberedValue()
                if (rememberedHeightSetter === empty) {
                    rememberedHeightSetter = FloatStateSetter(sheetHeight, 0.toByte())
                    composer.updateRememberedValue(rememberedHeightSetter)
                }
                val sized = DrawHelpers.onSized(withElement, rememberedHeightSetter as Function1<Any?, Any?>)
                val offsetChanged = composer.changed(animatedOffset)
                var rememberedOffset = composer.rememberedValue()
                // The offset lambda is rebuilt whenever the animated offset value changes, so
                // placement reads the latest animated value.
                if (offsetChanged || rememberedOffset === empty) {
                    rememberedOffset = OffsetProvider(animatedOffset, 1.toByte())
                    composer.updateRememberedValue(rememberedOffset)
                }
                val offsetModifier = EffectHelpers.offset(sized, rememberedOffset as Function1<Any?, Any?>)
                var rememberedDragSetter = composer.rememberedValue()
                if (rememberedDragSetter === empty) {
                    rememberedDragSetter = FloatStateSetter(dragOffset, 1.toByte())
                    composer.updateRememberedValue(rememberedDragSetter)
                }
                // Drag deltas go to a FloatStateSetter on dragOffset that is remembered once; the
                // draggable below is vertical.
                val dragState = DragHelpers.rememberDraggableState(
                    rememberedDragSetter as Function1<Any?, Any?>, composer, 6
                )
                val orientation = DragOrientation.Vertical
                var rememberedDragStart = composer.rememberedValue()
                if (rememberedDragStart === empty) {
                    rememberedDragStart = DragStartHandler(3, null, 0.toByte())
                    composer.updateRememberedValue(rememberedDragStart)
                }
                val onDragStarted = rememberedDragStart as SuspendHandler
                // The drag stop handler is rebuilt when dismissEnabled's slot reads changed (256)
                // or onDismiss's slot reads changed (16384), so it holds the current flag and
                // callback.
                val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((0xe000 and dirty) == 16384) 1 else 0)
                var rememberedDragStop = composer.rememberedValue()
                if (invalid != 0 || rememberedDragStop === empty) {
                    val dragStop = DragStopHandler(dismissEnabled, onDismiss, dragOffset, sheetHeight, null)
                    composer.updateRememberedValue(dragStop)
                    rememberedDragStop = dragStop
                }
                // dragEnabled switches dragging on or off without replacing the remembered
                // handlers.
                val draggable = DragHelpers.draggable(
                    offsetModifier, dragState, dragEnabled, onDragStarted,
                    rememberedDragStop as SuspendHandler, 152
                )
                val slideEasing = Easings.SLIDE_EASING
                // Enter and exit both slide with a 400 ms tween on the slide easing, and each uses
                // its own remembered offset lambda.
                val enterSpec = ComposeFactories.tween(400, 2, slideEasing)
                var rememberedEnterOffset = composer.rememberedValue()
                if (rememberedEnterOffset === empty) {
                    rememberedEnterOffset = OffsetLambda(17.toByte())
                    composer.updateRememberedValue(rememberedEnterOffset)
                }
                val enterOffset = rememberedEnterOffset as Function1<Any?, Any?>
                val defaultSpec = Transitions.DEFAULT_SPEC
                val enterSlide = SlideOffset(enterOffset, 0.toByte())
                val enter = EnterTransitionImpl(
                    TransitionData(null, SlideSpec(enterSlide, enterSpec), null, null, null, null, 125)
                )
                val exitSpec = ComposeFactories.tween(400, 2, slideEasing)
                var rememberedExitOffset = composer.rememberedValue()
                if (rememberedExitOffset === empty) {
                    rememberedExitOffset = OffsetTransform(6.toByte())
                    composer.updateRememberedValue(rememberedExitOffset)
                }
                val exitOffset = rememberedExitOffset as Function1<Any?, Any?>
                val exitSlide = SlideOffset(exitOffset, 1.toByte())
                // The sliding content shows while visible is true and receives dragOffset.
                // Visible's change bits move from 0x70 down to 0xe, animatedVisibility's first
                // slot.
                VisibilityAnimations.animatedVisibility(
                    visible,
                    draggable,
                    enter,
                    ExitTransitionImpl(TransitionData(null, SlideSpec(exitSlide, exitSpec), null, null, null, null, 125)),
                    null,
                    ComposeFactories.composableLambda(297729753, SheetContentBlock(dragOffset, content, 1.toByte()), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30000,
                    16
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // There are no defaults here, so the restart block carries the arguments exactly
                // as received.
                scope.updateBlock = SheetContentRestart(visible, dismissEnabled, dragEnabled, onDismiss, content, changed)
            }
        }

        /**
         * Composable option sheet for a destination; choosing an option runs MapOptionClick with
         * the destination name, ID, point, address and Context. Bits 1 and 8 of defaults mark
         * modifier and destinationId as omitted, which then become EmptyModifier and null.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mapAppPickerSheet(
            modifier: UiModifier,
            visible: Boolean,
            destinationName: String?,
            destinationId: Int?,
            destination: GeoPoint?,
            destinationAddress: String?,
            onDismiss: Function0<Any?>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(269809019)
            val modifierDefault = defaults and 1
            var dirty0: Int
            var currentModifier: UiModifier
            if (modifierDefault != 0) {
                dirty0 = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty0 = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty0 = changed
            }
            // visible, destination, destinationAddress and onDismiss are always compared through
            // the composer, even when changed already holds their slots.
            var dirty1 = dirty0 or (if (composer.changed(visible)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(destinationName)) 256 else 128)
            }
            val idDefault = defaults and 8
            val dirty2: Int
            var currentId: Int?
            if (idDefault != 0) {
                dirty2 = dirty1 or 0xc00
                currentId = destinationId
            } else {
                currentId = destinationId
                dirty2 = dirty1 or (if (composer.changed(destinationId)) 2048 else 1024)
            }
            val dirty = dirty2 or (if (composer.changed(destination)) 16384 else 8192) or
                    (if (composer.changed(destinationAddress)) 131072 else 65536) or
                    (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if (idDefault != 0) {
                    currentId = null
                }
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                // Only the top two corners are rounded, by 12.
                val clipped = ClipHelpers.clip(currentModifier, Shapes.rounded(12.0f, 12.0f, 0.0f, 0.0f, 12))
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // Built once and then reused from its slot: a single-entry option list with the
                // default style.
                if (remembered === empty) {
                    remembered = immutableListOf(*arrayOf(MapOption("Google Map", OptionStyle.Default)))
                    composer.updateRememberedValue(remembered)
                }
                val options = remembered as PersistentListImpl
                // The click handler is rebuilt when the name, ID, point or address slot reads
                // changed, or when the Context instance changes, so a new destination is picked
                // up.
                val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                        ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or
                        composer.changedInstance(context)
                var rememberedClick = composer.rememberedValue()
                if (invalid || rememberedClick === empty) {
                    rememberedClick = MapOptionClick(destinationName, currentId, destination, destinationAddress, context)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onOptionClick = rememberedClick as Function1<Any?, Any?>
                // onDismiss feeds two remembered invokers, tagged 10 and 11, which are passed as
                // the dismiss-request and close callbacks. Both are rebuilt together when
                // onDismiss's slot reads changed (1048576).
                val dismissBits = dirty and 0x380000
                val dismissChanged = if (dismissBits == 1048576) 1 else 0
                var rememberedDismiss = composer.rememberedValue()
                if (dismissChanged != 0 || rememberedDismiss === empty) {
                    rememberedDismiss = TaggedInvoker(onDismiss, 10.toByte())
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismissRequest = rememberedDismiss as Function0<Any?>
                val dismissChanged2 = if (dismissBits == 1048576) 1 else 0
                var rememberedClose = composer.rememberedValue()
                if (dismissChanged2 != 0 || rememberedClose === empty) {
                    rememberedClose = TaggedInvoker(onDismiss, 11.toByte())
                    composer.updateRememberedValue(rememberedClose)
                }
                // (dirty shl 15) and 0x380000 moves visible's change bits from 0x70 up into
                // 0x380000 for optionSheet.
                CommonOps.optionSheet(
                    clipped, null, null, options, visible, onOptionClick, onDismissRequest,
                    rememberedClose as Function0<Any?>, composer, (dirty shl 15) and 0x380000, 30
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MapPickerRestart(
                    currentModifier, visible, destinationName, currentId, destination, destinationAddress,
                    onDismiss, changed, defaults
                )
            }
        }

        /**
         * Composable card drawn only when shown is true: full width, bordered and rounded by 25,
         * shadowed, with a solid background and clickable content built from selected. When shown
         * is false, an empty replace group is emitted so the group structure stays stable.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun floatingActionCard(
            modifier: UiModifier,
            selected: Boolean,
            shown: Boolean,
            onClick: Function0<Any?>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1026826349)
            val dirty0 = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(selected)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) dirty0 or (if (composer.changed(shown)) 256 else 128) else dirty0) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (shown) {
                    composer.startReplaceGroup(1426877613)
                    val bordered = BorderHelpers.border(
                        modifier.then(SizeModifiers.FILL_MAX_WIDTH), 1.0f,
                        CoreHelpers.colorFromArgbLong(4281517567L), Shapes.roundedAll(25.0f)
                    )
                    val shadowShape = Shapes.roundedAll(25.0f)
                    val shadowColor = CoreHelpers.colorFromArgb(637534208)
                    val card = CommonOps.background(
                        ShadowHelpers.shadow(bordered, shadowShape, ShadowSpec(4.0f, 60, shadowColor)),
                        CoreHelpers.colorFromArgbLong(4294967295L), Shapes.DEFAULT_SHAPE
                    )
                    val cardContent = ComposeFactories.composableLambda(-1904848566, FloatingCardContent(selected), composer)
                    // The click invoker is rebuilt only when onClick's slot reads changed (2048).
                    val clickChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                    var remembered = composer.rememberedValue()
                    if (clickChanged != 0 || remembered === ComposerSentinels.EMPTY) {
                        remembered = TaggedInvoker(onClick, 9.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    CommonOps.clickableCard(card, cardContent, false, 0L, remembered as Function0<Any?>, composer, 48, 28)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1428545909)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FloatingCardRestart(modifier, selected, shown, onClick, changed)
            }
        }

        /**
         * Composable column with one full-width image per resource ID from info, separated by gaps
         * of 12, then a shadowed surface with rounded top corners that shows DetailCardContent. A
         * null info or a null ID list emits only the surface.
         */
        @JvmStatic
        fun detailCard(info: DetailInfo?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-354558538)
            val dirty = (if (composer.changed(info)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // The Boolean read from LOCAL_FLAG is passed on to the card content.
                val flag = composer.consume(BooleanLocals.LOCAL_FLAG) as Boolean
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    ModifierOps.TOP_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val empty = EmptyModifier.INSTANCE
                val materialized = ModifierOps.materialize(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, SharedStatics.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, SharedStatics.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, SharedStatics.SET_KEY_HASH)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, SharedStatics.SET_MODIFIER)
                val ids: ImmutableListView? = if (info != null) info.resourceIds() else null
                if (ids == null) {
                    composer.startReplaceGroup(-401047799)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-401047798)
                    composer.startReplaceGroup(1926726265)
                    val iterator = ids.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        // Guards the running index against Int overflow, which is reported through
                        // CollectionErrors.indexOverflow.
                        if (index < 0) {
                            CollectionErrors.indexOverflow()
                            throw NullPointerException()
                        }
                        ResourceImages.show(
                            (item as Number).toInt(), 6, composer,
                            SizeModifiers.fillWidth(LayoutHelpers.padding(empty, 16.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f)
                        )
                        // A gap follows every item except the last, so three IDs give image, gap,
                        // image, gap, image. Both branches end with one endGroup.
                        if (index < ids.size - 1) {
                            SpacerHelpers.verticalGap(composer, -1088682350, empty, 12.0f, composer)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1088604509)
                            composer.endGroup(false)
                        }
                        index = nextIndex
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                // The surface is full width with a top padding of 10. Its shadow and its own shape
                // both use the same top-rounded corners of 24.
                val surfaceModifier = LayoutHelpers.padding(SizeModifiers.fillWidth(empty, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13)
                val shape = Shapes.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12)
                val shadowColor = CoreHelpers.colorFromArgb(637534208)
                SurfaceHelpers.surface(
                    ShadowHelpers.shadow(surfaceModifier, shape, ShadowSpec(4.0f, 60, shadowColor)),
                    Shapes.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12),
                    CoreHelpers.colorFromArgbLong(4294967295L),
                    0L,
                    ComposeFactories.composableLambda(-1092520697, DetailCardContent(info, flag), composer),
                    composer,
                    12583296,
                    120
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries changed and info, with tag 5.
                scope.updateBlock = TaggedRestart(5.toByte(), changed, info)
            }
        }

        /**
         * Composable detail panel: keeps an animatable, an offset state and a coroutine scope
         * across compositions, and runs VisibilityEffect keyed on visible. DetailSheetContent
         * slides in and out with 200 ms tweens.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun detailSheet(
            modifier: UiModifier,
            visible: Boolean,
            info: DetailInfo?,
            onClose: Function0<Any?>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-569073724)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(visible)) 32 else 16) or
                    (if (composer.changed(info)) 256 else 128) or (if (composer.changedInstance(onClose)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (remembered === empty) {
                    // Each of these three objects is created on the first composition only and
                    // reused afterwards, so their slot order must stay fixed.
                    remembered = ComposeFactories.animatable(0.0f)
                    composer.updateRememberedValue(remembered)
                }
                val animatable = remembered as FloatAnimatable
                var rememberedOffset = composer.rememberedValue()
                if (rememberedOffset === empty) {
                    rememberedOffset = FloatState(0.0f)
                    composer.updateRememberedValue(rememberedOffset)
                }
                val offsetState = rememberedOffset as FloatState
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = EffectHelpers.rememberScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as ScopeRef
                val effectKey: Boolean = visible
                // The effect lambda is rebuilt when visible's slot reads changed (32) or the
                // animatable instance changes.
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = VisibilityEffect(visible, animatable, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                val visibleBits = (dirty shr 3) and 0xe
                // visible is passed as the effect key together with the remembered effect.
                EffectHelpers.launchedEffect(composer, effectKey, effect)
                val slideEasing = Easings.SLIDE_EASING
                val enterSpec = ComposeFactories.tween(200, 2, slideEasing)
                var rememberedEnterOffset = composer.rememberedValue()
                if (rememberedEnterOffset === empty) {
                    rememberedEnterOffset = OffsetTransform(6.toByte())
                    composer.updateRememberedValue(rememberedEnterOffset)
                }
                val enterOffset = rememberedEnterOffset as Function1<Any?, Any?>
                val defaultSpec = Transitions.DEFAULT_SPEC
                val enterSlide = SlideOffset(enterOffset, 0.toByte())
                val enter = EnterTransitionImpl(
                    TransitionData(null, SlideSpec(enterSlide, enterSpec), null, null, null, null, 125)
                )
                val exitSpec = ComposeFactories.tween(200, 2, slideEasing)
                var rememberedExitOffset = composer.rememberedValue()
                if (rememberedExitOffset === empty) {
                    rememberedExitOffset = OffsetTransform(6.toByte())
                    composer.updateRememberedValue(rememberedExitOffset)
                }
                val exitOffset = rememberedExitOffset as Function1<Any?, Any?>
                val exitSlide = SlideOffset(exitOffset, 1.toByte())
                // modifier's change bits move up from 6 into 0x70, and visible's move down from
                // 0x70 into 0xe, matching animatedVisibility's order of visible first, then
                // modifier.
                VisibilityAnimations.animatedVisibility(
                    visible,
                    modifier,
                    enter,
                    ExitTransitionImpl(TransitionData(null, SlideSpec(exitSlide, exitSpec), null, null, null, null, 125)),
                    null,
                    ComposeFactories.composableLambda(
                        -1103220756,
                        DetailSheetContent(animatable, coroutineScope, onClose, offsetState, info),
                        composer
                    ),
                    composer,
                    ((dirty shl 3) and 0x70) or (visibleBits or 0x30000),
                    16
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailSheetRestart(modifier, visible, info, onClose, changed, 1.toByte())
            }
        }

        /**
         * Composable container switched by enabled, whose modifier adds a pointer input handler.
         * PointerBoxContent receives the selection, action callback, items and select callback.
         */
        @JvmStatic
        fun pointerBlockingBox(
            enabled: Boolean,
            items: ImmutableListView?,
            selection: SelectionModel?,
            onSelect: Function1<Any?, Any?>,
            onAction: Function1<Any?, Any?>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(487890351)
            val dirty = (if (composer.changed(enabled)) 4 else 2) or changed or (if (composer.changed(items)) 32 else 16) or
                    (if (composer.changed(selection)) 256 else 128) or
                    (if (composer.changedInstance(onSelect)) 2048 else 1024) or
                    (if (composer.changedInstance(onAction)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Unit is a constant key and the handler is remembered once, so neither changes
                // between compositions.
                val key = Unit
                var remembered = composer.rememberedValue()
                if (remembered === ComposerSentinels.EMPTY) {
                    remembered = PointerHandlers.DEFAULT_HANDLER
                    composer.updateRememberedValue(remembered)
                }
                val handler = remembered as PointerInputEventHandler
                // enabled's change bits move up from 6 into 0x70 for the container's second slot,
                // and 0x180 sets both bits of the content slot.
                ContainerHelpers.container(
                    PointerModifiers.pointerInput(EmptyModifier.INSTANCE, key, handler),
                    enabled,
                    ComposeFactories.composableLambda(
                        -152535800,
                        PointerBoxContent(selection, onAction, items, onSelect, 2.toByte()),
                        composer
                    ),
                    composer,
                    ((dirty shl 3) and 0x70) or 0x180
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PointerBoxRestart(enabled, items, selection, onSelect, onAction, changed)
            }
        }

        /**
         * Vertical counterpart of horizontalDivider: fills the available height and is thickness
         * wide. Here modifier has no default bit and always comes from the caller.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun verticalDivider(
            modifier: UiModifier,
            thickness: Float,
            color: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var currentThickness = thickness
            var currentColor = color
            composer.startRestartGroup(-1534852205)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(currentThickness)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(currentColor)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if (thicknessDefault != 0) {
                        currentThickness = 1.0f
                    }
                    if ((defaults and 4) != 0) {
                        currentColor = ColorTokens.resolve(24, composer)
                        dirty = dirty and 0x380.inv()
                    }
                }
                composer.endDefaults()
                // FILL_MAX_HEIGHT is chained after the caller's modifier before the width is set.
                val lineModifier = SizeModifiers.width(modifier.then(SizeModifiers.FILL_MAX_HEIGHT), currentThickness)
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((((dirty and 0x380) xor 0x180) <= 256 || !composer.changed(currentColor)) && (dirty and 0x180) != 256) 0 else 1)
                var remembered = composer.rememberedValue()
                if (invalid != 0 || remembered === ComposerSentinels.EMPTY) {
                    remembered = VerticalLinePainter(currentThickness, currentColor)
                    composer.updateRememberedValue(remembered)
                }
                DrawHelpers.canvas(lineModifier, remembered as Function1<Any?, Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = VerticalDividerRestart(modifier, currentThickness, currentColor, changed, defaults)
            }
        }

        // Returns the index of the value, or -(insertion point + 1) when it is absent.
        @JvmStatic
        fun binarySearch(array: LongArray, value: Long): Int {
            // Expects the array sorted ascending. For [10, 20, 30] and 25: mid 1 (20) moves low to
            // 2, mid 2 (30) moves high to 1, and the loop ends with low 2, so -(2 + 1) = -3 is
            // returned.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint non-negative even when low + high exceeds Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            low++
            return -low
        }

        /**
         * Size 0 returns the shared empty list, and size 1 a singleton list of that element.
         * Larger sizes return the same ArrayList after trimToSize, so later changes to the
         * argument show through the result.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: ArrayList<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    return list
                }
                return ListHelpers.singletonList(list.first())
            }
            return EmptyListImpl.INSTANCE
        }

        // Packs the resolved width and height into one long (width in the high half).
        @JvmStatic
        fun resolveSize(width: Int, height: Int, size: SizeSpec, fitMode: FitMode, maxSize: SizeSpec): Long {
            var currentWidth = width
            var currentHeight = height
            // Any size other than ORIGINAL replaces the incoming width and height with pixel
            // values or toPx sentinels.
            if (size != SizeSpec.ORIGINAL) {
                currentWidth = toPx(size.width, fitMode)
                currentHeight = toPx(size.height, fitMode)
            }
            val maxWidth = maxSize.width
            val maxHeight = maxSize.height
            // maxSize clamps only real pixel values, so the Int.MIN_VALUE and Int.MAX_VALUE
            // sentinels pass through untouched. For example, a width of 300 with a pixel max width
            // of 250 becomes 250.
            if (maxWidth is PixelDimension && currentWidth != Int.MIN_VALUE && currentWidth != Int.MAX_VALUE) {
                val limit = maxWidth.px
                if (currentWidth > limit) {
                    currentWidth = limit
                }
            }
            if (maxHeight is PixelDimension && currentHeight != Int.MIN_VALUE && currentHeight != Int.MAX_VALUE) {
                val limit = maxHeight.px
                if (currentHeight > limit) {
                    currentHeight = limit
                }
            }
            // The height is masked to its low 32 bits, so a negative value such as the
            // Int.MIN_VALUE sentinel cannot spill into the width half. Width 250 and height 200
            // give (250 shl 32) or 200.
            return (currentWidth.toLong() shl 32) or (currentHeight.toLong() and 0xffffffffL)
        }

        /**
         * Computes the scale factor from source to destination size. Fit mode ordinal 0 takes the
         * larger of the two axis ratios and ordinal 1 the smaller; the result is then lowered to
         * stay within any pixel limits in maxSize.
         */
        @JvmStatic
        fun computeScale(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            fitMode: FitMode,
            maxSize: SizeSpec
        ): Double {
            val sourceWidth = srcWidth.toDouble()
            val widthRatio = dstWidth / sourceWidth
            val sourceHeight = srcHeight.toDouble()
            val heightRatio = dstHeight / sourceHeight
            val ordinal = fitMode.ordinal
            var scale: Double
            // Example: a 100 x 50 source and a 200 x 200 destination give ratios 2.0 and 4.0, so
            // ordinal 0 yields 4.0 and ordinal 1 yields 2.0. Any other ordinal goes to
            // Failures.noWhenBranch, and 0.0 is returned only if that call returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noWhenBranch()
                    return 0.0
                }
                scale = Math.min(widthRatio, heightRatio)
            } else {
                scale = Math.max(widthRatio, heightRatio)
            }
            val maxWidth = maxSize.width
            // A pixel max width of 150 on a 100-wide source limits the scale to 1.5, so the 4.0
            // above becomes 1.5. The height limit is applied after it in the same way.
            if (maxWidth is PixelDimension) {
                val limit = maxWidth.px / sourceWidth
                if (scale > limit) {
                    scale = limit
                }
            }
            val maxHeight = maxSize.height
            if (maxHeight is PixelDimension) {
                val limit = maxHeight.px / sourceHeight
                if (scale > limit) {
                    return limit
                }
            }
            return scale
        }

        /**
         * Returns false without reading preferences when the default app is not initialized.
         * Otherwise a stored export_to_big_query preference overrides the manifest metadata flag,
         * which itself defaults to false.
         */
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                FirebaseAppHandle.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val app = FirebaseAppHandle.getInstance()
            app.checkNotDeleted()
            val appContext = app.applicationContext
            val preferences: SharedPreferences = appContext.getSharedPreferences(
                "com.google.firebase.messaging", Context.MODE_PRIVATE
            )
            // contains is checked first because getBoolean alone cannot tell a stored false from
            // an absent key.
            return if (preferences.contains("export_to_big_query")) {
                preferences.getBoolean("export_to_big_query", false)
            } else getManifestValueBigQueryExportEnabled(appContext)
        }

        /**
         * Reads the delivery metrics flag from the application's manifest metadata. A missing
         * package manager, missing metadata, a missing key or NameNotFoundException all give
         * false.
         */
        private fun getManifestValueBigQueryExportEnabled(appContext: Context): Boolean {
            try {
                val metadata =
                    appContext.packageManager?.getApplicationInfo(
                        appContext.packageName,
                        PackageManager.GET_META_DATA
                    )?.metaData
                        ?: return false
                if (metadata.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return metadata.getBoolean(
                        "delivery_metrics_exported_to_big_query_enabled",
                        false
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        // Builds constraints, limiting the width so that it fits together with the height.
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The height bound selects the width limit: a bound below 8191 keeps 262142, 8191 to
            // 32766 gives 65534, 32767 to 65534 gives 32766, and higher bounds give 8190. For
            // example, a max height of 10000 caps both the min and the max width at 65534.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            // Heights are clamped to 262142, while an unbounded max height stays Int.MAX_VALUE. In
            // that case the clamped min height selects the width limit.
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            val heightBound = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (heightBound >= 8191) {
                if (heightBound < 32767) {
                    widthLimit = 65534
                } else if (heightBound < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightBound >= 262143) {
                        ConstraintsHelpers.throwInvalidSize(heightBound)
                        Failures.unreachable()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            // An unbounded max width stays unbounded, while the min width is clamped to the limit
            // in every case.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else unbounded
            return ConstraintsHelpers.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Builds constraints, limiting the height so that it fits together with the width.
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors fitPrioritizingHeight with the roles swapped: the width bound selects the
            // height limit using the same thresholds. For example, a max width of 40000 caps the
            // min and max height at 32766.
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val widthBound = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (widthBound >= 8191) {
                if (widthBound < 32767) {
                    heightLimit = 65534
                } else if (widthBound < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthBound >= 262143) {
                        ConstraintsHelpers.throwInvalidSize(widthBound)
                        Failures.unreachable()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            // An unbounded max height stays Int.MAX_VALUE, while the min height is clamped to the
            // limit in every case.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return ConstraintsHelpers.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        /**
         * Links a FutureCompleter and a CompleterFuture in both directions before handing the
         * completer to the resolver. The resolver can then complete the future from inside
         * attachCompleter or later.
         */
        @JvmStatic
        fun getFuture(resolver: FutureResolver): CompleterFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = SettableResultFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            // The tag defaults to the resolver's class and is replaced only when attachCompleter
            // returns a non-null value.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
                return future
            } catch (e: Exception) {
                future.setException(e)
                return future
            }
        }

        /**
         * Builds HMAC params from the parameters' tag size and a hash mapped by name. SHA1,
         * SHA224, SHA256, SHA384 and SHA512 each map to the proto value of the same name, and any
         * other hash type throws GeneralSecurityException. Both serialize methods use this.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toHmacParams(parameters: AesCtrHmacAeadParams): HmacParamsProto {
            val builder = HmacParamsProto.newBuilder()
            builder.setTagSize(parameters.tagSize)
            val hashType = parameters.hashType
            val hash: HashTypeProto
            if (hashType == AesCtrHmacHashType.SHA1) {
                hash = HashTypeProto.SHA1
            } else if (hashType !== AesCtrHmacHashType.SHA224) {
                if (hashType !== AesCtrHmacHashType.SHA256) {
                    if (hashType !== AesCtrHmacHashType.SHA384) {
                        if (hashType !== AesCtrHmacHashType.SHA512) {
                            throw GeneralSecurityException("Unable to serialize HashType " + hashType.toString())
                        }
                        hash = HashTypeProto.SHA512
                    } else {
                        hash = HashTypeProto.SHA384
                    }
                } else {
                    hash = HashTypeProto.SHA256
                }
            } else {
                hash = HashTypeProto.SHA224
            }
            builder.setHash(hash)
            return builder.build() as HmacParamsProto
        }

        /**
         * Suspends the caller until a read call finishes. A cancellable continuation is created
         * over the intercepted continuation, and success, failure and cancel listeners on the task
         * resume it. getResult then returns either the value or the suspension marker.
         */
        @JvmStatic
        fun readFromApi(continuation: ContinuationRef): Any? {
            val cancellable = SuspendContinuation(1, ContinuationHelpers.intercepted(continuation))
            cancellable.initCancellability()
            val appState = App.appState
            val task = ApiClients.create(SharedStatics.appContext())
                .doRead(TaskCall.builder().run(RemoteCalls.READ_OPERATION).setMethodKey(2414).build())
            val onSuccess = ResumeOnSuccess(cancellable, 0.toByte())
            val pending = task.e(TaggedSuccessContinuation(onSuccess, 13.toByte()))
            val onFailure = TaggedFailureListener(cancellable, 17.toByte())
            // Failure listeners run on the main executor, and the cancel listener forwards to the
            // same continuation.
            pending.addFailureListener(MainExecutors.MAIN, onFailure)
            pending.addCancelListener(CancelListener(cancellable))
            val result = cancellable.getResult()
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            return result
        }

        /**
         * Returns the root view of the activity's decor view. It returns null when CrashShield has
         * marked this class as crashing, when the activity or its window is null, or when anything
         * is thrown.
         */
        @JvmStatic
        fun getDecorRootView(activity: Activity?): View? {
            if (CrashShield.crashingClasses.contains(CommonUtils2::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            // A thrown Exception is ignored, while any other Throwable is reported to CrashShield
            // for this class; both paths end in the null return.
            try {
                val window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashShield.handleThrowable(CommonUtils2::class.java, e)
            }
            return null
        }

        /**
         * Searches the slice for value in [fromIndex, toIndex) and returns the index relative to
         * the slice start, or -1. For slice bytes [5, 7, 7] at offset 2 of the backing array,
         * searching for 7 from 0 to 3 reads backing indexes 2 to 4 and returns 1.
         */
        @JvmStatic
        fun indexOfByte(buffer: ByteSlice, value: Byte, fromIndex: Int, toIndex: Int): Int {
            // fromIndex must lie inside the slice, so an empty slice rejects every call, even
            // fromIndex 0 with toIndex 0; toIndex may equal the size but not go past it.
            // Violations go to ThrowHelpers.indexOutOfBounds with the offending index.
            if (fromIndex >= 0 && fromIndex < buffer.size()) {
                if (fromIndex <= toIndex && toIndex <= buffer.size()) {
                    val offset = buffer.offset
                    val bytes = buffer.bytes
                    var index = fromIndex
                    while (index < toIndex) {
                        if (bytes[offset + index] == value) return index
                        index += 1
                    }
                    return -1
                }
                ThrowHelpers.indexOutOfBounds(toIndex.toString())
                return 0
            }
            ThrowHelpers.indexOutOfBounds(fromIndex.toString())
            return 0
        }
    }
}
