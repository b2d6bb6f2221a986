package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Layout helpers under the name the compiled composer-style callers give them: modifier
 * materialization (ComposedModifierKt.materializeModifier) and the arrangements that a Column or
 * Row takes by default or names (Top, Start, Center, SpaceBetween).
 */
object DalnenorPaymentLauncher {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Alignment2.materialize(composer, modifier)
    /** Whether [text] is null, empty or only whitespace (ModuleParsers' name and url checks). */
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)
    @JvmStatic fun v0(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)

    /** Column's default arrangement. */
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val topStart: Arrangement.Vertical = Arrangement.Top
    @JvmField val m: Arrangement.Vertical = Arrangement.Top

    /** Row's default arrangement. */
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowKey: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val DEFAULT_BOX_MEASURE: Arrangement.Horizontal = Arrangement.Start

    /** A row that spreads its items apart. */
    @JvmField val spreadArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val rowSpread: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmField val centerArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center
}
