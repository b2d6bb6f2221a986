package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * The values ComposeContentLambda3's label kinds draw (written from what they read).
 */

/** The map's loyalty button: its level (5 shows the max badge) and its label. */
class LoyaltyInfo(@JvmField val level: Int, @JvmField val text: String?)

/** A plain label (kind 3). */
class LabelItem(@JvmField val text: String)

/** A label in its own colour and weight; a null text draws nothing (kind 4). */
class TextStyleItem(@JvmField val text: String?, @JvmField val color: Long, @JvmField val fontWeight: FontWeight?)
