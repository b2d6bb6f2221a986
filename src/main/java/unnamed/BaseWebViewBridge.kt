/*
 * Keeps two untyped slots, field1 and field2, whose contents depend on which constructor filled
 * them, and each helper casts them to the types it expects, so a helper only works on an instance
 * built by the matching constructor. The menu wrapper cache needs a Context in field1, getSegment
 * needs the two-int array made for a kind other than 4, and getStatus needs the flag state and
 * pending result made for kind 4. Receiver registration needs an AppDelegate in field2, and the
 * UI-thread dispatch needs the flags and coroutine context. Subclasses supply reset, the ranges,
 * the size, key handling and the intent filter.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import kotlin.coroutines.CoroutineContext

abstract class BaseWebViewBridge {

    @JvmField
    var field1: Any? = null
    @JvmField
    var field2: Any? = null

    constructor(kind: Byte) {
        when (kind.toInt()) {
            4 -> {
                field1 = FlagStateFactory.create(1)
                field2 = PendingResult()
            }
            else -> field2 = IntArray(2)
        }
    }

    constructor(flags: ads_mobile_sdk.iz0, context: CoroutineContext) {
        field1 = flags
        field2 = context
    }

    constructor(context: Context) {
        field1 = context
    }

    constructor(first: Any?, second: Any?) {
        field1 = first
        field2 = second
    }

    constructor(delegate: AppDelegate) {
        field2 = delegate
    }

    constructor()

    abstract fun reset()

    abstract fun getRange(field: Int): IntArray?

    abstract fun getSize(): Int

    abstract fun getRangeFor(field: Int): IntArray?

    abstract fun handleKey(n: KeySignature)

    open fun getClassName(): String {
        return "androidx.core.app.NotificationCompat\$BigPictureStyle"
    }

    /**
     * Wrappable items get a wrapper from a map that is created on first use; a new wrapper is
     * built and stored when the map has none for the item. Other items come back unchanged.
     */
    fun getMenuItemWrapper(item: MenuItem): MenuItem {
        if (item is WrappableMenuItem) {
            var map = field2 as MenuItemMap?
            if (map == null) {
                map = MenuItemMap(0)
                field2 = map
            }
            var wrapper = map.get(item) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapper(field1 as Context?, item)
                (field2 as MenuItemMap).put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * The same shared array is written on every call, so the next call overwrites a returned
     * segment. For example, (3, 7) gives [3, 7], while (5, 5) or a negative bound gives null.
     */
    fun getSegment(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val segment = field2 as IntArray
            segment[0] = start
            segment[1] = end
            return segment
        }
        return null
    }

    // 0: 결과 대기 중, 1: 코드 없는 결과, 2: 비활성 또는 취소됨, 그 외: 결과 코드
    fun getStatus(): Int {
        // A zero flag value goes straight to 2 without reading the pending result.
        if ((field1 as FlagState).value != 0) {
            val result = field2 as PendingResult
            if (!result.hasResult()) {
                return 0
            }
            if (!result.isCancelled) {
                val value = (result.getResult() as ResultHolder).value
                if (value !is CodeResult) {
                    return 1
                }
                return value.code
            }
        }
        return 2
    }

    fun getLength(): String {
        return field1 as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    open fun setLength(n: String) {
        field1 = n
    }

    /**
     * The old receiver is removed first so it is not registered twice. When the filter has no
     * actions, the method stops with field1 left null.
     */
    fun reRegisterReceiver() {
        unregisterReceiverSafely()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) return

        var bridgeReceiver = field1 as ChangeReceiver?
        if (bridgeReceiver == null) {
            bridgeReceiver = ChangeReceiver(this, 0.toByte())
            field1 = bridgeReceiver
        }
        (field2 as AppDelegate).context.registerReceiver(bridgeReceiver, intentFilter)
    }

    abstract fun createIntentFilter(): IntentFilter

    fun unregisterReceiverSafely() {
        val receiver = field1 as ChangeReceiver?
        if (receiver != null) {
            try {
                (field2 as AppDelegate).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // 등록되지 않은 리시버는 무시한다
            }
            // This is cleared even when unregistering threw, so the next registration builds a
            // fresh receiver.
            field1 = null
        }
    }

    // 플래그가 켜져 있으면 지정된 컨텍스트로 전환해서 실행한다
    fun runOnUiThreadIfNeeded(function: Function1<Any?, Any?>, continuation: CallContinuation): Any? {
        val flags = field1 as ads_mobile_sdk.iz0
        // The flag defaults to false. When it is true, the function runs through withContext on
        // the context in field2; otherwise it is invoked directly.
        if (flags.a(
                "gads:call_all_methods_on_ui_thread:enabled",
                false,
                ads_mobile_sdk.`is`.a
            ) as Boolean
        ) {
            return CoroutineHelpers.withContext(
                field2 as CoroutineContext,
                UiThreadCall(function, null, 2.toByte()),
                continuation
            )
        }
        return function.invoke(continuation)
    }

    fun detach() {
        val registry = field1 as ListenerRegistry
        val listener = field2 as RegisteredListener?
        val listeners = registry.listeners
        // onEmpty runs only when this removal took the listener out and left the list empty.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            registry.onEmpty()
        }
    }

    companion object {
        @JvmStatic
        fun getVersion(): String {
            // %02d pads the last part, so this yields "1.6.00".
            return String.format("%d.%d.%02d", 1, 6, 0)
        }
    }
}
