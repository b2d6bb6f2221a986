package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

// Compose calls and values under the names the receipt card (ReceiptCardKt) uses.

object NodeHelpers {
    /** The node's composite key hash (the trailing composer is the node's updater). */
    @JvmStatic fun updateComposer(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, updater: Composer) =
        HashUpdates.setHash(hash, composer, setter, updater)

    /** Closes three nodes (true) or replace groups (false), innermost first. */
    @JvmStatic fun finishGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
    }
}

/** ComposeUiNode's setters. */
object ComposeSupport {
    @JvmField val SET_MEASURE_POLICY: Function2<Any?, MeasurePolicy, Unit> = ComposeUiNode.setMeasurePolicy
    @JvmField val SET_SCOPE: Function2<Any?, CompositionLocalMap, Unit> = ComposeUiNode.setLocals
    @JvmField val SET_HASH: Function2<Any?, Int, Unit> = ComposeUiNode.setKeyHash
    @JvmField val SET_MODIFIER: Function2<Any?, Modifier, Unit> = ComposeUiNode.setModifier
    /** updateChangedFlags: the restart blocks' changed flags. */
    @JvmStatic fun changedFlags(flags: Int): Int = ComposeStateFlowKt.updateChangedFlags(flags)
    /** graphicsLayer in its compiled callers' form: of the layer's values only rotationZ is given (mask bit 8 clear). */
    @JvmStatic fun graphicsLayer(
        modifier: Modifier, @Suppress("UNUSED_PARAMETER") p1: Float, @Suppress("UNUSED_PARAMETER") p2: Float, rotationZ: Float,
        @Suppress("UNUSED_PARAMETER") p4: Any?, @Suppress("UNUSED_PARAMETER") p5: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Modifier = modifier.graphicsLayer { this.rotationZ = rotationZ }
}

object UiDefaults {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
}

/** Images from a URL (coil's AsyncImage) or a resource, and a string read in its own group. */
object IconResolver {
    /** remember(key) { Color(..) }'s store half: the colour boxed, kept in the composer's current slot. */
    @JvmStatic fun rememberColor(color: Long, composer: Composer): Color2 = ColorAnimation.animate(color, composer)
    @JvmStatic fun textWithKey(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String =
        CheckInGroups.groupedString(composer, key, id, reader, isNode)
    @JvmStatic fun imageFromUrl(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.asyncImage(url, contentDescription, modifier, contentScale, composer, changed, mask)
    @JvmStatic fun iconFromRes(modifier: Modifier?, contentDescription: String?, id: Int, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) =
        IconKt.resourceImage(modifier, contentDescription, id, contentScale, composer, changed, mask)
}

object GroupHelpers {
    @JvmStatic fun endRowWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacer: Composer) =
        CheckInGroups.endNodeAndSpacer(composer, isNode, modifier, height, spacer)
    @JvmStatic fun localizedString(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String =
        CheckInGroups.groupedString(composer, key, id, reader, isNode)
    /** A spacer [height] high, then the end of the open group (a node when [isNode]). */
    @JvmStatic fun spacerThenEnd(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        ResultUtils.Spacer(composer, SizeModifiers.height(modifier, height))
        composer.endGroup(isNode)
    }
}

/** String templates' joins (a null part reads "null", as in a template). */
object TextJoin {
    @JvmStatic fun concatThree(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun concatFive(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
}

object ClipUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object ShadowUtils {
    @JvmStatic fun dropShadow(modifier: Modifier, shape: Shape, spec: ShadowSpec) = ShadowModifiers.shadow(modifier, shape, spec)
}

/** The composer's empty slot (Composer.Empty). */
object RememberSlot {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Which document a receipt card's action row downloads. */
enum class DocumentType { Receipt, RefundStatement }

/**
 * A receipt card's content: the icon, title and amount (with its prefix and currency), an optional
 * coupon discount, the detail and date, and the document the action row opens by its key.
 */
class ReceiptInfo(
    @JvmField val iconUrl: String? = null,
    @JvmField val title: String? = null,
    @JvmField val amountPrefix: String? = null,
    @JvmField val currency: String? = null,
    @JvmField val amount: String? = null,
    @JvmField val discount: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val date: String? = null,
    @JvmField val documentKey: String? = null,
    @JvmField val documentType: DocumentType? = null,
)

/** Recomposes a receipt card on its own, with the arguments it was drawn with. */
class ReceiptCardScopeUpdate(
    private val modifier: Modifier,
    private val info: ReceiptInfo,
    private val onClick: Function1<*, *>,
    private val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ReceiptCardKt.ReceiptCard(modifier, info, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** The action row's click: hands the document's key to the card's onClick (a null onClick drops it). */
class ReceiptDocumentClick(private val onClick: Function1<String, *>?, private val documentKey: String, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke(documentKey)
    }
}

// kotlin-reflect's ClassicBuiltinSpecialProperties, whose hasBuiltinSpecialPropertyFqName the card's
// class also holds (isExcludedType), under that copy's names.

object TypeExclusions {
    @JvmField val EXCLUDED_NAMES: Set<Name> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
    @JvmField val EXCLUDED_SUPERTYPES: Set<FqName> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES()
}

object ClassIdResolver {
    @JvmStatic fun resolveClassId(descriptor: CallableMemberDescriptor): FqName? = DescriptorUtilsKt.fqNameOrNull(descriptor)
}

object DescriptorChecks {
    @JvmStatic fun isCollectionLike(descriptor: CallableMemberDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)
}
