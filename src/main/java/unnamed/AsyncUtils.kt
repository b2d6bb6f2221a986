/*
 * Gathers unrelated helpers. One wraps an emitter so it carries a coroutine context, one sets view
 * tooltips with a popup fallback before API 26, two run a suspend block with a thread context
 * swapped in and restored, and one finds an extension-registry loader by reflection. The only
 * shared state touched is the static hover and long-click popups on TooltipPopup, which the
 * tooltip helper reads and clears for the given view. The two context helpers chain: the default
 * variant derives the key from the context and passes the emitter as the block's argument.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.View
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger
import java.util.ServiceConfigurationError
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object AsyncUtils {

    /**
     * ChannelForwarder and NoOpCollector pass through unchanged. Any other emitter, including an
     * earlier ContextPreservingEmitter, gets a new wrapper, so repeated calls on a plain emitter
     * nest wrappers.
     */
    fun ensureFlowContext(current: Emitter, context: CoroutineContext): Emitter = when (current) {
        is ChannelForwarder -> current
        is NoOpCollector -> current
        else -> {
            ContextPreservingEmitter(
                current,
                context
            )
        }
    }


    /**
     * Sets the tooltip of [view]; before API 26 a popup-based fallback is used.
     */
    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipHelper.setText(view, tooltipText)
        } else {
            // A hover popup anchored to this view is dropped first, so the old text is not left
            // showing whatever the new text is.
            val currentHoverPopup = TooltipPopup.hoverPopup
            if (currentHoverPopup != null && currentHoverPopup.anchor === view) {
                TooltipPopup.setHoverPopup(null)
            }
            // Null or zero-length text removes the tooltip: a long-click popup on this view is
            // hidden and both listeners are cleared, leaving the view not long-clickable.
            if (TextUtils.isEmpty(tooltipText)) {
                val currentLongClickPopup = TooltipPopup.longClickPopup
                if (currentLongClickPopup != null && currentLongClickPopup.anchor === view) {
                    currentLongClickPopup.hide()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
            } else {
                // The new popup object is not stored by this method.
                TooltipPopup(view, tooltipText)
            }
        }
    }

    /**
     * Runs [block] with [value] under [context], keeping the thread context installed until the block completes.
     */
    suspend fun <T> withContextSuspend(context: CoroutineContext, value: Any?, key: Any?, block: suspend (Any?) -> T): T {
        // Saves the previous thread-context value; the finally restores it when the try exits, by
        // return or by exception.
        val oldValue = ThreadContextHelper.updateThreadContext(context, key)
        return try {
            // The block starts without dispatcher interception, with its continuation wrapped in
            // ContextContinuation together with the context. A result produced without suspending
            // is returned directly.
            suspendCoroutineUninterceptedOrReturn { continuation ->
                block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
            }
        } finally {
            ThreadContextHelper.restoreThreadContext(context, oldValue)
        }
    }

    suspend fun <T> withContextDefault(context: CoroutineContext, emitter: Emitter, block: suspend (Any?) -> T): T {
        // The key comes from threadContextOf(context), and the emitter becomes the value handed to
        // the block.
        return withContextSuspend(context, emitter, ThreadContextHelper.threadContextOf(context), block)
    }

    fun loadExtensionRegistry(): ExtensionRegistryLoader? {
        val classLoader: ClassLoader? = AsyncUtils::class.java.classLoader
        // A generated loader class found through this class's loader is used outright. If it
        // exists but cannot be constructed reflectively, the failure becomes an
        // IllegalStateException; only a missing class falls through.
        try {
            val loaderClass = Class.forName(
                "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader",
                true,
                classLoader
            )
            try {
                return loaderClass.getConstructor().newInstance() as ExtensionRegistryLoader
            } catch (e: ReflectiveOperationException) {
                throw IllegalStateException(e)
            }
        } catch (th: ClassNotFoundException) {
            // No generated loader present; fall back to the provider lookup below
        }

        // A failure while obtaining the iterator is rethrown as ServiceConfigurationError.
        val iterator: Iterator<AsyncUtils?> = try {
            Arrays.asList(*arrayOfNulls<AsyncUtils>(0)).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        val arrayList = ArrayList<ExtensionRegistryLoader>()
        while (iterator.hasNext()) {
            try {
                // A ServiceConfigurationError for one entry is logged at SEVERE and that entry is
                // skipped. Other exceptions, including a failed cast, propagate.
                arrayList.add(iterator.next() as ExtensionRegistryLoader)
            } catch (e: ServiceConfigurationError) {
                Logger.getLogger(GeneratedExtensionRegistryLoader::class.java.name).logp(
                    Level.SEVERE,
                    "com.google.protobuf.GeneratedExtensionRegistryLoader",
                    "load",
                    "Unable to load " + ExtensionRegistryLoader::class.java.simpleName,
                    e
                )
            }
        }
        // One loader is returned itself and none gives null. Two or more are merged by the static
        // combine(Collection) method, looked up reflectively and invoked with a null receiver;
        // reflective failures become IllegalStateException.
        return if (arrayList.size == 1) {
            arrayList[0]
        } else if (arrayList.size == 0) {
            null
        } else {
            try {
                ExtensionRegistryLoader::class.java.getMethod(
                    "combine",
                    Collection::class.java
                )
                    .invoke(null, arrayList) as ExtensionRegistryLoader
            } catch (e: ReflectiveOperationException) {
                throw IllegalStateException(e)
            }
        }
    }
}
