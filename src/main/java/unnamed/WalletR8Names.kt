@file:Suppress("ClassName")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.reflect.KClass

// The wallet's composer-style files under the short names R8 gave them in the shipped app (see
// R8Names.kt and R8Modifiers.kt for the conventions).

/**
 * A payment method the wallet suggests (the main version of the other version's
 * WalletPaymentMethod): its icon, title, the tag in its bubble and the bubble's type (tagType),
 * the line below the title (description) and the page that links it (route).
 */
@Serializable
data class PaymentMethod2(
    @JvmField val id: Int? = null,
    @JvmField val payMethod: String? = null,
    @JvmField val title: String? = null,
    @JvmField @SerialName("subTitle") val description: String? = null,
    @JvmField @SerialName("iconUrl") val icon: String? = null,
    @JvmField @SerialName("bubbleContent") val tag: String? = null,
    @JvmField @SerialName("bubbleType") val tagType: Int = 0,
    @JvmField val selected: Boolean = false,
    @JvmField @SerialName("actionUrl") val route: String? = null,
    @JvmField val depositType: Int = 0,
    @JvmField val depositTitle: String? = null,
)

/** Brush.horizontalGradient(colors) over the callers' colour boxes: from the left edge to the right one. */
object s94 {
    @JvmStatic fun j(colors: List<*>): qu5 = qu5(colors, Offset.Zero.packedValue, Offset(Float.POSITIVE_INFINITY, 0f).packedValue)
}

/** LocalViewModelStoreOwner.current. */
object bz5 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}

/** error(message). */
object t00 {
    @JvmStatic fun j(message: String): Nothing = throw IllegalStateException(message)
}

/** The owner's default creation extras. */
object noa {
    @JvmStatic fun r(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
}

/** viewModel(modelClass, owner, extras). */
object sna {
    @JvmStatic fun <T : ViewModel> k(modelClass: KClass<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): T =
        ViewModels.obtain(modelClass, owner, extras, composer)
}

/** Kotlin's Reflection: a.b(class) is the class's KClass. */
class rl8 private constructor() {
    fun <T : Any> b(type: Class<T>): KClass<T> = type.kotlin

    companion object {
        @JvmField val a = rl8()
    }
}

/** StateFlow.collectAsState(). */
object wt1 {
    @JvmStatic fun <T> W(flow: StateFlow<T>, composer: Composer): State<T> = StateCollectors.collectAsState(flow, composer)
}

/** LocalDensity. */
object ps1 {
    @JvmField val d: ProvidableCompositionLocal<Density> = LocalDensity
}

/** LocalContext (b). */
object mn {
    @JvmField val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
}

/** LocalActivity. */
object ny5 {
    @JvmField val a: ProvidableCompositionLocal<android.app.Activity?> = LocalActivity
}

/** Modifier.semantics(mergeDescendants, properties). */
object aa9 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>) =
        modifier.semantics(mergeDescendants, properties)
}

/** rememberComposableLambda(key, tracked = true, block). */
object ja5 {
    /** tween(durationMillis); mask bits 1 and 2 leave the delay and easing at their defaults. */
    @JvmStatic fun <T> T(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") easing: Any?): androidx.compose.animation.core.AnimationSpec<T> =
        androidx.compose.animation.core.tween(durationMillis)
    @JvmStatic fun J(key: Int, block: Any, composer: Composer): ComposableLambda = composer.call { rememberComposableLambda(key, true, block) }
}

/** rememberSaveable(*inputs) { init() }. */
object y00 {
    @JvmStatic fun Q(inputs: Array<Any?>, init: () -> Any, composer: Composer, changed: Int): Any =
        SaveableState.rememberSaveable(inputs, init, composer, changed)
}

/** listOf(element). */
object cm1 {
    @JvmStatic fun c(element: Any?): List<Any?> = listOf(element)
}

/** The three parts of a string template, joined. */
object ehb {
    @JvmStatic fun n(first: String?, second: String?, third: String?): String = "$first$second$third"
    @JvmStatic fun m(first: String?, second: String?): String = "$first$second"
}

/** ContentScale.Crop (a). */
object lx1 {
    @JvmField val a: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
    @JvmField val g: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.FillWidth
}

/** A string resource read in its own replace group (see [StringGroups]). */
object zp4 {
    @JvmStatic fun o(composer: Composer, key: Int, id: Int, node: Composer, isNode: Boolean): String =
        StringGroups.groupString(composer, key, id, node, isNode)
    /** A spacer [height] high, then the open replace group (false) or node (true) closes. */
    @JvmStatic fun w(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        pg2.g(composer, Sizing.height(modifier, height))
        composer.endGroup(isNode)
    }
    /** The open node (true) or replace group (false) closes, then a spacer [height] high. */
    @JvmStatic fun s(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") node: Composer) {
        composer.endGroup(isNode)
        pg2.g(composer, Sizing.height(modifier, height))
    }
}
