@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

// The compiled screens name the real Compose types under other names; these point them back.

typealias UiComposer = Composer
typealias Modifier2 = Modifier
typealias Brush2 = Brush
typealias xw3 = Composer
typealias Composer2 = Composer
typealias ComposeContext = Composer
typealias ComposerHandle = Composer
typealias dr6 = Modifier
typealias UiModifier = Modifier

// A composable lambda as the compiler makes it (key, tracked, block): ComposableLambdaImpl under the
// names the callers construct.

class CardTheme(key: Int, tracked: Boolean, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)

class ComposableLambda2(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block) {
    /** invoke(composer, changed) with the flags first, as ContentRenderer calls it. */
    fun invokeComposable(changed: Int, composer: Composer): Any? = invoke(composer, changed)
}

class ComposableBlock(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

// Composer calls in the compiled callers' form (the public call that does the same).

/** `shouldExecute(flags & 1, parametersChanged)`: the real call takes the two the other way round. */
fun Composer.shouldExecute(forceFlag: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceFlag)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** A replace group the callers open by key (ComposerImpl's startGroup). */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes a node (true) or the replace group opened by [startGroup] (false). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Runs [content] in this composer, as the compiled callers do with an explicit composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.call(content: @Composable () -> T): T =
    (content as Any as Function2<Composer, Int, T>).invoke(this, 0)

/** Closes a node (true) or a replace group (false), as ComposerImpl's end(isNode). */
fun Composer.end(isNode: Boolean) = endGroup(isNode)

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

fun Composer.inserting(): Boolean = inserting

val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

// The composer's calls under the short names that R8 gave ComposerImpl's members in the shipped
// app (the files that name the composer xw3 use them).

fun Composer.Q(): Any? = rememberedValue()
fun Composer.m0(value: Any?) = updateRememberedValue(value)
fun Composer.p(isNode: Boolean) = endGroup(isNode)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.c0(key: Int) = startReplaceGroup(key)
fun Composer.e0(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()
fun Composer.g0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.W() = skipToGroupEnd()
fun Composer.E(): Boolean = skipping
fun Composer.B(): Boolean = defaultsInvalid
fun Composer.Y() = startDefaults()
fun Composer.q() = endDefaults()
fun <T> Composer.j(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
fun Composer.T(forceFlag: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, forceFlag)
val Composer.T: Boolean get() = inserting
val Composer.U: Long get() = compositeKeyHashCode

fun Composer.changedLong(value: Long): Boolean = changed(value)

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
