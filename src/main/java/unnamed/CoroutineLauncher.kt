package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.location.LocationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as kxLaunch
import kotlinx.coroutines.withContext as kxWithContext

/**
 * kotlinx.coroutines' builders (`launch`, `withContext`) in the form the compiled callers use, plus
 * the Compose colour constructors and the few other helpers that were folded into the same class.
 *
 * `launch(scope, context, start, block, flags)` is `launch$default`: bit 1 of [flags] means the
 * context is the default (no extra context), bit 2 that the start is [CoroutineStart.DEFAULT]; a
 * null context or start is the default too.
 */
object CoroutineLauncher {

    /** The build environment the mini-app bridge reports; this build has only the one. */
    @JvmField
    val environment: String = "release"

    /** The location callback of the mini-app request in flight, null when none is. */
    @JvmField
    var locationCallback: LocationCallback? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        flags: Int = 0,
    ): Job {
        val launchContext = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (flags and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.kxLaunch(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit)
    }

    /** [launch] for a block written as a suspend lambda rather than in its compiled form. */
    @JvmStatic
    @JvmName("launchLambda")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int = 0,
    ): Job = launch(scope, context, start, block as Function2<*, *, *>, flags)

    /** Same as [launch]; the name the compiled code gives it in a few places. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, flags: Int): Job =
        launch(scope, context, start, block, flags)

    @JvmStatic
    fun F(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, flags: Int): Job =
        launch(scope, context, start, block, flags)

    /** `withContext(context, block)` for a caller that is itself suspending. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kxWithContext(context, block as suspend CoroutineScope.() -> Any?)

    /**
     * `withContext(context, block)` called from a hand-written state machine: returns the block's
     * value, or COROUTINE_SUSPENDED after which [continuation] is resumed with it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("withContextFrom")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun switchContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        withContext(context, block, continuation)

    /** `CoroutineLauncher(context, block)`: the same as [withContext]. */
    @JvmStatic
    suspend operator fun invoke(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun launchIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    /** Runs [block] each time [lifecycle] reaches [state], cancelling it when it falls below. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun launchStarted(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>) =
        lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

    // Compose colours as the packed long Java sees: an ARGB value, as Color(long) and Color(int).

    @JvmStatic fun color(argb: Long): Long = packed(Color(argb))
    @JvmStatic fun color(argb: Int): Long = packed(Color(argb))
    @JvmStatic fun colorOf(argb: Long): Long = color(argb)
    @JvmStatic fun colorOf(argb: Int): Long = color(argb)
    @JvmStatic fun toColor(argb: Long): Long = color(argb)
    @JvmStatic fun colorFromArgb(argb: Long): Long = color(argb)
    @JvmStatic fun colorFromArgb(argb: Int): Long = color(argb)
    @JvmStatic fun fromArgb(argb: Long): Long = color(argb)
    @JvmStatic fun fromArgb(argb: Int): Long = color(argb)
    @JvmStatic fun ofLong(argb: Long): Long = color(argb)
    @JvmStatic fun colorFromInt(argb: Int): Long = color(argb)
    @JvmStatic fun colorFromLong(argb: Long): Long = color(argb)
    @JvmStatic fun colorInt(argb: Int): Long = color(argb)
    @JvmStatic fun fromInt(argb: Int): Long = color(argb)
    @JvmStatic fun ofInt(argb: Int): Long = color(argb)
    @JvmStatic fun colorOfInt(argb: Int): Long = color(argb)
    @JvmStatic fun colorValue(argb: Long): Long = color(argb)
    @JvmStatic fun fromArgbInt(argb: Int): Long = color(argb)
    @JvmStatic fun fromArgbLong(argb: Long): Long = color(argb)
    @JvmStatic fun packColor(argb: Long): Long = color(argb)
    @JvmStatic fun createColor(argb: Long): Long = color(argb)
    @JvmStatic fun of(argb: Long): Long = color(argb)
    @JvmStatic fun d(argb: Long): Long = color(argb)
    @JvmStatic fun c(argb: Int): Long = color(argb)

    /** Color(red, green, blue, alpha, colorSpace) as a packed long. */
    @JvmStatic
    fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        packed(Color(red, green, blue, alpha, colorSpace))

    private fun packed(color: Color): Long = color.value.toLong()

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) as
     * the compiled composables call it: bits 2 to 6 of [mask] leave the modifier, alignment,
     * content scale, alpha and colour filter at their defaults.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        Image(
            painter, contentDescription,
            if (mask and 4 != 0 || modifier == null) Modifier else modifier,
            if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (mask and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (mask and 32 != 0) DefaultAlpha else alpha,
            if (mask and 64 != 0) null else colorFilter,
        )
    }

    @JvmStatic
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    @JvmStatic
    fun renderImage(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    @JvmStatic
    fun f(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int) =
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)
}
