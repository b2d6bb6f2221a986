/*
 * Gathers thin forwarders, nearly all of them stateless. The Result helpers pass to ResultChecks,
 * the padding helpers to Paddings or LayoutUtils, and the spacer helpers to LayoutUtils. Each
 * alias group funnels through one method: the six-argument padding, the four-argument
 * paddingSymmetric or LayoutUtils.spacer. A change made there therefore reaches every alias. The
 * only state is localeValue, which is marked Volatile so a write on one thread is seen by readers
 * on others.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Helpers of kotlin.Result as the compiled coroutine bodies call them, the app locale that App
 * applies at start, and the padding and spacer helpers of the compiled composables, which were
 * folded into the same class (each `mask` bit leaves that value at its default, 0).
 */
object ResultUtils {

    /**
     * The locale chosen for the app in the language setting; null while the app follows the
     * system's locale.
     */
    @JvmField
    @Volatile
    var localeValue: Locale? = null

    /** Throws the exception that a resumed coroutine's result holds when it is a failure. */
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    /**
     * Same as throwOnFailure: returns normally for a success and throws the held exception for a
     * failure.
     */
    @JvmStatic fun handleError(result: Any?) = ResultChecks.throwOnFailure(result)
    /**
     * checkResult is one more name for that same check.
     */
    @JvmStatic fun checkResult(result: Any?) = ResultChecks.throwOnFailure(result)

    /** The result to resume a coroutine with when it failed with [exception]. */
    @JvmStatic fun failure(exception: Throwable): Any? = ResultChecks.failure(exception)

    // padding(all)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = Paddings.padding(modifier, all)
    /**
     * padding is overloaded by arity: one float sets all sides, two floats horizontal and
     * vertical, and four floats each side. A trailing Int adds the mask; Kotlin picks the overload
     * from the argument types.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = Paddings.padding(modifier, all)

    // padding(start, top, end, bottom) with a mask of sides left at 0
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = Paddings.padding(m, start, top, end, bottom, mask)
    /**
     * Every six-argument alias here calls the padding above, which alone reaches Paddings.padding,
     * so changing that one call changes them all.
     */
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingOnly(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingTop(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingWith(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    @JvmStatic fun padEachDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)
    /**
     * X is one more alias of the same six-argument padding, with the same argument order.
     */
    @JvmStatic fun X(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(m, start, top, end, bottom, mask)

    // padding(start, top, end, bottom)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)
    /**
     * The five-argument forms pass mask 0, so all four side values go through as given.
     */
    @JvmStatic fun paddingEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingFour(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingRaw(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)
    @JvmStatic fun padEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)
    @JvmStatic fun padEdges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(m, start, top, end, bottom, 0)

    // padding(horizontal, vertical) with a mask of axes left at 0
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = LayoutUtils.padding(m, horizontal, vertical, mask)
    /**
     * Every symmetric alias reaches LayoutUtils.padding through paddingSymmetric. Despite their
     * names, paddingVertical, verticalPadding and paddingHorizontal take and pass both axes.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun paddingHV(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun paddingAround(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun paddingVertical(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun paddingHorizontal(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun pad(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun verticalPadding(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun padAxes(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun symmetricPaddingWithDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)
    /**
     * V is one more alias of the masked symmetric form.
     */
    @JvmStatic fun V(m: Modifier, horizontal: Float, vertical: Float, mask: Int) = paddingSymmetric(m, horizontal, vertical, mask)

    // padding(horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(m, horizontal, vertical, 0)
    /**
     * The three-argument forms pass mask 0, so both axes go through as given.
     */
    @JvmStatic fun paddingPair(m: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(m, horizontal, vertical, 0)
    @JvmStatic fun U(m: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(m, horizontal, vertical, 0)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(m, horizontal, vertical, 0)

    /** offset(x, y); mask bit 0 or 1 leaves that axis at 0. */
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float, mask: Int) =
        m.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    // Spacer(modifier)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
    /**
     * Spacer and addSpacer make the same call as spacer, drawing with the composer they are given
     * and the caller's modifier.
     */
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
    @JvmStatic fun addSpacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)

    /** BackHandler(enabled, onBack); mask bit 0 keeps it enabled. */
    @JvmStatic fun handleBack(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        composer.call { BackHandler(mask and 1 != 0 || enabled) { onBack() } }
}
