package unnamed

import androidx.compose.ui.Modifier

/** The weight modifier of a row's child (RowScope's weight(weight, fill) on the empty modifier). */
class TextFraction(weight: Float, fill: Boolean) : Modifier by RowScope2.instance.weight(weight, Modifier, fill)
