@file:Suppress("UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.evdenia.app.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// The about, invoice setting, language setting and share pages (SettingsContentLambda) and the
// files beside them (ContentLambda3, TipsDialogs, DefaultValueProvider2, LinkComposables) name
// these Compose calls, constraint blocks, slots, actions and values; each maps to the real call.

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

typealias ComposeUiNodes = LayoutNodes
typealias ComposerConstants = EmptyComposerKey
typealias ColorFactory = Colors
typealias NodeUpdaters = NodeSetters

/** The constraint helpers' hash that ConstraintLayout compares after its content ran. */
val ConstraintLayoutScope.layoutHash: Int get() = id

val FontWeights.TITLE: FontWeight get() = FontWeight.Bold
val FontWeights.LABEL: FontWeight get() = FontWeight.Medium

fun Sizing.fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

fun Paddings.paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    LayoutUtils.padding(modifier, horizontal, vertical, mask)

val LayoutSupport.ARRANGE_CENTER: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** A box that runs [onClick] when tapped, holding [content] ([Surfaces.clickableBox]). */
fun Backgrounds.clickableSurface(
    modifier: Modifier, content: Any, enabled: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
) = Surfaces.clickableBox(modifier, content, enabled, color, onClick, composer, changed, mask)

/** The composite key hash set on a nested node (Updater.set with an int). */
object NodeKeys {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, node: Composer) =
        NodeUpdates.applyKeyHash(hash, composer, setter, node)
}

/** An image from a resource with its content scale ([IconKt.resourceImage]). */
object ImageViews {
    @JvmStatic fun drawableImage(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)
}

object ScaleModes {
    /** Fills the bounds, cropping what is over (the about page's background). */
    @JvmField val COVER: ContentScale = ContentScale.Crop
}

object StringJoins {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("") { it.toString() }
}

object UiKit {
    /** HorizontalDivider(modifier, thickness, color); mask bit 1 takes the default thickness. */
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        UiHelpers.divider(modifier, thickness, color, composer, changed, mask)

    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.asList()
}

/** The button colours of the app's filled button with [disabled] as the disabled colour (white content). */
class ColorBox(@JvmField val disabled: Long)

/** The app's filled button ([Buttons.primaryButton]) with its disabled colour given as a [ColorBox]. */
fun Buttons.primaryButton(
    modifier: Modifier, label: Function3<RowScope, Composer, Int, Any?>, brush: Brush?, shape: Shape?,
    border: androidx.compose.foundation.BorderStroke?, colors: ColorBox, enabled: Boolean, unused: Long,
    onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
) = button(
    modifier, label, if (isDefault(mask, 2)) null else brush, shape, border, ButtonColorSpec.of(colors.disabled, composer), enabled,
    unused, onClick, composer, changed, mask and 0x20.inv(),
)

private fun labelSlot(key: Int, id: Int): ComposableLambda =
    composableLambdaInstance(key, false) { _: RowScope, composer: Composer, _: Int ->
        composer.call { Text(stringResource(id), color = Color.White, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) }
    }

object InvoiceSaveLabel {
    @JvmField val CONTENT: ComposableLambda = labelSlot(-1800200001, R.string.save)
}

object LanguageSaveLabel {
    @JvmField val CONTENT: ComposableLambda = labelSlot(-1800200002, R.string.save)
}

/** The top bar's slots: a white back arrow that closes the screen, and no actions. */
object TopBarSlots {
    @JvmField val BACK_ICON: ComposableLambda = composableLambdaInstance(-1800200011, false) { composer: Composer, _: Int ->
        composer.call {
            val activity = LocalContext.current as? Activity
            Image(
                painterResource(R.mipmap.icon_arrow_left_white), stringResource(R.string.back),
                Modifier.padding(horizontal = 16.dp).size(24.dp).clickable { activity?.finish() },
            )
        }
    }
    @JvmField val ACTIONS: ComposableLambda = composableLambdaInstance(-1800200012, false) { _: Composer, _: Int -> }
    /** The payment method list's bar (ContentSwitchLambda's kinds 18 and 17): the white back arrow and the title. */
    @JvmField val TITLE: ComposableLambda = composableLambdaInstance(-1800200013, false) { composer: Composer, _: Int ->
        composer.call {
            val activity = LocalContext.current as? Activity
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Image(
                    painterResource(R.mipmap.icon_left_arrow_white), stringResource(R.string.back),
                    Modifier.padding(horizontal = 16.dp).size(24.dp).clickable { activity?.finish() },
                )
                Text(stringResource(R.string.payment_method), color = Color.White, fontSize = 18.sp)
            }
        }
    }
}

// Constraint blocks of the pages' ConstraintLayouts; kind picks the block.

/** Pinned to the parent's top: a page's title bar, full width. */
private val titleBlock: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.width = Dimension.matchParent }

object InvoiceConstraintBlocks {
    @JvmField val TITLE: (ConstrainScope) -> Unit = titleBlock
}

object LanguageConstraintBlocks {
    @JvmField val TITLE: (ConstrainScope) -> Unit = titleBlock
}

object ShareConstraintBlocks {
    @JvmField val TITLE: (ConstrainScope) -> Unit = titleBlock
}

/** The about page's company name: at the bottom, centred. */
object CompanyNameConstraint {
    @JvmField val INSTANCE: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom, 24.dp); it.centerHorizontallyTo(it.parent) }
}

/**
 * The about page's blocks placed by another ref: the background over the whole page (0), the logo
 * under the top bar (1), the version under the logo (2).
 */
class RefConstraintBlock(private val ref: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0 -> { linkTo(parent.start, parent.top, parent.end, parent.bottom); width = Dimension.fillToConstraints; height = Dimension.fillToConstraints }
            1 -> { top.linkTo(ref.bottom, 60.dp); centerHorizontallyTo(parent) }
            2 -> { top.linkTo(ref.bottom, 16.dp); centerHorizontallyTo(parent) }
            else -> throw IllegalStateException("no RefConstraintBlock body for kind $kind")
        }
    }
}

/**
 * Blocks that follow the system bar's [space]: the about page's top bar under it (0), the invoice
 * and language pages' save button (12, 14) and the share page's card (27) at the bottom, above it.
 */
class OffsetConstraintBlock(private val space: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0 -> { top.linkTo(parent.top, space.dp); width = Dimension.matchParent }
            12, 14 -> { bottom.linkTo(parent.bottom, (space + 16f).dp); centerHorizontallyTo(parent) }
            27 -> { bottom.linkTo(parent.bottom, (space + 24f).dp); centerHorizontallyTo(parent) }
            else -> throw IllegalStateException("no OffsetConstraintBlock body for kind $kind")
        }
    }
}

/** Between the title bar ([upper]) and the button or card ([lower]), filling the height between them (10, 12, 25). */
class BetweenRefsConstraintBlock(private val upper: ConstrainedLayoutReference, private val lower: ConstrainedLayoutReference, private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            10, 12, 25 -> {
                top.linkTo(upper.bottom); bottom.linkTo(lower.top, 16.dp); centerHorizontallyTo(parent)
                height = Dimension.fillToConstraints
            }
            else -> throw IllegalStateException("no BetweenRefsConstraintBlock body for kind $kind")
        }
    }
}

// The invoice page: its rows are LogHelper's, its actions the view model's.

object InvoiceRows {
    @JvmStatic fun typeOption(changed: Int, composer: Composer, text: String, onClick: Function0<Unit>, selected: Boolean) =
        LogHelper.radioItem(changed, composer, text, onClick, selected)
    @JvmStatic fun carrierOption(changed: Int, composer: Composer, text: String, onClick: Function0<Unit>, selected: Boolean) =
        LogHelper.radioOption(changed, composer, text, onClick, selected)
    @JvmStatic fun barcodeInput(value: String?, onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        LogHelper.barcodeInputField(value, onValueChange, composer, changed)
    @JvmStatic fun textInput(title: String, value: String?, onValueChange: Function1<Any?, Unit>, hint: String, composer: Composer, changed: Int) =
        LogHelper.labeledTextField(title, value, onValueChange, hint, composer, changed)
}

/** The invoice page's choices: personal (0), unified number (1), membership carrier (2), mobile barcode (3), save (4). */
class InvoiceActionLambda(private val viewModel: InvoiceViewModel?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val model = viewModel ?: return
        when (kind.toInt()) {
            0 -> model.update { it.copy(invoiceType = InvoiceType.InvoiceTypeIndividualInvoice) }
            1 -> model.update { it.copy(invoiceType = InvoiceType.InvoiceTypeUnifiedCode) }
            2 -> model.update { it.copy(vehicleType = InvoiceVehicleType.InvoiceVehicleTypeVip) }
            3 -> model.update { it.copy(vehicleType = InvoiceVehicleType.InvoiceVehicleTypePhone) }
            4 -> model.submit()
            else -> throw IllegalStateException("no InvoiceActionLambda body for kind $kind")
        }
    }
}

/** The invoice page's fields: the barcode (0), the company header (1), the unified number (2). */
class InvoiceInputLambda(private val viewModel: InvoiceViewModel?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = viewModel ?: return
        val text = value as String?
        when (kind.toInt()) {
            0 -> model.update { it.copy(vehicleCode = text) }
            1 -> model.update { it.copy(companyLetterhead = text) }
            2 -> model.update { it.copy(companyCode = text) }
            else -> throw IllegalStateException("no InvoiceInputLambda body for kind $kind")
        }
    }
}

// The language page.

/** The app's brands; [key] is the csp_brand string that a build of the brand carries. */
enum class AppBrand(@JvmField val key: String) { CSP("csp") }

object AppConfig {
    /** The brand whose key is this build's csp_brand string; CSP when none is. */
    @JvmStatic fun brand(): AppBrand {
        val key = AppContextUtils.getContext().getString(R.string.csp_brand)
        return AppBrand.entries.firstOrNull { it.key == key } ?: AppBrand.CSP
    }
}

object LanguageRows {
    /** A language's row ([LanguageRow]); a click hands the language's code to [onSelect]. */
    @JvmStatic fun languageRow(item: LanguageItem, onSelect: Function1<Any?, Unit>, selected: Boolean, composer: Composer, changed: Int) =
        composer.call { LanguageRow(item, selected) { onSelect(item.code) } }
}

/** Writes the value it is given into [state]: the chosen language's code (17), the notice's checkbox (13). */
class StateSetterLambda(private val state: State<Any?>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind.toInt()) {
        6, 7, 8, 13, 14, 15, 16, 17 -> (state as MutableState<Any?>).value = value
        else -> throw IllegalStateException("no StateSetterLambda body for kind $kind")
    }
}

/** The language page's save: the chosen code becomes the app's language ([saveLanguage]). */
class LanguageConfirmLambda(private val activity: Activity?, private val state: State<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() = saveLanguage(activity, state.value as String)
}

// The share page.

/** What the share page shares. */
typealias ShareSource = ShareContent

/** The share page's grid: the share targets of [source] ([SnsShareButtonsLambda]) (7). */
class ShareContentLambda(private val source: ShareSource?, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val context = (composer as Composer).call { LocalContext.current }
        return SnsShareButtonsLambda(context, source, 0).invoke(scope, composer, changed)
    }
}

/** Marks [state] when run: the share page's card shows what it holds (15); the outstanding payments notice closes (13) or asks for support (14). */
class StateActionLambda(private val state: State<Any?>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind.toInt()) {
        13, 14, 15 -> (state as MutableState<Any?>).value = true
        else -> throw IllegalStateException("no StateActionLambda body for kind $kind")
    }
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow) holding [content]. */
object FlowLayouts {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic fun flowRow(
        modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical, p3: Any?,
        maxItemsInEachRow: Int, p5: Int, content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow = if (mask and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** The restart blocks' changed flags ([ComposeStateFlowKt.updateChangedFlags]). */
object ComposeLayouts {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeStateFlowKt.updateChangedFlags(flags)
}

// The app's buttons as their restart block (ContentLambda3) calls them: the label, the click and
// whether it is enabled; each fills the width.

object PrimaryButtonsKt {
    @JvmStatic fun primaryButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        composer.call { Button({ onClick() }, Modifier.fillMaxWidth().height(48.dp), enabled) { Text(label) } }
}

object SecondaryButtonsKt {
    @JvmStatic fun secondaryButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        composer.call { FilledTonalButton({ onClick() }, Modifier.fillMaxWidth().height(48.dp), enabled) { Text(label) } }
}

object OutlinedButtonsKt {
    @JvmStatic fun outlinedButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        composer.call { OutlinedButton({ onClick() }, Modifier.fillMaxWidth().height(48.dp), enabled) { Text(label) } }

    /** The small outlined button: as high as its text. */
    @JvmStatic fun outlinedSmallButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        composer.call {
            OutlinedButton({ onClick() }, Modifier.height(32.dp), enabled, contentPadding = PaddingValues(horizontal = 12.dp)) {
                Text(label, fontSize = 12.sp)
            }
        }
}

object TextButtonsKt {
    @JvmStatic fun textButton(changed: Int, composer: Composer, label: String, onClick: Function0<*>, enabled: Boolean) =
        composer.call { TextButton({ onClick() }, Modifier.fillMaxWidth(), enabled) { Text(label) } }
}

/** A notification option's row click: hands the row's option to the callback (29). */
class ConfirmAction(private val onSelect: Function1<Any?, Any?>, private val option: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            29 -> onSelect(option)
            else -> throw IllegalStateException("no ConfirmAction body for kind $kind")
        }
    }
}

/** A card of the map page's items (its tips, coupon banner ...), as the map data lists them. */
interface OngoingUsage

// DefaultValueProvider2's values (its kinds build one fresh value each).

/** Two offsets, both 0 as the default provider builds them. */
class OffsetPair(@JvmField val x: Int, @JvmField val y: Int)

/** An index and its offset, both 0 as the default provider builds them. */
class IndexPair(@JvmField val index: Int, @JvmField val offset: Int)

/** A form's state as its screens keep it; the default provider builds the empty one. */
class Status2

/** The serializer of an enum whose entries carry serial names (the plugin's enum serializer). */
object SourceLockerDelegate {
    @JvmStatic fun <T : Enum<T>> buildEnumConverter(serialName: String, values: Array<T>, names: Array<String?>, annotations: Array<Array<Annotation>?>): KSerializer<T> =
        createAnnotatedEnumSerializer(serialName, values, names, annotations, null)
}

object SharedFlows {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 0-2 take their defaults. */
    @JvmStatic fun create(replay: Int, mask: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<Any?> = MutableSharedFlow(
        if (isDefault(mask, 0)) 0 else replay, 0,
        if (isDefault(mask, 2) || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
    )
}

object StringConcat {
    @JvmStatic fun concat(vararg parts: String?): String = StringJoins.concat(*parts)
}

/** Runs a click callback the caller may leave out (an account row's click 28, a dialog's confirm 27). */
class CallbackWrapper(private val callback: Function0<*>?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
