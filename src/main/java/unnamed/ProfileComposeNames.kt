package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

// Compose, lifecycle and view-model calls under the names that the profile area's compiled Java
// callers use (AccountDeletionScreens). Dp values travel as floats and colours as packed longs, as
// in ComposeAdapters.kt; a set bit of a default mask gives that parameter its default.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** Kotlin's failing checks as the compiled callers call them. */
object Failures {
    @JvmStatic fun illegalState(message: Any): Nothing = throw IllegalStateException(message.toString())
}

/** Kotlin reflection's failure for a type it cannot handle (the message, then the type). */
object TypeErrors {
    @JvmStatic fun fail(type: Any?, message: String): Nothing = throw IllegalStateException(message + type)
}

/** A StringBuilder begun with three parts, as string templates compile. */
object TextBuilders {
    @JvmStatic fun startBuilder(first: String, second: String, third: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third)
}

/** The creation extras a view model is made with: the owner's defaults, if it has any. */
object ExtrasProvider {
    @JvmStatic fun extrasOf(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}

/** viewModel(modelClass, owner, extras): the owner's view model of that class, made on first use. */
object ViewModels {
    @JvmStatic fun <T : ViewModel> obtain(modelClass: KClass<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): T =
        composer.call { viewModel(modelClass, owner, extras = extras) }
    @JvmStatic fun scopeOf(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** The same creation extras ([ExtrasProvider.extrasOf]) under the other callers' names. */
object ViewModelExtensionsKt {
    @JvmStatic fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
    @JvmStatic fun creationExtras(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
    @JvmStatic fun getExtras(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
    @JvmStatic fun getViewModelScope(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** The owner's view model ([ViewModels.obtain]) under the other callers' names; a type stands for its class. */
object ViewModelResolver {
    @JvmStatic fun <T : ViewModel> resolve(modelClass: KClass<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): T =
        ViewModels.obtain(modelClass, owner, extras, composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun resolve(modelType: kotlin.reflect.KType, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel =
        ViewModels.obtain(modelType.classifier as KClass<ViewModel>, owner, extras, composer)

    @JvmStatic fun <T : ViewModel> resolveViewModel(modelClass: KClass<T>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): T =
        ViewModels.obtain(modelClass, owner, extras, composer)

    @JvmStatic fun getViewModel(modelType: kotlin.reflect.KType, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel =
        resolve(modelType, owner, extras, composer)
}

object StateCollectors {
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.call { flow.collectAsState() }
}

object AndroidLocals {
    @JvmField val LOCAL_CONTEXT: ProvidableCompositionLocal<android.content.Context> = LocalContext
    @JvmField val CONFIGURATION: ProvidableCompositionLocal<android.content.res.Configuration> = androidx.compose.ui.platform.LocalConfiguration
}

object LifecycleLocals {
    @JvmField val LOCAL_LIFECYCLE_OWNER: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

/** rememberSaveable(*inputs) { init() } ([DelayUtils.rememberSaveable]). */
object SaveableState {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any, composer: Composer, changed: Int): Any =
        DelayUtils.rememberSaveable(inputs, init, composer, changed)
}

object Effects {
    /** LaunchedEffect(key, block): [block] is a suspend lambda over the effect's scope. */
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        ComposeUtilsKt.launchedEffect(composer, key, block)
    @JvmStatic fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    /** SideEffect(effect): runs after each composition that reaches it. */
    @JvmStatic fun sideEffect(effect: Function0<*>, composer: Composer) = composer.call { SideEffect { effect() } }
}

object EffectRunner {
    @JvmStatic fun runSideEffect(effect: Function0<*>, composer: Composer) = Effects.sideEffect(effect, composer)
}

/** The screen's status bar: drawn edge to edge, with dark icons over a light top when [darkFont]. */
object WindowEffects {
    @JvmStatic fun apply(darkFont: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        val activity = LocalContext.current as? Activity
        SideEffect { activity?.window?.let { applyStatusBar(it, darkFont) } }
    }
}

object Colors {
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun color(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun fromLong(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun fromInt(argb: Int): Long = Color2.fromInt(argb)
    /** The platform bitmap behind an ImageBitmap. */
    @JvmStatic fun asBitmap(image: androidx.compose.ui.graphics.ImageBitmap): android.graphics.Bitmap = image.asAndroidBitmap()
}

object RoundedShapes {
    @JvmStatic fun of(radius: Float): Shape = BorderStrokeFactory.rounded(radius)
    @JvmStatic fun rounded(radius: Float): Shape = BorderStrokeFactory.rounded(radius)
}

object ColumnLayouts {
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.of(arrangement, alignment, composer, changed)
}

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BackgroundBox.measurePolicy(alignment, propagateMinConstraints)
}

/** The layout node's constructor, as Layout creates its nodes. */
object LayoutNodes {
    @JvmField val CONSTRUCTOR: Function0<Any?> = NodeKinds.constructor
    @JvmField val columnTop: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val rowStart: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    @JvmField val arrangementTop: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val arrangementStart: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}

/** The layout node's setters (ComposeUiNode's), as Layout applies them. */
object SlotMarker {
    @JvmField val setMeasurePolicy = ComposeSlots.setMeasurePolicy
    @JvmField val setLocals = ComposeSlots.setLocals
    @JvmField val setKeyHash = ComposeSlots.setKeyHash
    @JvmField val setModifier = ComposeSlots.setModifier
    @JvmField val SET_MEASURE_POLICY = ComposeSlots.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeSlots.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeSlots.setKeyHash
    @JvmField val SET_MODIFIER = ComposeSlots.setModifier
}

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = composer.call { rememberScrollState() }
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}

/** clickable(enabled, onClickLabel, onClick); mask bit 0 keeps it enabled. */
object Clickables {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) =
        modifier.clickable(isDefault(mask, 0) || enabled, onClickLabel) { onClick() }
}

/** An image from a resource; see [ImageIcons.icon]. */
object Images {
    @JvmStatic fun image(modifier: Modifier?, contentDescription: String?, id: Int, tint: Long?, composer: Composer, changed: Int, mask: Int) =
        ImageIcons.icon(modifier ?: Modifier, contentDescription, id, tint, composer, changed, mask)
    @JvmStatic fun resourceImage(modifier: Modifier?, contentDescription: String?, id: Int, tint: Long?, composer: Composer, changed: Int, mask: Int) =
        image(modifier, contentDescription, id, tint, composer, changed, mask)
    @JvmStatic fun painter(id: Int, composer: Composer) = Painters.resource(id, composer)
    /** coil's AsyncImage of [model] ([RemoteImage.render]). */
    @JvmStatic fun remoteImage(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: androidx.compose.ui.graphics.painter.Painter?, composer: Composer, changed: Int, mask: Int) =
        RemoteImage.render(model, modifier ?: Modifier, placeholder, contentDescription, composer, changed, 0, mask)
}

/** A string resource read inside its own replace group ([StringGroups.groupString]). */
object GroupStrings {
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, content: Composer, unused: Boolean): String =
        StringGroups.groupString(composer, key, id, content, unused)
}

/** The top bar in its compiled callers' form: ScaffoldUi.TopBarScaffold (see there for the mask bits). */
object TopBars {
    @JvmStatic fun titleBar(
        modifier: Modifier, title: String?, color: Long, titleContent: Any?, leadingContent: Any?, bottomContent: Any?,
        centerTitle: Boolean, showDivider: Boolean, onBack: Any?, onAction: Any?, composer: Composer, changed: Int, mask: Int,
    ) = ScaffoldUi.TopBarScaffold(
        modifier, title, color, titleContent as Function2<*, *, *>?, leadingContent as Function2<*, *, *>?, bottomContent as CardTheme?,
        centerTitle, showDivider, onBack as Function0<*>?, onAction as Function0<*>?, composer, changed, mask,
    )

    /** [titleBar] whose trailing slot may be any composable lambda. */
    @JvmStatic fun topAppBar(
        modifier: Modifier, title: String?, color: Long, titleContent: Any?, leadingContent: Any?, trailingContent: Any?,
        centerTitle: Boolean, showDivider: Boolean, onBack: Any?, onAction: Any?, composer: Composer, changed: Int, mask: Int,
    ) = titleBar(
        modifier, title, color, titleContent, leadingContent, trailingContent as? CardTheme ?: trailingContent?.let { CardTheme(0, false, it) },
        centerTitle, showDivider, onBack, onAction, composer, changed, mask,
    )
}

object UiHelpers {
    /** HorizontalDivider(modifier, thickness, color); mask bit 1 takes the default thickness. */
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        composer.call { HorizontalDivider(modifier, if (isDefault(mask, 1)) DividerDefaults.Thickness else thickness.dp, Color(color.toULong())) }

    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.toList()
}

/**
 * A text style of colour, font size, weight, letter spacing, alignment (as its int) and line height,
 * packed values as the callers pass them; [mask] bits 0, 1, 2, 7, 15 and 17 take TextStyle's defaults.
 */
object TextStyleSpec {
    @JvmStatic fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            color = if (isDefault(mask, 0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isDefault(mask, 1)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = if (isDefault(mask, 7)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (isDefault(mask, 15)) TextAlign.Unspecified else alignOf(textAlign) ?: TextAlign.Unspecified,
            lineHeight = if (isDefault(mask, 17)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(lineHeight),
        )

    /** The Kotlin callers' form: TextStyleSpec(color, fontSize, ...) as a call. */
    operator fun invoke(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        of(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)
}

/** A part of a text shown in its own colour and weight; with [onClick] it is a link. */
open class TextSegment @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val color: Long,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val onClick: Function0<Any?>? = null,
) {
    /** The compiled form with a default mask: bits 2 and 3 leave the weight and the click out. */
    constructor(text: String, color: Long, fontWeight: FontWeight?, onClick: Function0<Any?>?, mask: Int) :
        this(text, color, if (isDefault(mask, 2)) null else fontWeight, if (isDefault(mask, 3)) null else onClick)
}

/**
 * A text in [color] and [fontSize] (packed), aligned by its int ([TextStyleSpec]'s), in which each
 * segment's first occurrence takes the segment's colour and weight and, if it has one, its click.
 */
object HighlightTexts {
    @JvmStatic fun highlightedText(
        modifier: Modifier, text: String, color: Long, fontSize: Long, textAlign: Int, segments: List<TextSegment>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        val annotated = buildAnnotatedString {
            append(text)
            for (segment in segments) {
                val start = text.indexOf(segment.text)
                if (segment.text.isEmpty() || start < 0) continue
                val style = SpanStyle(color = Color(segment.color.toULong()), fontWeight = segment.fontWeight)
                addStyle(style, start, start + segment.text.length)
                segment.onClick?.let { onClick ->
                    addLink(LinkAnnotation.Clickable(segment.text) { onClick() }, start, start + segment.text.length)
                }
            }
        }
        Text(annotated, modifier, style = TextStyleSpec.of(color, fontSize, null, 0L, textAlign, 0L, 0x20080))
    }
}

/**
 * A text that is a link as a whole: shown in [color] over [style], and clicking it gives the text
 * to [onClick].
 */
object LinkTexts {
    @JvmStatic fun linkText(
        text: String, modifier: Modifier, color: Long, @Suppress("UNUSED_PARAMETER") p3: Int, style: TextStyle,
        @Suppress("UNUSED_PARAMETER") p5: Int, @Suppress("UNUSED_PARAMETER") p6: Boolean, @Suppress("UNUSED_PARAMETER") p7: Long,
        @Suppress("UNUSED_PARAMETER") p8: Long, @Suppress("UNUSED_PARAMETER") p9: Long, @Suppress("UNUSED_PARAMETER") p10: Boolean,
        onClick: (Any?) -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        val annotated = buildAnnotatedString {
            withLink(LinkAnnotation.Clickable(text) { onClick(text) }) {
                withStyle(SpanStyle(color = Color(color.toULong()))) { append(text) }
            }
        }
        Text(annotated, modifier, style = style)
    }
}

/** The app's button colours with [color] for the disabled button (white content); enabled, Material's. */
object ButtonColorSpec {
    @JvmStatic fun of(color: Long, composer: Composer): androidx.compose.material3.ButtonColors = composer.call {
        androidx.compose.material3.ButtonDefaults.buttonColors(
            disabledContainerColor = Color(color.toULong()), disabledContentColor = Color.White,
        )
    }
}

/** The delete button's label. */
object DeleteButtonContent {
    @JvmField val CONTENT: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?> = { _, composer, _ ->
        composer.call { Text(stringResource(com.evdenia.app.R.string.delete_account), color = Color.White, fontSize = 16.sp) }
    }
}

/** A result intent that carries one boolean extra (what a closing screen hands back). */
object EnumNames {
    @JvmStatic fun buildBoolExtraIntent(key: String, value: Boolean): android.content.Intent = android.content.Intent().putExtra(key, value)
}

/** The same result intent ([EnumNames.buildBoolExtraIntent]) under the other callers' name. */
object ModelSupport {
    @JvmStatic fun resultIntent(key: String, value: Boolean): android.content.Intent = EnumNames.buildBoolExtraIntent(key, value)

    /** The member's additional-info card: picture, title and subtitle; a click runs [onClick]. */
    @JvmStatic fun PersonalInfoCard(modifier: Modifier, info: MemberAdditional, onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call {
            Row(modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                coil.compose.AsyncImage(info.imageUrl, null, Modifier.size(40.dp))
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(info.title.orEmpty(), color = Color(0xFF333333), fontSize = 16.sp)
                    info.subTitle?.let { Text(it, color = Color(0xFF999999), fontSize = 12.sp) }
                }
            }
        }
}

/** Modifiers and shapes under another set of the callers' names. */
object LayoutModifiers {
    @JvmStatic fun fill(fraction: Float): Modifier = Modifier.fillMaxSize(fraction)
    @JvmField val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        Paddings.padding(modifier, start, top, end, bottom, 0)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        LayoutUtils.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LayoutUtils.spacer(composer, modifier)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.padding(modifier, start, top, end, bottom, mask)
}

/** A whole fraction (1f), as fillMaxSize takes it. */
object SizeFractions {
    @JvmField val full: Float = 1f
}

object StatePolicies {
    @JvmField val neverEqual: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
    @JvmField val NEVER_EQUAL: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}

/** The app's switch colours ([SwitchColorsFactory.colors]): checked track, thumb, unchecked track and border. */
object ToggleColorDefaults {
    @JvmStatic fun colors(checkedTrack: Long, thumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, composer: Composer): androidx.compose.material3.SwitchColors =
        SwitchColorsFactory.colors(checkedTrack, thumb, uncheckedTrack, uncheckedBorder, composer)
}

/** The app's switch ([Switches.toggle]). */
object ToggleSwitch {
    @JvmStatic fun show(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean,
        colors: androidx.compose.material3.SwitchColors, composer: Composer, changed: Int, mask: Int,
    ) = Switches.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask)
}

/** One choice of a notification setting, shown as a row with its label and a radio mark. */
class NotificationOption(@JvmField val label: String)
