package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * The constraint blocks of the notification settings rows (ConstraintLayout's constrainAs). The
 * option row puts its label at the start, its radio icon at the end and a divider along the
 * bottom; the e-mail consent row puts its title at the top start, its switch at the end and the
 * description under the title up to the switch (mode 20, built from the title and switch refs).
 */
class ConstraintLambda(
    private val first: ConstrainedLayoutReference?,
    private val second: ConstrainedLayoutReference?,
    private val mode: Byte,
) : (ConstrainScope) -> Unit {
    constructor(mode: Byte) : this(null, null, mode)

    /** The rent sheet's scrim (mode 9): from the top down to the sheet ([first]). */
    constructor(first: ConstrainedLayoutReference?, mode: Byte) : this(first, null, mode)

    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (mode.toInt()) {
            LABEL -> { start.linkTo(parent.start); centerVerticallyTo(parent) }
            ICON -> { end.linkTo(parent.end); centerVerticallyTo(parent) }
            DIVIDER -> { bottom.linkTo(parent.bottom); start.linkTo(parent.start); end.linkTo(parent.end); width = Dimension.fillToConstraints }
            TITLE -> { top.linkTo(parent.top); start.linkTo(parent.start) }
            SWITCH -> { end.linkTo(parent.end); centerVerticallyTo(parent) }
            SCRIM -> { top.linkTo(parent.top); bottom.linkTo(first!!.top); height = Dimension.fillToConstraints }
            else -> {
                top.linkTo(first!!.bottom, 4.dp)
                start.linkTo(parent.start)
                end.linkTo(second!!.start, 16.dp)
                width = Dimension.fillToConstraints
            }
        }
    }

    companion object {
        private const val LABEL = 0
        private const val ICON = 1
        private const val DIVIDER = 2
        private const val TITLE = 3
        private const val SWITCH = 4
        private const val SCRIM = 9

        @JvmField val LAYOUT_START = ConstraintLambda(LABEL.toByte())
        @JvmField val LAYOUT_END = ConstraintLambda(ICON.toByte())
        @JvmField val LAYOUT_ALL = ConstraintLambda(DIVIDER.toByte())
        @JvmField val TITLE_LAYOUT = ConstraintLambda(TITLE.toByte())
        @JvmField val SWITCH_LAYOUT = ConstraintLambda(SWITCH.toByte())
    }
}
