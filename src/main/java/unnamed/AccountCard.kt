/*
 * Draws an account card for one Partnership through a composer-driven node API, and provides a
 * helper that clears a system property and deletes a matching file in external storage. The card
 * nests nodes in a strict order: an outer column, a header row (icon, weighted text column, link
 * button) and an optional footer row. Each node is opened with startReusableNode and closed with
 * endGroup(true). Values derived from the inputs, such as the button brush and the click and
 * toggle wrappers, are cached in the composer's remembered slots and rebuilt only when their
 * inputs change.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.os.Environment
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.dp
import com.evdenia.app.R
import java.io.File

@JvmField
val borderStyle: CardTheme = CardTheme(-1709967996, false, CipherKey(28.toByte()))

/**
 * Emits the card for partnership into composer. The changed argument carries the caller's change
 * bits, and the function reruns itself with the same arguments through the restart scope
 * registered at the end.
 */
fun renderAccountPanel(
    modifier: Modifier2,
    partnership: Partnership,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val type = partnership.type
    composer.startRestartGroup(1242896159)
    // Each parameter owns two bits. The higher one (4, 32, 256, 2048) is set when the composer
    // reports a change, and the lower one (2, 16, 128, 1024) when it does not. For example, if
    // only onClick changed and changed is 0, dirty is 2 | 16 | 256 | 1024 = 1298.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changed(partnership)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128) or
        (if (composer.changedInstance(onToggle)) 2048 else 1024)
    // The mask 0x493 keeps bit 0 and the four "unchanged" bits. The comparison with 1170
    // (2+16+128+1024) is false only when bit 0 is clear and all four are set. With 1298 the masked
    // value is 1042, so it is true. When shouldExecute returns false the whole body is skipped via
    // skipToGroupEnd.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val linked = partnership.isLinked
        // Type is matched by exact, case-sensitive equality, so any other value, including null,
        // leaves both flags false.
        val isTpoint = type == "tpoint"
        val isSsp = type == "ssp"

        // Card: shadow, rounded clip and white background
        val fullWidth = Sizing.fillWidth(modifier, 1.0F)
        val cardShape = RoundedCornerShape(12.0F.dp)
        val shadowColor = Color2.fromInt(637534208)
        // The chain is built inside out: a shadow on the full-width modifier, then a clip with the
        // same 12dp corner radius as the shadow shape, then the background.
        val cardModifier = Backgrounds.background(
            Clipping.clip(
                ShadowModifiers.shadow(fullWidth, cardShape, ShadowSpec(4.0F, 60, shadowColor)),
                RoundedCornerShape(12.0F.dp)
            ),
            Color2.fromLong(4294967295L),
            ButtonText.defaultShape
        )
        val horizontalCenter = AlignmentConstants.horizontalCenter
        val top = Alignment2.top
        val columnPolicy = ColumnPolicies.of(top, horizontalCenter, composer, 48)
        // These three values are captured before the node is opened and are then written into it
        // by the NodeUpdater calls below.
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = Alignment2.materialize(composer, cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val ctor = NodeKinds.constructor
        // When the composer is inserting, a new node is built with the shared constructor;
        // otherwise the node already at this position is reused. The setters below write into it
        // in either case.
        if (inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        // The same four slot setters (measure policy, locals, key hash, modifier) are used for
        // every node in this card.
        val setMeasurePolicy = ComposeSlots.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeSlots.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeSlots.setKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        // For this outer node the key hash is set and committed as two calls; the inner nodes use
        // KeyHashes.apply in place of this pair.
        NodeUpdater.commitKey(composer)
        val setModifier = ComposeSlots.setModifier
        NodeUpdater.set(composer, columnModifier, setModifier)

        // Header row: icon, texts and link button
        val base = ColorPalette.base
        val rowModifier = LayoutUtils.padding(Sizing.fillWidth(base, 1.0F), 12.0F, 0.0F, 2)
        val verticalCenter = AlignmentConstants.verticalCenter
        val rowPolicy = RowPolicies.of(Alignment2.start, verticalCenter, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowNodeModifier = Alignment2.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        KeyHashes.apply(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowNodeModifier, setModifier)

        // The icon is a fixed 52 by 52 square, and the drawable resource painter is passed
        // alongside the URL.
        val iconModifier = Sizing.square(52.0F)
        RemoteImage.render(
            partnership.iconUrl,
            iconModifier,
            Painters.resource(R.drawable.vector_border_01, composer),
            null,
            composer,
            4528,
            0,
            32752
        )
        LayoutUtils.spacer(composer, Sizing.width(base, 8.0F))
        val textPadding = LayoutUtils.padding(base, 0.0F, 24.0F, 1)
        val rowScope = RowScope2.instance
        // Weight 1 with fill true lets the text column take the width left between the icon and
        // the link button.
        val textColumnModifier = rowScope.weight(1.0F, textPadding, true)
        val textPolicy = ColumnPolicies.of(top, AlignmentConstants.horizontalStart, composer, 0)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentLocals()
        val textNodeModifier = Alignment2.materialize(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, textPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, textLocals, setLocals)
        KeyHashes.apply(textKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, textNodeModifier, setModifier)
        val title = partnership.title
        // A null title still opens and closes an empty group whose key is one less than the
        // non-null branch's, so both branches leave exactly one group here.
        if (title == null) {
            composer.startGroup(-1064798980)
            composer.endGroup(false)
        } else {
            composer.startGroup(-1064798979)
            val size = TextUnits.sp(16)
            val weight = FontWeight2.bold
            Texts.text(
                title, null, Color2.fromLong(4278190080L), size, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1597824, 0, 262058
            )
            composer.endGroup(false)
        }
        LayoutUtils.spacer(composer, Sizing.height(base, 4.0F))
        val providerName = partnership.subtitle
        // The subtitle follows the same keyed-group pattern as the title, at 12sp and medium
        // weight.
        if (providerName == null) {
            composer.startGroup(-1064450726)
            composer.endGroup(false)
        } else {
            composer.startGroup(-1064450725)
            val size = TextUnits.sp(12)
            val weight = FontWeight2.medium
            Texts.text(
                providerName, null, Color2.fromLong(4278190080L), size, weight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 1597824, 0, 262058
            )
            composer.endGroup(false)
        }
        // Closes the text column node opened before the title.
        composer.endGroup(true)

        LayoutUtils.spacer(composer, Sizing.width(base, 16.0F))
        val buttonModifier = Sizing.heightExact(Sizing.widthRange(base, 90.0F, 0.0F, 2), 40.0F)
        val pillShape = CircleShape
        val borderedButton = Borders.border(
            buttonModifier,
            1.0F,
            if (linked) Color2.fromLong(4281517567L) else Color2.fromInt(0),
            pillShape
        )
        // The brush is rebuilt only when linked differs from the last pass or the slot still holds
        // UiComposer.Empty, as on first composition; otherwise the stored brush is reused.
        val linkedChanged = composer.changedBoolean(linked)
        var brush = composer.rememberedValue()
        val empty = UiComposer.Empty
        if (linkedChanged || brush === empty) {
            // The linked brush has the same colour at both stops, so it paints flat. The unlinked
            // one is a two-colour gradient with explicit start and end offsets.
            brush = if (linked) {
                val colors = arrayOf(
                    ColorValue(Color2.fromLong(4294967295L)),
                    ColorValue(Color2.fromLong(4294967295L))
                )
                Brushes.linearGradient(colors.asList(), 0L, 0L, 14)
            } else {
                val colors = arrayOf(
                    ColorValue(Color2.fromLong(4281517567L)),
                    ColorValue(Color2.fromLong(4285915888L))
                )
                Brushes.linearGradient(colors.asList(), 2139095040L, 9187343239835811840L, 8)
            }
            composer.updateRememberedValue(brush)
        }
        val buttonBrush = brush as Brush2
        val content = ComposableLambdas.remember(-26003202, CardBody(partnership, 1.toByte()), composer)
        // 0x380 covers onClick's bits 128, 256 and 512. The result equals 256 only when 256 is set
        // and the other two are clear, meaning the composer reported onClick changed.
        val onClickChanged = (dirty and 0x380) == 256
        var clickAction = composer.rememberedValue()
        if (onClickChanged || clickAction === empty) {
            // The wrapper invokes the captured onClick at click time, so it stays bound to that
            // onClick until a later change replaces it.
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        Buttons.button(
            borderedButton, content, buttonBrush, null, null, null, false, 0L, clickAction as () -> Unit,
            composer, 48, 248
        )
        // Closes the header row node.
        composer.endGroup(true)

        // Footer row, only for linked tpoint / ssp accounts
        if (linked && (isTpoint || isSsp)) {
            // Each branch opens its own keyed group (1419493673 here, 1421477177 in the else
            // branch), so exactly one group sits at this position either way.
            composer.startGroup(1419493673)
            // The divider uses the same padding arguments as the header row, so it lines up with
            // the header content.
            Dividers.divider(
                LayoutUtils.padding(base, 12.0F, 0.0F, 2),
                1.0F,
                Color2.fromLong(4293848814L),
                composer,
                438,
                0
            )
            // The footer row has a fixed height of 63 and the same padding as the header row.
            val footerModifier =
                LayoutUtils.padding(Sizing.height(Sizing.fillWidth(base, 1.0F), 63.0F), 12.0F, 0.0F, 2)
            // Footer children are spaced 8 apart and centred vertically.
            val footerPolicy = RowPolicies.of(
                SpacedArrangement(8.0F, true, null),
                verticalCenter,
                composer,
                54
            )
            val footerKeyHash = composer.compoundKeyHash.hashCode()
            val footerLocals = composer.currentLocals()
            val footerNodeModifier = Alignment2.materialize(composer, footerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, footerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, footerLocals, setLocals)
            KeyHashes.apply(footerKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, footerNodeModifier, setModifier)
            // A tpoint account gets the optional detail text plus an auto-connect switch; an ssp
            // account gets a fixed label instead.
            if (isTpoint) {
                composer.startGroup(175947920)
                val displayText = partnership.detail
                if (displayText == null) {
                    composer.startGroup(175968038)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(175968039)
                    // The detail text is weighted so it takes the row width left after the 51 by
                    // 31 switch.
                    val detailModifier = rowScope.weight(1.0F, base, true)
                    val size = TextUnits.sp(14)
                    val weight = FontWeight2.medium
                    Texts.text(
                        displayText, detailModifier, Color2.fromLong(4278190080L), size, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056
                    )
                    composer.endGroup(false)
                }
                val switchModifier = Sizing.size(base, 51.0F, 31.0F)
                // The switch's checked state is read from partnership.autoConnect on each
                // composition.
                val autoConnect = partnership.autoConnect
                val checkedTrack = Color2.fromLong(4280008678L)
                val uncheckedTrack = Color2.fromInt(645429376)
                val uncheckedBorder = Color2.fromInt(0)
                val switchColors = SwitchColorsFactory.colors(
                    checkedTrack,
                    Color2.fromLong(4294967295L),
                    uncheckedTrack,
                    uncheckedBorder,
                    composer
                )
                // 0x1c00 covers onToggle's bits 1024, 2048 and 4096. The result equals 2048 only
                // when 2048 is set and the other two are clear, meaning the composer reported
                // onToggle changed.
                val onToggleChanged = (dirty and 0x1c00) == 2048
                var toggleAction = composer.rememberedValue()
                if (onToggleChanged || toggleAction === empty) {
                    toggleAction = { checked: Boolean -> onToggle(checked) }
                    composer.updateRememberedValue(toggleAction)
                }
                @Suppress("UNCHECKED_CAST")
                Switches.toggle(
                    autoConnect, toggleAction as (Boolean) -> Unit, switchModifier, false, switchColors,
                    composer, 384, 88
                )
                composer.endGroup(false)
            } else {
                // The ssp branch shows a fixed label that takes the remaining row width.
                composer.startGroup(177069159)
                val labelModifier = rowScope.weight(1.0F, base, true)
                val size = TextUnits.sp(14)
                val weight = FontWeight2.medium
                Texts.text(
                    "ShareSPOT\u30a2\u30ab\u30a6\u30f3\u30c8\u7ba1\u7406", labelModifier,
                    Color2.fromLong(4278190080L), size, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597830, 0, 262056
                )
                composer.endGroup(false)
            }
            // Closes the footer row node, then the footer's keyed group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startGroup(1421477177)
            composer.endGroup(false)
        }
        // Closes the outer column node opened at the top of the card.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope is returned, it is given a lambda that reruns this function with bit 0 of
    // changed set. That bit makes the masked dirty value odd, so the 1170 comparison is true and
    // the body runs again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderAccountPanel(modifier, partnership, onClick, onToggle, c, changed or 1) }
    }
}

/**
 * Returns "" when StringUtils3.isValid fails, or when the file was found and delete was called,
 * whatever delete returned. Returns null when storage is unavailable, the file is absent or an
 * exception is thrown.
 */
fun deleteConfigFile(s: String?): String? {
    // System.clearProperty throws for a null or empty name; any throwable is swallowed so the file
    // step still runs.
    try {
        // Modify system property
        System.clearProperty(s)
    } catch (throwable: Throwable) {
        // Ignored
    }

    var result: String? = ""
    if (StringUtils3.isValid("")) {
        // The relative path is joined with the platform separator; for example, s = "a.cfg" gives
        // .SystemConfig/a.cfg, and a null s puts the text "null" into the path.
        val sb = StringBuilder(".SystemConfig").append(File.separator).append(s).toString()
        try {
            if (StorageState.isAvailable()) {
                val external = Environment.getExternalStorageDirectory()
                val absolutePath = external.absolutePath
                val file = File(absolutePath, sb)
                if (file.exists()) {
                    file.delete()
                    // Returns before result is set to null, so the caller receives the empty
                    // string.
                    return result
                }
            }
        } catch (e: Exception) {
            // Ignored
        }
        result = null
    }
    return result
}
