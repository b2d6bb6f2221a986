/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind, and
 * reuses the four untyped fields primary, table, source and extra with a different meaning in each
 * role. The roles are a lexical scope chain for a script evaluator, a counter-mode wrapper around
 * a block cipher, a preference reader and editor, an HTTP fetcher, a route dispatcher, an
 * action-mode callback adapter, a fling animation helper and a quota record. Every method casts
 * the fields to the types its own role's constructor stored, so calling it on a host built by
 * another constructor throws ClassCastException. Some roles need an order of calls: the cipher
 * needs init before processBlock, and preference removals only land after commitPreferences.
 */
package unnamed

import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import com.unionpay.utils.UPUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

class EntryHost : EntryPointHandler, InterceptorCallback, BlockCipher2, SupportActionModeCallback {
    /**
     * Set once per constructor; among the methods shown, only toString reads it, and it prints
     * quota fields only when the value is 10.
     */
    val kind: Byte
    /**
     * The meaning of these four fields depends on the constructor, e.g. parent scope, wrapped
     * cipher, framework callback, route entry, preference file name or quota timestamp.
     */
    var primary: Any? = null
    var table: Any? = null
    var source: Any? = null
    var extra: Any? = null

    // Native entry loader with main-thread handler (0x0B)
    constructor(context: android.content.Context) {
        kind = 0x0B
        source = ""

        // Handler bound to the main looper, so messages posted through extra run on the UI thread.
        val cb = MainHandlerCallback(this, 2)
        extra = android.os.Handler(android.os.Looper.getMainLooper(), cb)
        HostBinding(this)

        primary = context

        try {
            // A failure to load the native library is printed and swallowed, so construction still
            // finishes without it.
            System.loadLibrary("entryexpro")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // A null result becomes the empty string, so the matcher below always gets a value.
        var mode = UPUtils.b(primary as android.content.Context, "mode") ?: ""
        // Any run of non-digits forces the value "02": "v3" becomes "02", while "17" and "" are
        // kept because find() matches nothing in them.
        val matcher = Pattern.compile("[^0-9]+").matcher(mode)
        if (matcher.find()) {
            mode = "02"
        }
        try {
            // Decode errors are dropped; for example "" throws NumberFormatException here, which
            // is caught.
            java.lang.Integer.decode(mode)
        } catch (e: Exception) {
            // ignore
        }
    }

    // Request initialization with request spec (0x09)
    constructor(spec: RequestSpec, taskHash: String) {
        // fetchResponse reads the spec from table and leaves the response stream in source and the
        // body in primary.
        kind = 0x09
        primary = null
        source = null
        table = spec
        extra = taskHash
    }

    // Generic holder, kind supplied by the caller
    constructor(primary: Any?, source: Any?, table: Any?, extra: Any?, kind: Byte) {
        // Only this constructor lets the caller pick kind, so among the constructors shown it is
        // the only one that can produce the value 10 that toString checks.
        this.kind = kind
        this.primary = primary
        this.source = source
        this.table = table
        this.extra = extra
    }

    // Script runtime with top-level scope (0x0D)
    constructor() {
        kind = 0x0D

        val evaluator = Evaluator(5)
        // The same evaluator is shared by the top scope and all scopes created from it.
        primary = evaluator

        // The top scope has no parent, so symbol walks that miss everywhere end here.
        val topEntry = EntryHost(null, evaluator)
        table = topEntry
        // Scripts run in this child scope, so their definitions shadow the built-ins stored in the
        // top scope without replacing them.
        source = topEntry.createChild()

        val cb = ConfigCallback(0x0E)
        extra = cb

        // The top scope has no parent, so this assignment simply stores the module locally.
        topEntry.assignSymbol("require", RequireModule(cb))

        val nativeHost = Nothing2.platform
        (cb.modules as HashMap<String, Any?>).put("internal.platform", nativeHost)

        val counter = VirtualCounter(0.0)
        topEntry.assignSymbol("runtime.counter", counter)
    }

    // SIC counter mode (0x02)
    constructor(blockCipher: BlockCipher2) {
        // source keeps the IV, table the running counter and extra the keystream block; all three
        // match the cipher's block size.
        kind = 0x02
        primary = blockCipher
        val size = blockCipher.getBlockSize()
        source = ByteArray(size)
        table = ByteArray(size)
        extra = ByteArray(size)
    }

    // Namespace/Lexical scope initializer (0x0E)
    constructor(parent: EntryHost?, c: Evaluator) {
        kind = 0x0E
        // table holds mutable variables and extra holds names that writes must not change; primary
        // is the parent scope, or null at the root.
        table = HashMap<String, Any?>()
        extra = HashMap<String, Any?>()
        primary = parent
        source = c
    }

    // SharedPreferences wrapper initialization (0x08)
    constructor(e: android.content.Context?, b: String) {
        // primary is the file name and extra the context; source is only filled when a context is
        // given, and table later caches a lazily made editor.
        kind = 0x08
        source = null
        table = null
        primary = b
        extra = e
        if (e != null) {
            source = e.getSharedPreferences(b, 0)
        }
    }

    // Scope collector / selector mapping (0x00)
    constructor(n: ScopeModule, b: ScopeKeyHost, c: ScopeHolder, d: ScreenFactory) {
        kind = 0x00
        primary = b
        source = c
        table = d

        // associateBy keeps the last node when two nodes yield the same key, and it returns an
        // insertion-ordered LinkedHashMap, which handle casts to.
        extra = n.states.associateBy { node ->
            ScopeKeys.keyOf(primary as ScopeKeyHost, node.id)
        }
    }

    // Route dispatch holder initializer (0x01)
    constructor(e: ActivityRef, b: Map.Entry<*, *>, c: BooleanArray, d: RouteResult) {
        kind = 0x01
        // extra supplies the router host, primary the request and route pair, and table the result
        // that is marked once an activity is started.
        extra = e
        primary = b
        source = c
        table = d
    }

    // Fling animation holder (0x06)
    constructor(d: DispatchHolder) {
        kind = 0x06
        // table and extra start null and are filled lazily with reusable vectors by updateVelocity
        // and updatePosition.
        primary = d
    }

    // Action mode wrapper (0x03)
    constructor(c: android.content.Context, b: android.view.ActionMode.Callback) {
        kind = 0x03
        source = c
        primary = b
        // table collects mode wrappers for reuse, and extra caches one menu wrapper per Layer.
        table = ArrayList<Any?>()
        extra = WeakMenuMap(0)
    }

    fun evaluate(klc1: JsValue): JsValue {
        val evaluator = source as Evaluator
        // Evaluates the node with this host as the current scope.
        return evaluator.evaluate(this, klc1)
    }

    fun evaluateBlock(lec1: Sequence2): JsValue {
        var score: JsValue = JsValue.UNDEFINED
        // Runs elements in order and returns the last result; an empty sequence yields UNDEFINED.
        for (id in lec1.indexIterator()) {
            val element = lec1.elementAt(id as Int)
            val evaluator = source as Evaluator
            score = evaluator.evaluate(this, element)
            // The BreakSignal itself is returned, so the caller can see that the block ended
            // early.
            if (score is BreakSignal) {
                break
            }
        }
        return score
    }

    fun createChild(): EntryHost {
        val evaluator = source as Evaluator
        // The child shares this evaluator and resolves misses through this scope.
        return EntryHost(this, evaluator)
    }

    /**
     * Walks up the parent chain and checks only variables, never the constant names in extra.
     */
    fun hasSymbol(s: String): Boolean {
        val variables = table as HashMap<String?, JsValue?>
        if (variables.containsKey(s)) {
            return true
        }
        val p = primary as EntryHost?
        return p?.hasSymbol(s) ?: false
    }

    /**
     * When the name is not local but an ancestor has it, the write goes to that ancestor; for
     * example, if the parent holds x and the child assigns x = 2, the parent's x becomes 2.
     * Otherwise the name is created locally.
     */
    fun assignSymbol(s: String, klc1: JsValue?) {
        val variables = table as HashMap<String, JsValue?>
        if (!variables.containsKey(s)) {
            val p = primary as EntryHost?
            if (p != null && p.hasSymbol(s)) {
                p.assignSymbol(s, klc1)
                return
            }
        }
        val constants = extra as HashMap<String?, JsValue?>
        // Writes to a name listed in the constants map are ignored without error.
        if (constants.containsKey(s)) {
            return
        }
        if (klc1 == null) {
            // A null value deletes the binding, so the variables map never holds null through
            // these setters.
            variables.remove(s)
        } else {
            variables[s] = klc1
        }
    }

    override fun onInterrupt() {
        // An interrupt ends the pending route request the same way an interceptor stop does.
        stopByInterceptor()
    }

    /**
     * Unlike assignSymbol, this always binds in the current scope and so can shadow a parent's
     * name.
     */
    fun defineSymbol(s: String, klc1: JsValue?) {
        val constants = extra as HashMap<String?, JsValue?>
        if (constants.containsKey(s)) {
            return
        }
        val variables = table as HashMap<String, JsValue?>
        if (klc1 == null) {
            variables.remove(s)
        } else {
            variables[s] = klc1
        }
    }

    /**
     * The nearest scope that has the name wins; a miss at the root logs an error and returns null.
     */
    fun lookupSymbol(s: String): JsValue? {
        val variables = table as HashMap<String, JsValue?>
        if (variables.containsKey(s)) {
            return variables[s]
        }
        val p = primary as EntryHost?
        if (p != null) {
            return p.lookupSymbol(s)
        } else {
            Logger2.error("$s is not defined")
            return null
        }
    }

    fun fetchResponse(): Int {
        // Result codes are 0 for success with the body in primary, 8 on 401, 22 on 404 and 4 on a
        // TLS handshake failure; a missing spec, any other status (e.g. 500) and other exceptions
        // leave 1.
        val spec = table as RequestSpec? ?: return 1
        var result = 1
        try {
            val isPost = spec.isPost
            val url = spec.url()
            val protocol = url.protocol.lowercase()
            // Both branches end up used through HttpURLConnection, since HttpsURLConnection
            // extends it.
            val connection = if ("https" != protocol) {
                url.openConnection() as java.net.HttpURLConnection
            } else {
                val httpsConn = url.openConnection() as javax.net.ssl.HttpsURLConnection
                httpsConn
            }
            connection.requestMethod = if (isPost) "POST" else "GET"
            // Waits up to 60 s for data and 30 s to connect.
            connection.readTimeout = 60000
            connection.connectTimeout = 30000
            connection.instanceFollowRedirects = true
            connection.useCaches = false

            val requestMethod = if (isPost) "POST" else "GET"
            if ("POST" == requestMethod) {
                // doOutput has to be set before the output stream is requested; the body is sent
                // as UTF-8 before the response code is read.
                connection.doOutput = true
                val writer = java.io.OutputStreamWriter(connection.outputStream, "UTF-8")
                writer.write(spec.body)
                writer.flush()
                writer.close()
            }

            connection.connect()
            val code = connection.responseCode
            if (code == 200) {
                val stream = connection.inputStream
                // The stream is kept in source so the finally block can close it.
                source = stream
                if (stream != null) {
                    primary = StreamUtils.readAll(stream as java.io.InputStream)
                    result = 0
                }
            } else if (code == 401) {
                result = 8
            } else if (code == 404) {
                result = 22
            }
        } catch (e: javax.net.ssl.SSLHandshakeException) {
            e.printStackTrace()
            result = 4
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closes the stream on success and on failure alike, and ignores errors while
                // closing.
                val stream = source as? java.io.InputStream
                stream?.close()
            } catch (e: java.lang.Exception) {
                // ignore
            }
        }
        return result
    }

    override fun onMenuItemClicked(za1: ActionModeRef, item: MenuItem): Boolean {
        // Wraps the mode and item into framework types, then passes them to the wrapped framework
        // callback.
        val callback = primary as android.view.ActionMode.Callback
        val wrappedMode = wrapActionMode(za1)
        val context = source as android.content.Context
        val impl = item as CompatMenuItem
        val wrappedItem = ActivityLauncherMenuItem(context, impl)
        return callback.onActionItemClicked(wrappedMode, wrappedItem)
    }

    fun getString(s: String): String {
        val preferences = source as android.content.SharedPreferences?
        if (preferences != null) {
            val value = preferences.getString(s, "")
            // A missing key, an empty value and a missing preference file all yield "".
            if (!StringUtils2.isEmpty(value)) {
                return value ?: ""
            }
        }
        return ""
    }

    override fun dispatch() {
        val entry = primary as Map.Entry<DeepLinkBuilder, RouteEntry>
        // The request carries a callback only while it runs; it is cleared at the end. Route types
        // 1 to 4 are activity, fragment, view and handler, and any other type does nothing.
        entry.key.callback = ScreenCallbacksHost(this, 15)

        val request = entry.key
        val route = entry.value
        val alt = table as RouteResult
        val configHost = extra as ActivityRef
        val routerConfig = (configHost.state as RouterState).host as RouteHost

        val args = arrayOf<Any?>(request.requestNumber, route.className())
        if (DeepLinkHelper.isDebug()) {
            android.util.Log.d("DRouterCore", DeepLinkHelper.format("request \"%s\", class \"%s\" start execute", args))
        }

        when (route.type.toInt()) {
            1 -> {
                // Launch Activity
                val context = request.context
                // A prebuilt intent wins; otherwise the target is set by class object, or by class
                // name when no class is loaded.
                val intent = route.intent ?: run {
                    val newIntent = android.content.Intent()
                    val targetClass = route.targetClass
                    if (targetClass != null) {
                        newIntent.setClass(context, targetClass)
                    } else {
                        newIntent.setClassName(context, route.targetClassName)
                    }
                    newIntent
                }

                if ((request.extras as Bundle).containsKey("router_start_activity_flags")) {
                    // This replaces all flags on the intent instead of adding to them.
                    intent.flags = (request.extras as Bundle).getInt("router_start_activity_flags")
                }

                val isRealActivity = context is android.app.Activity
                if (!isRealActivity) {
                    // A non-activity context cannot start an activity without
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("router_start_activity_request_number", request.requestNumber)
                intent.putExtras(request.extras as Bundle)

                val hasRequestCode = (request.extras as Bundle).containsKey("router_start_activity_request_code")
                // 1024 is used as the request code when the caller gave none.
                val requestCode = if (hasRequestCode) (request.extras as Bundle).getInt("router_start_activity_request_code") else 1024

                val launcher = request.launcher
                // A launcher on the request takes precedence over every other start path.
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    if (isRealActivity) {
                        // With this host type, the start goes through a hold fragment registered
                        // in HoldRegistry under a fresh id, with a weak reference to the activity,
                        // so the result can be matched back to the page; HostActivity gets the V4
                        // fragment.
                        if (routerConfig is RouteConfig) {
                            val activity = context as android.app.Activity
                            val config = routerConfig as RouteConfig
                            val id = HoldRegistry.counter.incrementAndGet()
                            HoldRegistry.callbacks.put(id, Pair(java.lang.ref.WeakReference(activity), config))

                            val fragment: FragmentHold = if (activity is HostActivity) FragmentHoldV4() else FragmentHoldV3()
                            val paramsArgs = arrayOf<Any?>(id, fragment is FragmentHoldV4)
                            if (DeepLinkHelper.isDebug()) {
                                android.util.Log.d("DRouterCore", DeepLinkHelper.format("HoldFragment start, put %s callback and page | isV4: %s", paramsArgs))
                            }
                            fragment.state().requestId = id
                            fragment.start(requestCode, activity, intent)
                        } else {
                            // startActivityForResult is used only when the caller asked for a
                            // request code.
                            if (hasRequestCode) {
                                val activity = context as android.app.Activity
                                activity.startActivityForResult(intent, requestCode, intent.getBundleExtra("router_start_activity_options"))
                            } else {
                                context.startActivity(intent, intent.getBundleExtra("router_start_activity_options"))
                            }
                        }
                    } else {
                        context.startActivity(intent, intent.getBundleExtra("router_start_activity_options"))
                    }
                }

                val animArray = (request.extras as Bundle).getIntArray("router_start_activity_animation")
                // The transition is applied only for a real activity and an array of exactly two
                // animation ids.
                if (isRealActivity && animArray != null && animArray.size == 2) {
                    val activity = context as android.app.Activity
                    activity.overridePendingTransition(animArray[0], animArray[1])
                }
                // Marked as started even when a launcher handled the intent.
                alt.activityStarted = true
                DeepLinkTracker.finish(request, "complete")
            }
            2 -> {
                // Fragment execution
                val newInstance = (request.extras as Bundle).getBoolean("router_start_fragment_new_instance", true)
                if (newInstance) {
                    val holder = route.provider?.get()
                    if (holder is FragmentRef) {
                        holder.applyArguments(request.extras as Bundle)
                    }
                }
                DeepLinkTracker.finish(request, "complete")
            }
            3 -> {
                // View execution
                val newInstance = (request.extras as Bundle).getBoolean("router_start_view_new_instance", true)
                if (newInstance) {
                    val view = route.provider?.get()
                    if (view is android.view.View) {
                        // The view receives the request extras as its tag.
                        view.tag = request.extras as Bundle
                    }
                }
                DeepLinkTracker.finish(request, "complete")
            }
            4 -> {
                // Handler execution
                val handler = route.provider?.get() as RouteHandler?
                if (handler != null) {
                    handler.handle(request, alt)
                    DeepLinkTracker.finish(request, "complete")
                } else {
                    // A missing handler finishes the request as "error" rather than "complete".
                    DeepLinkTracker.finish(request, "error")
                }
            }
        }

        entry.key.callback = null
    }

    fun setQuotaLeft(c: Int?) {
        // In the quota role, source holds quotaLeft, table quotaPeriod, extra quotaMax and primary
        // quotaTimestamp.
        source = c
    }

    /**
     * Handles exactly one block: the counter is encrypted into the keystream, XORed with the
     * input, and then the counter is incremented. Both arrays need a full block from their
     * offsets.
     */
    override fun processBlock(bs: ByteArray, i: Int, bs1: ByteArray, i1: Int): Int {
        val c = primary as BlockCipher2
        val d = table as ByteArray
        val e = extra as ByteArray
        c.processBlock(d, 0, e, 0)
        for (i2 in e.indices) {
            bs1[i1 + i2] = (e[i2].toInt() xor bs[i + i2].toInt()).toByte()
        }
        // increment the counter block as a big-endian number
        var i2 = d.size - 1
        var i3 = 1
        while (i2 >= 0) {
            // The carry starts at 1, so the last byte always gets +1: 0x7F becomes 0x80 with no
            // carry, while 0xFF becomes 0x00 and carries into the next byte; an all-0xFF counter
            // wraps to all zeros.
            val i4 = (d[i2].toInt() and 0xff) + i3
            i3 = if (i4 > 0xff) 1 else 0
            d[i2] = i4.toByte()
            i2--
        }
        return d.size
    }

    override fun getBlockSize(): Int {
        return (primary as BlockCipher2).getBlockSize()
    }

    override fun getAlgorithmName(): String {
        // Appends "/SIC" to the wrapped cipher's name.
        return (primary as BlockCipher2).getAlgorithmName() + "/SIC"
    }

    fun setQuotaTimestamp(b: Long?) {
        primary = b
    }

    fun isQuotaUnset(): Boolean {
        // True when any of the four quota values is missing.
        return primary as Long? == null || source as Int? == null || table as Int? == null || extra as Int? == null
    }

    override fun init(z: Boolean, xg: CipherParams) {
        if (xg is ParamsWithIv) {
            val ik = xg as ParamsWithIv
            val bArr = ik.iv
            val bArr2 = source as ByteArray
            // Copies exactly one block of IV, so a shorter IV makes arraycopy throw.
            System.arraycopy(bArr, 0, bArr2, 0, bArr2.size)
            // Loads the counter from the new IV before any block is processed.
            reset()
            val b = ik.parameters
            if (b != null) {
                (primary as BlockCipher2).init(true, b)
                return
            }
            return
        }
        // Other parameter types only log an error and leave the state unchanged.
        Logger2.error("SIC mode requires ParametersWithIV")
    }

    fun getQuotaLeft(): Int? {
        return source as Int?
    }

    fun commitPreferences() {
        System.currentTimeMillis()
        val editor = table as android.content.SharedPreferences.Editor?
        editor?.commit()
        if (source as android.content.SharedPreferences? != null) {
            val context = extra as android.content.Context?
            if (context != null) {
                // Reopens the preference file from the stored name after the commit.
                source = context.getSharedPreferences(primary as String, 0)
            }
        }
    }

    fun setQuotaMax(e: Int?) {
        extra = e
    }

    fun removePreference(s: String) {
        // Empty keys and the key "t" are never removed.
        if (StringUtils2.isEmpty(s) || s == "t") return
        var editor = table as android.content.SharedPreferences.Editor?
        if (editor == null) {
            val preferences = source as android.content.SharedPreferences?
            if (preferences != null) {
                editor = preferences.edit()
                // The editor is created once and cached; removals stay pending until
                // commitPreferences.
                table = editor
            }
        }
        editor?.remove(s)
    }

    override fun onDestroyActionMode2(za1: ActionModeRef) {
        val callback = primary as android.view.ActionMode.Callback
        val mode = wrapActionMode(za1)
        // Passes the wrapped mode to the framework callback's destroy hook.
        callback.onDestroyActionMode(mode)
    }

    fun getQuotaMax(): Int? {
        return extra as Int?
    }

    fun setQuotaPeriod(d: Int?) {
        table = d
    }

    override fun stopByInterceptor() {
        val entry = primary as Map.Entry<DeepLinkBuilder, RouteEntry>
        // Ends the pending request with the status "stop_by_interceptor".
        DeepLinkTracker.finish(entry.key, "stop_by_interceptor")
    }

    override fun onCreateActionMode(za1: ActionModeRef, tk: Layer): Boolean {
        val callback = primary as android.view.ActionMode.Callback
        val mode = wrapActionMode(za1)
        val map = extra as WeakMenuMap
        // The menu wrapper is cached per Layer, so create and prepare hand the same wrapper to the
        // callback.
        var menu = map.get(tk) as Menu?
        if (menu == null) {
            val context = source as android.content.Context
            menu = MenuWrapper(context, tk)
            map.put(tk, menu)
        }
        return callback.onCreateActionMode(mode, menu)
    }

    override fun reset() {
        val bArr = source as ByteArray
        val bArr2 = table as ByteArray
        // Resets the counter to the saved IV; init calls this after copying the IV.
        System.arraycopy(bArr, 0, bArr2, 0, bArr2.size)
        (primary as BlockCipher2).reset()
    }

    fun getQuotaPeriod(): Int? {
        return table as Int?
    }

    override fun handle(nh: Node): EntryPoint? {
        // Returns null when no holder is stored for the node; otherwise it builds a new entry
        // point whose screen callbacks come from the factory.
        val holder = (extra as LinkedHashMap<Any, Any?>)[nh] as StateHolder?
            ?: return null
        val fn = table as ScreenFactory
        return EntryPoint(
            primary as ScopeKeyHost,
            holder,
            source as ScopeHolder,
            fn.invoke(nh) as ScreenCallbacks
        )
    }

    fun getQuotaTimestamp(): Long? {
        return primary as Long?
    }

    override fun toString(): String {
        // Only kind 10 prints as a quota record; every other kind uses the default Object text.
        if (kind.toInt() != 10) {
            return super.toString()
        } else {
            return "QuotaInfo{quotaTimestamp=${primary as Long?}, quotaLeft=${source as Int?}, quotaPeriod=${table as Int?}, quotaMax=${extra as Int?}}"
        }
    }

    fun wrapActionMode(za1: ActionModeRef): ActionModeWrapper {
        val list = table as ArrayList<ActionModeWrapper?>
        val size = list.size
        // Reuses the wrapper that already wraps this exact mode instance, compared by identity;
        // otherwise a new one is created and appended.
        for (i in 0 until size) {
            val mode = list[i]
            if (mode != null && mode.wrapped === za1) {
                return mode
            }
        }
        val context = source as android.content.Context
        val wrapper = ActionModeWrapper(context, za1)
        list.add(wrapper)
        return wrapper
    }

    fun updatePosition(ru1: AnimationVector, ru2: AnimationVector): AnimationVector {
        // The output vector is created once from ru1 and reused, so each call overwrites the
        // result of the last.
        val targetVector = ((extra as AnimationVector?) ?: ru1.newVector()).also { extra = it }
        for (i in 0 until targetVector.size()) {
            val dispatch = primary as DispatchHolder
            val startVal = ru1.get(i)
            val endVal = ru2.get(i)
            val springSpec = dispatch.spec as SpringSpec
            val density = springSpec.density
            val friction = springSpec.friction
            // exponent ratio of the deceleration curve
            val distance = (Math.exp(1.7362676463664735 * SpringMath.deceleration(endVal, friction * density)) * (friction * density)).toFloat()
            targetVector.set(i, Math.signum(endVal) * distance + startVal)
        }
        return targetVector
    }

    fun updateVelocity(l: Long, ru1: AnimationVector, ru2: AnimationVector): AnimationVector {
        // Reuses the vector stored in table between calls, in the same way updatePosition uses
        // extra.
        val velocityVector = ((table as AnimationVector?) ?: ru1.newVector()).also { table = it }
        for (i in 0 until velocityVector.size()) {
            val dispatch = primary as DispatchHolder
            val targetVal = ru2.get(i)
            // l is in nanoseconds; for example, 50_000_000 becomes 50 ms, and with a 200 ms
            // duration the ratio is 0.25.
            val elapsedMs = l / 1000000L
            val targetState = (dispatch.spec as SpringSpec).flingInfo(targetVal)
            val duration = targetState.duration
            // A zero duration gives a ratio of 1, which is the end of the fling curve.
            val ratio = if (duration > 0L) elapsedMs.toFloat() / duration else 1.0f
            val factor = SpringMath.flingPosition(ratio).velocityCoefficient
            velocityVector.set(i, Math.signum(targetState.initialVelocity) * factor * targetState.distance / duration * 1000f)
        }
        return velocityVector
    }

    override fun onPrepareActionMode(za1: ActionModeRef, tk: Layer): Boolean {
        val callback = primary as android.view.ActionMode.Callback
        val mode = wrapActionMode(za1)
        val map = extra as WeakMenuMap
        // Shares the per-Layer menu cache with onCreateActionMode.
        var menu = map.get(tk) as Menu?
        if (menu == null) {
            val context = source as android.content.Context
            menu = MenuWrapper(context, tk)
            map.put(tk, menu)
        }
        return callback.onPrepareActionMode(mode, menu)
    }

    fun matchesScope(nq: ScopeKey): Boolean {
        val scope = source as ScopeKey
        // Checks this scope's key first, then each parent in turn; reaching the root without a
        // match gives false.
        if (scope.equals(nq)) {
            return true
        } else {
            val p = primary as EntryHost?
            return p?.matchesScope(nq) ?: false
        }
    }

    fun evaluateStatements(g: EntryHost, vararg o2es: PaymentOptions): JsValue {
        var score: JsValue = JsValue.UNDEFINED
        for (stmt in o2es) {
            // Each statement's result replaces the previous one, so the last statement decides the
            // return value.
            score = StatementEvaluator.evaluate(stmt)
            val local = table as EntryHost
            // The check runs on the scope in table once for every statement.
            ModuleGuard.check(local)
            if (score is JsNumberLike || score is JsStringLike) {
                // Number-like and string-like results are evaluated again in scope g before they
                // are kept.
                score = (primary as Evaluator).evaluate(g, score)
            }
        }
        return score
    }
}
