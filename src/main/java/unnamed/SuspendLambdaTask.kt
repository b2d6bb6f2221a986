/*
 * Packs many unrelated suspend bodies into one callable object. Each instance stores a kind byte
 * and three untyped slots (extra, argument, owner), and invoke switches on kind to pick a body.
 * That body casts the slots to the types it needs. Most app-facing bodies follow the same path:
 * build a parameter map, run a request call on Dispatchers.IO, then emit the outcome into a
 * view-model flow or hand it to an activity. Other kinds drive paging updates, camera shutdown, an
 * event loop and traced ad work. A caller must pair each kind with the slot types its branch casts
 * to, or invoke throws ClassCastException.
 */
package unnamed

import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.minebex.chargespot.feature.payment.googlepay_hk.GooglePayHKContextActivity
import com.minebex.chargespot.feature.payment.googlepay_sg.GooglePaySGContextActivity
import com.minebex.chargespot.feature.webview.module.BindModule
import com.minebex.spotapp.base.App
import com.minebex.spotapp.share.WechatLoginActivity
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import unnamed.HttpMethod
import io.ktor.utils.io.discard
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The meaning of each slot depends on kind. For example, kind 4 reads extra as a parameter map,
 * argument as a type string and owner as an activity, while kind 13 reads only owner.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaTask private constructor(
    val kind: Byte,
    var extra: Any?,
    var argument: Any?,
    val owner: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 22, whose body (checkOrderId) reads extra as bua, argument as the map and owner
     * as zs1, exactly the layout stored here.
     */
    constructor(config: bua, values: Map<*, *>, scope: zs1) : this(22, config, values, scope)

    /**
     * Stores params in extra, the type string in argument and the activity in owner. Kinds 4 and 6
     * read this layout and cast owner to their region's activity class.
     */
    constructor(kind: Byte, activity: BaseContextActivity, type: String, params: Map<*, *>) :
        this(kind, params, type, activity)

    /**
     * Fixes kind 25; fetchPdfUri reads the authorization code from argument and the activity from
     * owner.
     */
    constructor(activity: WechatLoginActivity, code: String) : this(25, null, code, activity)

    /**
     * Leaves extra and argument null, so it only suits kinds whose body reads owner alone, such as
     * 7 and 13.
     */
    constructor(owner: Any?, kind: Byte) : this(kind, null, null, owner)

    constructor(argument: Any?, owner: Any?, kind: Byte) : this(kind, null, argument, owner)

    constructor(extra: Any?, argument: Any?, owner: Any?, kind: Byte) : this(kind, extra, argument, owner)

    /**
     * Puts the view model in extra and the two strings in argument and owner. Kinds 3, 5, 10 and
     * 23 read this layout.
     */
    constructor(argument: String, owner: String, viewModel: BaseViewModel, kind: Byte) :
        this(kind, viewModel, argument, owner)

    /**
     * Only kinds 1, 8, 11, 15, 17 and 19 use receiver, as a flow collector, response, writer or
     * coroutine scope. Most branches return Unit. Kind 0 returns the request result, kind 8
     * returns whatever its block returns, and the final branch returns the loaded ad object.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val value = owner as String
                val key = argument as String
                // Sends a PUT whose body has one entry. For example, key name with value x
                // produces {"name": "x"}.
                val result = withContext(
                    Dispatchers.IO,
                    ProfileRequestCall(ApiClient, HttpMethod.Put, emptyMap(), mapOf(key to value), null, 8)
                )
                // On error the cached user is not touched and the failed result goes straight back
                // to the caller.
                if (result.error != null) {
                    return result
                }
                // Only the name and emailMarketingState keys patch the cached user. Any other key
                // still reaches the server, but the local user is then saved and re-emitted
                // unchanged.
                if (key == "name") {
                    UserSession.setUser(UserSession.currentUser()?.copy(name = value))
                } else if (key == "emailMarketingState") {
                    UserSession.setUser(
                        UserSession.currentUser()?.copy(emailMarketingState = MarketingState.fromValue(value))
                    )
                }
                // Saving comes before emitting, so collectors of userFlow get the same object that
                // was just handed to saveUser. currentUser() is passed as is, null included.
                UserSession.saveUser(UserSession.currentUser())
                UserSession.userFlow().emit(UserSession.currentUser())
                result
            }
            1 -> {
                val collector = receiver as FlowCollector<IndexedValue<Any?>>
                val source = owner as IndexedValueSource
                // start() on startJob runs before the first emit, so whatever that job begins is
                // already running when the collector sees the first indexed value.
                val values = (source.values as g0).k() as List<IndexedValue<Any?>>
                (source.startJob as cp9).start()
                for (value in values) {
                    collector.emit(value)
                }
                Unit
            }
            2 -> {
                val backend = owner as Camera2Backend
                // Reads backend.g while holding the monitor of backend.f. The loop below then runs
                // after the lock is released.
                val closures = synchronized(backend.f) { backend.g }
                for (closure in closures as Set<o11>) {
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $closure")
                    // A false result from a() is only logged. Shutdown goes on to the remaining
                    // entries and then to closing the cameras.
                    if (!closure.a()) {
                        Log.w("CXCP", "Failed to await closure from $closure!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val devices = backend.d
                devices.a.a.i.Q(Unit)
                val closeAll = sr8()
                val closed = closeAll.a
                // A failed trySend does not stop the branch. Q(Unit) is then called on the
                // request's own a field, and m() on the next line runs in both cases.
                if ((devices.f.e as mr0).trySend(closeAll).isFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closed.Q(Unit)
                }
                closed.m()
                Unit
            }
            3 -> {
                // Sends mobile from argument and code from owner. Success emits state 1 with the
                // returned JSON and true; any error emits state 4 with the server message or a
                // fixed fallback text, and false.
                val params = mapOf("mobile" to (argument as String), "code" to (owner as String))
                val result = withContext(
                    Dispatchers.IO,
                    PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 2)
                )
                val error = result.error
                val viewModel = extra as CslBindViewModel
                if (error == null) {
                    viewModel.bindState.emit(CslBindState(1, result.data as JsonObject?, null, true))
                } else {
                    viewModel.bindState.emit(CslBindState(4, null, error.message ?: "Failed to bind CSL", false))
                }
                Unit
            }
            4 -> {
                val params = extra as Map<String, Any?>
                val type = argument as String
                // deposit and bind share request variant 16. Every other type string, including an
                // empty one, uses 17.
                val result = if (type != "deposit" && type != "bind") {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 17)
                    )
                } else {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 16)
                    )
                }
                val error = result.error
                val activity = owner as GooglePayHKContextActivity
                if (error != null) {
                    activity.sendResult(false, message = error.message)
                } else {
                    // If encoding the data fails, json is null, but the activity is still told the
                    // call succeeded.
                    val json = runCatching {
                        JsonProvider.json.encodeToString(JsonObject.serializer().nullable, result.data as JsonObject?)
                    }.getOrNull()
                    activity.sendResult(true, json)
                }
                Unit
            }
            5 -> {
                val token = owner as String
                val viewModel = extra as TokenPaymentViewModel
                // Only the exact argument bind selects variant 19; every other value selects 20.
                // The token itself travels in owner.
                val result = if ((argument as String) != "bind") {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), mapOf("token" to token), null, 20)
                    )
                } else {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), mapOf("token" to token), null, 19)
                    )
                }
                val error = result.error
                val data = result.data
                if (error == null) {
                    val json = data as JsonObject?
                    // A returned action URL is handed to the redirect flow instead of the result flow.
                    val redirectUrl = json?.get("action")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                    // A missing action or url gives null and falls through to the result flow. An
                    // action that is present but not a JSON object makes jsonObject throw
                    // IllegalArgumentException instead.
                    if (redirectUrl != null) {
                        viewModel.redirectUrl.emit(redirectUrl)
                        return Unit
                    }
                    viewModel.paymentResult.emit(TokenPaymentResult(true, json))
                } else {
                    viewModel.paymentResult.emit(TokenPaymentResult(false, error = error))
                }
                Unit
            }
            6 -> {
                val params = extra as Map<String, Any?>
                val type = argument as String
                // Three request variants: deposit uses 21, preAuth uses 22, and any other type
                // uses 23.
                val result = if (type == "deposit") {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 21)
                    )
                } else if (type == "preAuth") {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 22)
                    )
                } else {
                    withContext(
                        Dispatchers.IO,
                        PaymentRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 23)
                    )
                }
                val error = result.error
                val activity = owner as GooglePaySGContextActivity
                if (error != null) {
                    activity.sendResult(false, message = error.message)
                } else {
                    val json = runCatching {
                        JsonProvider.json.encodeToString(JsonObject.serializer().nullable, result.data as JsonObject?)
                    }.getOrNull()
                    activity.sendResult(true, json)
                }
                Unit
            }
            7 -> checkoutWithoutCache()
            8 -> {
                // The block stored in owner receives msc.i(response), not the raw response. Its
                // return value becomes the result of this call.
                val response = receiver as HttpResponse
                val block = owner as suspend (Any?) -> Any?
                block(msc.i(response))
            }
            9 -> {
                val viewModel = owner as ScanCodeViewModel
                // Sends a GET with the scanned text as the codeData query parameter.
                val result = withContext(
                    Dispatchers.IO,
                    MemberRequestCall(
                        ApiClient, HttpMethod.Get, emptyMap(), mapOf("codeData" to (argument as String)), null, 16
                    )
                )
                val data = result.data as ScanCodeResponse?
                if (data != null) {
                    val action = data.action
                    // type defaults to 0, and available counts only an explicit true, so a null
                    // available becomes false.
                    viewModel.scanResult.emit(
                        ScanCodeState(
                            data.type ?: 0,
                            data.available == true,
                            data.title,
                            data.message,
                            action?.name,
                            action?.data
                        )
                    )
                }
                // When data and an error are both present, two states are emitted in order: first
                // the data state, then the error state.
                if (result.error == null) {
                    return Unit
                }
                viewModel.scanResult.emit(ScanCodeState(error = result.error))
                Unit
            }
            10 -> {
                val messageId = argument as String
                // A null owner gives /restful/v1/member/messages/{id}. A value gives one extra
                // segment; for example, id 42 with owner x gives /restful/v1/member/messages/42/x.
                val subPath = owner as String?
                val path = "/restful/v1/member/messages/" + messageId + (subPath?.let { "/" + it } ?: "")
                // There is no error check. Whatever result.data holds is emitted, so missing data
                // emits null to messageDetail.
                val result = withContext(
                    Dispatchers.IO,
                    PathRequestCall(ApiClient, path, HttpMethod.Get, emptyMap(), null, 7)
                )
                (extra as MessageViewModel).messageDetail.emit(result.data as MessageDetail?)
                Unit
            }
            11 -> {
                val writer = receiver as meb
                // The ou0 instance is built from owner, argument and writer.a, and d(true) is
                // called on it before g() is called on writer.a.
                ou0(owner as w02, argument as zv0, writer.a, 8193L).d(true)
                writer.a.g()
                Unit
            }
            12 -> ItemsAsync()
            13 -> {
                val path = "/restful/v1/payment-methods/default"
                // supportedPaymentMethods=googlepay is added only when GooglePaySupport reports
                // availability. Otherwise null is passed as the parameter map.
                val params = if (GooglePaySupport.isAvailable()) {
                    mapOf("supportedPaymentMethods" to "googlepay")
                } else {
                    null
                }
                val result = withContext(
                    Dispatchers.IO,
                    PathParamsRequestCall(ApiClient, path, HttpMethod.Get, emptyMap(), params, null, 14)
                )
                (owner as PaymentMethodViewModel).defaultPaymentMethod.emit(result.data as PaymentMethod?)
                Unit
            }
            14 -> {
                val response = owner as HttpResponse
                // runCatching swallows every failure of the block, CancellationException included,
                // so the discard below always runs and the branch always returns Unit.
                val block = argument as suspend (HttpResponse) -> Any?
                runCatching { block(response) }
                // Drain whatever the block left unread.
                runCatching { response.rawContent.discard(Long.MAX_VALUE) }
                Unit
            }
            15 -> shareGeneratedFile(receiver)
            16 -> runGoClass()
            17 -> {
                // g() on argument runs before the owner block receives the scope. The block's own
                // return value is dropped.
                val scope = receiver as CoroutineScope
                (argument as cp9).g()
                (owner as suspend (CoroutineScope) -> Any?).invoke(scope)
                Unit
            }
            18 -> mapResults()
            19 -> convert(receiver)
            20 -> shareTextFile()
            21 -> onMainThread()
            22 -> checkOrderId()
            23 -> emitFaultyResults()
            24 -> Default()
            25 -> fetchPdfUri()
            26 -> registerAdViews()
            27 -> pingUrl()
            28 -> initStartupWebView()
            else -> {
                // Reached for every kind not matched above: 29 and up, and negative bytes.
                val adRequest = owner as ads_mobile_sdk.z13
                val tracer = adRequest.e
                val spanName = ads_mobile_sdk.w31.CUI_NAME_ADREQUEST
                val attributes = listOf(adRequest.g.toString())
                val spanConfig = adRequest.c
                // Uses p24.a when p24.b().a is non-null. Otherwise the span is built from the
                // request's tracer, the span name, the single attribute and c.
                val span = if (ads_mobile_sdk.p24.b().a != null) {
                    ads_mobile_sdk.p24.a(spanName, emptyList(), true)
                } else {
                    ads_mobile_sdk.jd3.a(tracer, spanName, attributes, spanConfig)
                }
                span.use {
                    try {
                        val requestParams = adRequest.c.a
                        // The parameter object in c.a is filled from f, g and h before a() runs. b
                        // falls back to an empty string when h or h.i is null.
                        requestParams.a = adRequest.f
                        requestParams.c = adRequest.g
                        requestParams.b = adRequest.h?.i ?: ""
                        val loaded = adRequest.a() as ml3
                        if (loaded is ads_mobile_sdk.m21) {
                            ads_mobile_sdk.f34.a(loaded, false)
                        }
                        loaded
                    } catch (e: Throwable) {
                        // Every throwable first goes to span.b. After that, s1c and a31 are
                        // rethrown unchanged, baa is wrapped in n41, and CancellationException is
                        // wrapped in a21. Anything else is wrapped in f21. span.a sees every
                        // throwable past the s1c check except baa and cancellation, a31 included.
                        span.b(e)
                        if (e is s1c) {
                            throw e
                        }
                        if (e !is baa && e !is CancellationException) {
                            span.a(e)
                        }
                        if (e is baa) {
                            throw ads_mobile_sdk.n41(e)
                        }
                        if (e is CancellationException) {
                            throw ads_mobile_sdk.a21(e)
                        }
                        if (e is ads_mobile_sdk.a31) {
                            throw e
                        }
                        throw ads_mobile_sdk.f21(e)
                    }
                }
            }
        }
    }

    /**
     * Submits the feedback form. It sets the submitting flag, turns each picked image URI into a
     * file path, uploads each resolved file, then posts the form text with the returned image URLs
     * and finally clears the flag and reports the outcome.
     */
    private suspend fun checkoutWithoutCache(): Any? {
        val viewModel = owner as FeedbackViewModel
        viewModel.mutableUiState.update { it.copy(isSubmitting = true) }
        val imageUrls = ArrayList<String>()
        for (uri in viewModel.uiState.value.images) {
            // Resolve a local file path for the picked image.
            val path: String? = when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    // A document id such as primary:DCIM/a.jpg splits into type primary and
                    // relativePath /DCIM/a.jpg.
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val parts = Regex(":").split(documentId, 0).toTypedArray()
                    val type = parts[0]
                    val relativePath = "/" + parts[1]
                    var fullPath = ""
                    run resolved@{
                        // Candidates are tried in order: the primary external directory (only for
                        // type primary), then SECONDARY_STORAGE, then EXTERNAL_STORAGE. The
                        // EXTERNAL_STORAGE candidate is kept whether or not that file exists.
                        if ("primary".equals(type, ignoreCase = true)) {
                            fullPath = Environment.getExternalStorageDirectory().toString() + relativePath
                            if (File(fullPath).exists()) {
                                return@resolved
                            }
                        }
                        fullPath = (System.getenv("SECONDARY_STORAGE") ?: "") + relativePath
                        if (!File(fullPath).exists()) {
                            fullPath = (System.getenv("EXTERNAL_STORAGE") ?: "") + relativePath
                            File(fullPath).exists()
                        }
                    }
                    if (fullPath == "") null else fullPath
                }
                "com.android.providers.downloads.documents" == uri.authority -> run downloads@{
                    var cursor: Cursor? = null
                    try {
                        cursor = App.instance.contentResolver
                            .query(uri, arrayOf("_display_name"), null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            val fileName = cursor.getString(0)
                            val downloadPath =
                                Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                            if (downloadPath.isNotEmpty()) {
                                return@downloads null
                            }
                        }
                    } finally {
                        cursor?.close()
                    }
                    val documentId = DocumentsContract.getDocumentId(uri)
                    if (documentId.isNotEmpty()) {
                        if (documentId.startsWith("raw:")) {
                            Regex("raw:").replaceFirst(documentId, "")
                        } else {
                            val contentUriPrefix = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads"
                            )[0]
                            try {
                                val contentUri =
                                    ContentUris.withAppendedId(Uri.parse(contentUriPrefix), documentId.toLong())
                                FileUtils.getDataColumn(contentUri)
                            } catch (e: NumberFormatException) {
                                val uriPath = uri.path ?: ""
                                val withoutDocument = Regex("^/document/raw:").replaceFirst(uriPath, "")
                                Regex("^raw:").replaceFirst(withoutDocument, "")
                            }
                        }
                    }
                    null
                }
                "com.android.providers.media.documents" == uri.authority -> {
                    // An id such as image:42 selects the images table. The shared FileQuery
                    // selection and arguments are set to _id=? and 42 before getDataColumn runs,
                    // so they must be assigned first. An unknown type leaves them set and yields
                    // null.
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val parts = Regex(":").split(documentId, 0).toTypedArray()
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    FileQuery.selection = "_id=?"
                    FileQuery.selectionArgs = arrayOf(parts[1])
                    if (contentUri != null) FileUtils.getDataColumn(contentUri) else null
                }
                "com.google.android.apps.docs.storage" == uri.authority ||
                    "com.google.android.apps.docs.storage.legacy" == uri.authority ->
                    FileUtils.getDriveFilePath(uri)
                "com.whatsapp.provider.media" == uri.authority ->
                    FileUtils.copyFileToInternalStorage(uri, "whatsapp")
                "content".equals(uri.scheme, ignoreCase = true) -> when {
                    "com.google.android.apps.photos.content" == uri.authority -> uri.lastPathSegment
                    "com.google.android.apps.docs.storage" != uri.authority &&
                        "com.google.android.apps.docs.storage.legacy" != uri.authority ->
                        if (Build.VERSION.SDK_INT >= 29) {
                            // From API level 29 the path comes from copyFileToInternalStorage with
                            // the folder name userfiles. On older levels it comes from
                            // getDataColumn.
                            FileUtils.copyFileToInternalStorage(uri, "userfiles")
                        } else {
                            FileUtils.getDataColumn(uri)
                        }
                    else -> FileUtils.getDriveFilePath(uri)
                }
                "file".equals(uri.scheme, ignoreCase = true) -> uri.path
                else -> null
            }
            // A URI that resolves to no path is skipped. An upload whose JSON lacks url adds
            // nothing, so imageUrls can be shorter than the picked list.
            val file = if (path != null) File(path) else null
            if (file != null) {
                val uploadResult = withContext(
                    Dispatchers.IO,
                    FileRequestCall(ApiClient, HttpMethod.Post, emptyMap(), UploadFilePart(file), null, 4)
                )
                val url = (uploadResult.data as JsonObject?)?.get("url")?.jsonPrimitive?.contentOrNull
                if (url != null) {
                    imageUrls.add(url)
                }
            }
        }
        val email = viewModel.uiState.value.email
        // The id of the first selected opinion type, or null when none is selected or the list
        // itself is null.
        val opinionType = viewModel.uiState.value.opinionTypes?.firstOrNull { it.selected }?.id
        // At most four URLs are sent, as picA to picD. Missing slots go as null, and a fifth or
        // later URL is dropped.
        val params = mapOf(
            "email" to email,
            "opinionType" to opinionType,
            "description" to viewModel.uiState.value.description,
            "picA" to imageUrls.getOrNull(0),
            "picB" to imageUrls.getOrNull(1),
            "picC" to imageUrls.getOrNull(2),
            "picD" to imageUrls.getOrNull(3)
        )
        val result = withContext(
            Dispatchers.IO,
            MemberRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 0)
        )
        // The flag is cleared before submitResult is emitted.
        viewModel.mutableUiState.update { it.copy(isSubmitting = false) }
        val error = result.error
        if (error != null) {
            // submitResult carries the error on failure and null on success.
            viewModel.submitResult.emit(error)
            return Unit
        }
        viewModel.submitResult.emit(null)
        return Unit
    }

    /**
     * Applies one paging event to the presenter. A jg7 event either hands a refresh to presenter.a
     * or merges pages and updates the load states. A kg7 event only updates the load states
     * through e.A. After a jg7 or ig7 event, every listener in presenter.f is called.
     */
    private suspend fun ItemsAsync(): Any? {
        val event = extra as lg7
        val presenter = argument as PagingDataPresenter
        run handled@{
            when (event) {
                is jg7 -> {
                    // A REFRESH skips the rest of the insert handling, but the listeners below
                    // still run because the event is a jg7.
                    if (event.a == LoadType.REFRESH) {
                        presenter.a(event.b_3, event.c, event.d, true, event.e, event.f, (owner as oi7).c)
                        return@handled
                    }
                    if (presenter.j.value as Boolean) {
                        qka.d()
                    }
                    presenter.d.f(event)
                    val state = presenter.m
                    state.d.value = state.c.b()
                    presenter.e.A(event.e, event.f)
                    // The combined load states are read after e.A has applied the event's states.
                    // A null value raises IllegalStateException through error().
                    val loadStates = ((presenter.e.c as StateFlow<*>).value as kn1?)?.d
                        ?: error("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    val prependEnd = loadStates.b.a
                    val appendEnd = loadStates.c.a
                    // Only the event's own direction counts. An APPEND checks only the append
                    // flag, and a PREPEND checks only the prepend flag.
                    val endReached = event.a == LoadType.PREPEND && prependEnd ||
                        event.a == LoadType.APPEND && appendEnd
                    val pagesEmpty = (event.b_3 as Iterable<rfa>).all { it.b.isEmpty() }
                    // Once an end is reached, presenter.h is cleared and nothing more happens.
                    if (endReached) {
                        presenter.h = false
                        return@handled
                    }
                    if (!presenter.h && !pagesEmpty) {
                        return@handled
                    }
                    // For example, with d.c 10 and d.b 20, an i of 15 lies in 10..30 and clears h,
                    // while 35 goes on to the b_3 call. An event whose pages are all empty skips
                    // this range check and always reaches that call.
                    if (!pagesEmpty && presenter.i >= presenter.d.c && presenter.i <= presenter.d.c + presenter.d.b) {
                        presenter.h = false
                        return@handled
                    }
                    presenter.b_3?.J(presenter.d.a(presenter.i))
                }
                is ig7 -> {
                    if (presenter.j.value as Boolean) {
                        qka.d()
                    }
                    presenter.d.f(event)
                    val state = presenter.m
                    state.d.value = state.c.b()
                    throw NullPointerException()
                }
                is kg7 -> presenter.e.A(event.a, event.b_3)
                else -> {}
            }
        }
        // Notify the page-update listeners.
        if (event is jg7 || event is ig7) {
            for (listener in presenter.f as Iterable<() -> Unit>) {
                listener()
            }
        }
        return Unit
    }

    /**
     * Runs the owner block only if holder.G accepts the scope's job. holder.w is called with the
     * same job afterwards, even when the block throws. A rejected job returns Unit without running
     * the block.
     */
    private suspend fun shareGeneratedFile(receiver: Any?): Any? {
        val holder = (argument as sk5).b as is6
        // The receiver scope must carry a Job; otherwise error() throws IllegalStateException.
        val job = (receiver as CoroutineScope).coroutineContext[Job]
            ?: error("Internal error. coroutineScope should've created a job.")
        if (!holder.G(job)) {
            return Unit
        }
        try {
            (owner as suspend () -> Any?).invoke()
        } finally {
            holder.w(job)
        }
        return Unit
    }

    /**
     * Sends the card fields, the encrypted card data from argument and the view model's orderNo.
     * It then emits either success or the error message to bindResult.
     */
    private suspend fun runGoClass(): Any? {
        val card = extra as CardInfo
        val encCardData = argument as String
        val viewModel = owner as CardBindViewModel
        val params = mapOf(
            "bindCardNo" to card.cardNumber,
            "cardHolder" to card.holderName,
            "expYear" to card.expYear,
            "expMonth" to card.expMonth,
            "encCardData" to encCardData,
            "orderNo" to viewModel.orderNo
        )
        val result = withContext(
            Dispatchers.IO,
            CardRequestCall(ApiClient, HttpMethod.Post, emptyMap(), params, null, 3)
        )
        val error = result.error
        if (error != null) {
            viewModel.bindResult.emit(CardBindResult(false, error.message))
            return Unit
        }
        viewModel.bindResult.emit(CardBindResult(true, null))
        return Unit
    }

    /**
     * afterRun sits in finally, so it fires even when beforeRun or execute throws. If beforeRun
     * throws, execute is skipped.
     */
    private suspend fun mapResults(): Any? {
        val task = argument as HookedTask
        try {
            task.beforeRun?.invoke()
            (owner as TaskExecutor).execute(task)
        } finally {
            task.afterRun?.invoke()
        }
        return Unit
    }

    /**
     * Processes events from loop.events one at a time while the scope is active. loopJob is reset
     * to null on every exit, including cancellation while waiting in receive.
     */
    private suspend fun convert(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val loop = owner as EventLoop
        try {
            while (scope.coroutineContext.isActive) {
                val event = loop.events.receive()
                loop.process(event)
            }
        } finally {
            loop.loopJob = null
        }
        return Unit
    }

    /**
     * Downloads the URL in argument into a new UUID-named cache file. A content URI is emitted
     * only when the call returns a non-null File.
     */
    private suspend fun shareTextFile(): Any? {
        val file = File(App.instance.cacheDir, "pdf_" + UUID.randomUUID() + ".pdf")
        val result = withContext(Dispatchers.IO, FileRequestCall(ApiClient, argument as String, file, null))
        if (result.data as File? == null) {
            return Unit
        }
        // The authority is the package name plus .provider. It must match a FileProvider declared
        // for the app, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(App.instance, App.instance.packageName + ".provider", file)
        (owner as PdfPreviewViewModel).pdfUri.emit(uri)
        return Unit
    }

    /**
     * Same download as shareTextFile, but the URI goes to PdfShareViewModel. Each call uses a
     * fresh file name, so earlier files are not overwritten.
     */
    private suspend fun onMainThread(): Any? {
        val file = File(App.instance.cacheDir, "pdf_" + UUID.randomUUID() + ".pdf")
        val result = withContext(Dispatchers.IO, FileRequestCall(ApiClient, argument as String, file, null))
        if (result.data as File? == null) {
            return Unit
        }
        val uri = FileProvider.getUriForFile(App.instance, App.instance.packageName + ".provider", file)
        (owner as PdfShareViewModel).pdfUri.emit(uri)
        return Unit
    }

    /**
     * m is called on bua with the map and scope, then J() on its result. The branch returns right
     * after, emitting nothing itself.
     */
    private suspend fun checkOrderId(): Any? {
        val pending = (extra as bua).m(argument as Map<*, *>, owner as zs1)
        pending.J()
        return Unit
    }

    /**
     * Loads an unpaid bill by the id in argument, with serviceId from owner as a query parameter.
     * bill and paymentInfo are copied into the view model's state, and both are passed as null
     * when data is null.
     */
    private suspend fun emitFaultyResults(): Any? {
        val viewModel = extra as UnpaidBillViewModel
        val path = "/restful/v1/unpaid-bills/" + (argument as String)
        val result = withContext(
            Dispatchers.IO,
            PathParamsRequestCall(
                ApiClient, path, HttpMethod.Get, emptyMap(), mapOf("serviceId" to (owner as String)), null, 19
            )
        )
        val data = result.data as UnpaidBillResponse?
        val state = viewModel.uiState
        state.emit(state.value.copy(data?.bill, data?.paymentInfo))
        return Unit
    }

    /**
     * Answers a bridge location request. When hasPermissions returns false for the two location
     * permissions, an error with code -2 is posted back through the WebView. Otherwise longitude
     * and latitude are sent through module.sendResult.
     */
    private suspend fun Default(): Any? {
        val request = owner as BridgeRequest?
        val module = argument as LocationModule
        val granted = PermissionUtils.hasPermissions(
            arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        )
        if (!granted) {
            val error = BridgeError()
            error.message = "no location permission"
            error.code = -2
            val callbackId = request?.callbackId
            val action = request?.action
            // The module name comes from the BindModule annotation on LocationModule. Without that
            // annotation the message carries a null name.
            val bindModule = LocationModule::class.annotations.firstOrNull { it is BindModule } as BindModule?
            val moduleName = bindModule?.name
            val data = Json.encodeToJsonElement(BridgeError.serializer(), error).jsonObject
            val message = BridgeMessage(callbackId, moduleName, action, data, 7)
            val bridge = (module.bridgeRef as sk5).b as WebViewBridge
            // post runs the runnable on the WebView's UI thread. If findWebView returns null, no
            // message is sent.
            bridge.findWebView()?.post(BridgeRunnable(bridge, message, 6))
            return Unit
        }
        // A failed lookup is treated like having no location: both coordinates become
        // JsonPrimitive of null, which is JSON null.
        val location = runCatching { LocationUtils.getCurrentLocation() as Location? }.getOrNull()
        val coordinates = LinkedHashMap<String, JsonElement>()
        coordinates["longitude"] = JsonPrimitive(location?.longitude)
        coordinates["latitude"] = JsonPrimitive(location?.latitude)
        module.sendResult(request, JsonObject(coordinates))
        return Unit
    }

    /**
     * Runs an OAuth code login. The code in argument is exchanged for an access token and open id,
     * those fetch the user profile, and unionid, nickname, headimgurl and the raw profile JSON go
     * back to the caller through setResult(-1) before the activity finishes.
     */
    private suspend fun fetchPdfUri(): Any? {
        val activity = owner as WechatLoginActivity
        val client = activity.httpClient
        val code = argument as String
        val tokenJson = runCatching {
            client.get("oauth2/access_token") {
                parameter("appid", WechatConfig.WECHAT_APP_ID)
                parameter("secret", WechatConfig.WECHAT_APP_SECRET)
                parameter("grant_type", "authorization_code")
                parameter("code", code)
            }.body<JsonObject>()
        }.getOrNull()
        // A failed token request leaves both values as empty strings, and the profile request is
        // still sent with them. A failure there makes every profile field null.
        val accessToken = tokenJson?.get("access_token")?.jsonPrimitive?.contentOrNull ?: ""
        val openId = tokenJson?.get("openid")?.jsonPrimitive?.contentOrNull ?: ""
        val userInfo = runCatching {
            client.get("userinfo") {
                parameter("access_token", accessToken)
                parameter("openid", openId)
            }.body<JsonObject>()
        }.getOrNull()
        val unionId = userInfo?.get("unionid")?.jsonPrimitive?.contentOrNull
        val nickname = userInfo?.get("nickname")?.jsonPrimitive?.contentOrNull
        val headImgUrl = userInfo?.get("headimgurl")?.jsonPrimitive?.contentOrNull
        // With no profile, the nullable serializer still encodes the text null, so rawData is the
        // string "null" rather than absent.
        val rawData = runCatching {
            runCatching {
                JsonProvider.json.encodeToString(JsonObject.serializer().nullable, userInfo)
            }.getOrNull()?.takeIf { it.isNotEmpty() }
        }.getOrNull()
        val intent = Intent()
        intent.putExtra("unionid", unionId)
        intent.putExtra("nickname", nickname)
        intent.putExtra("headimgurl", headImgUrl)
        intent.putExtra("platform", "wechat")
        intent.putExtra("rawData", rawData)
        // result true and platform wechat are put on the intent whether or not the two requests
        // succeeded.
        intent.putExtra("result", true)
        activity.setResult(-1, intent)
        activity.finish()
        return Unit
    }

    /**
     * argument is registered with tracker r first. Then, if the weakly held container is still
     * reachable and d() returns a layout, that layout is registered with xz0.OTHER.
     */
    private suspend fun registerAdViews(): Any? {
        val tracker = (extra as ads_mobile_sdk.cx0).r
        tracker.a(argument as di0)
        // A cleared WeakReference skips the second registration without error.
        val container = (owner as WeakReference<*>).get() as c5c?
        if (container != null) {
            val layout = (container as ads_mobile_sdk.a72).d()
            if (layout != null) {
                tracker.a(layout, ads_mobile_sdk.xz0.OTHER)
            }
        }
        return Unit
    }

    /**
     * Headers for the URI come from g and the request is sent through e. Only a u21 response is
     * passed on to pinger.a together with owner. Every Exception is logged with the URI and
     * swallowed, so the branch always returns Unit.
     */
    private suspend fun pingUrl(): Any? {
        val pinger = extra as td0
        val uri = argument as Uri
        try {
            val headers = (pinger.g as ads_mobile_sdk.zw).a(uri)
            val response = (pinger.e as dtb).b(URL(uri.toString()), headers)
            if (response is ads_mobile_sdk.u21) {
                pinger.a(uri, response, owner as ads_mobile_sdk.y3)
            }
        } catch (e: Exception) {
            ads_mobile_sdk.j21.b("Error while pinging URL: " + uri + ": " + e.message, null)
        }
        return Unit
    }

    /**
     * Runs ha4.a(startup) inside a traced span with the same throwable mapping as the ad-request
     * branch. c0() on startup.k sits in the outer finally, so it runs on success, failure and
     * cancellation alike.
     */
    private suspend fun initStartupWebView(): Any? {
        try {
            val startup = owner as ads_mobile_sdk.ha4
            val tracer = startup.h
            val spanName = ads_mobile_sdk.w31.CUI_NAME_STARTUP_WEBVIEW
            val spanConfig = ads_mobile_sdk.s24(
                ads_mobile_sdk.a53(),
                ads_mobile_sdk.uq1(),
                ads_mobile_sdk.p83(0, 255, null, false),
                ads_mobile_sdk.mc()
            )
            // Same span choice as the ad-request branch, written with the condition reversed: the
            // tracer path runs when p24.b().a is null. Here it uses an empty attribute list and a
            // freshly built config.
            val span = if (ads_mobile_sdk.p24.b().a == null) {
                ads_mobile_sdk.jd3.a(tracer, spanName, emptyList(), spanConfig)
            } else {
                ads_mobile_sdk.p24.a(spanName, emptyList(), true)
            }
            span.use {
                try {
                    ads_mobile_sdk.ha4.a(startup)
                } catch (e: Throwable) {
                    span.b(e)
                    if (e is s1c) {
                        throw e
                    }
                    if (e !is baa && e !is CancellationException) {
                        span.a(e)
                    }
                    if (e is baa) {
                        throw ads_mobile_sdk.n41(e)
                    }
                    if (e is CancellationException) {
                        throw ads_mobile_sdk.a21(e)
                    }
                    if (e is ads_mobile_sdk.a31) {
                        throw e
                    }
                    throw ads_mobile_sdk.f21(e)
                }
            }
        } finally {
            (owner as ads_mobile_sdk.ha4).k.c0()
        }
        return Unit
    }
}
