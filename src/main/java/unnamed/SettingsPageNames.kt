package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// The settings pages' parts as ScreenContentLambda3 draws them: the "see more" rows, the e-mail
// rows, the country row, the SSP combination card, and the constraint blocks of those pages, the
// card error sheet and the pass card.

/** A country of the calling-code list: its name and calling code (without the plus). */
class CountryInfo(@JvmField val name: String, @JvmField val callingCode: String)

/** The map's SSP combination card: the kind, its icon and how many services are in use. */
class SspCombinationCard(@JvmField val cardType: Int?, @JvmField val iconUrl: String?, @JvmField val count: Int)

/** A settings row: its label and, when given, an icon resource; a click runs [onClick]. */
object SettingRows {
    @Composable
    @JvmStatic
    fun actionRow(icon: Any?, label: String, onClick: () -> Unit) {
        if (icon == null) SettingRow(label, onClick) else Row(
            Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(icon as Int), null, Modifier.padding(start = 16.dp))
            SettingRow(label, onClick)
        }
    }
}

/** The e-mail page's rows: a titled value that opens [onClick], and the marketing mail toggle. */
object EmailRows {
    @Composable
    @JvmStatic
    fun row(title: String, value: String, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.padding(start = 16.dp), Color(0xFF333333), fontSize = 16.sp)
            Spacer(Modifier.weight(1f))
            Text(value, Modifier.padding(end = 16.dp), Color(0xFF999999), fontSize = 14.sp)
        }
    }

    @Composable
    @JvmStatic
    fun toggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                androidx.compose.ui.res.stringResource(com.evdenia.app.R.string.i_agree_to_receive_exclusive_offers_and_special_promotions_by_emails_from_chargespot),
                Modifier.weight(1f), Color(0xFF999999), fontSize = 12.sp,
            )
            Switch(checked, onCheckedChange)
        }
    }
}

/** The review row's click: the in-app review from [context] (kind 19). */
class ContextLambda(private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() = SettingActions.review(context)
}

/** Writes the value it is given to [state] (kind 23: the router debug page's input). */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

private fun constraints(block: ConstrainScope.() -> Unit): (ConstrainScope) -> Unit = { it.block() }

/** A title bar across the top of its page. */
private val topBar = constraints {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
    width = Dimension.fillToConstraints
}

/** The card error sheet's white card: the whole sheet. */
object CardConstraints {
    @JvmField val background: (ConstrainScope) -> Unit = constraints {
        linkTo(parent.start, parent.top, parent.end, parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}

/** The card error sheet's title, 32 dp into the card [ref] (kind 11). */
class CardRefLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.top, 32.dp)
        linkTo(ref.start, ref.end, 24.dp, 24.dp)
        width = Dimension.fillToConstraints
    }
}

/**
 * Blocks placed by two references: the card error sheet's message below the title (0) and hint
 * below the message (1), both across the card [second]; its button below the hint [second] and
 * above the card's bottom (2); the SSP card's text between the icon [first] and the detail button
 * [second] (13), and the pass card's text between the icon [first] and the arrow [second] (22).
 */
class TwoRefLambda(@JvmField val first: ConstrainedLayoutReference, @JvmField val second: ConstrainedLayoutReference, @JvmField val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            0, 1 -> {
                top.linkTo(first.bottom, if (kind.toInt() == 0) 16.dp else 8.dp)
                linkTo(second.start, second.end, 24.dp, 24.dp)
                width = Dimension.fillToConstraints
            }
            2 -> {
                top.linkTo(second.bottom, 32.dp)
                bottom.linkTo(first.bottom, 32.dp)
                linkTo(first.start, first.end, 24.dp, 24.dp)
                width = Dimension.fillToConstraints
            }
            else -> {
                linkTo(first.end, second.start, 12.dp, if (kind.toInt() == 13) 12.dp else 8.dp)
                centerVerticallyTo(parent)
                width = Dimension.fillToConstraints
            }
        }
    }
}

/** The rows' blocks: the country's name and calling code, the divider, the SSP card's icon and detail button. */
object RowConstraints {
    @JvmField val countryName: (ConstrainScope) -> Unit = constraints {
        start.linkTo(parent.start, 16.dp)
        centerVerticallyTo(parent)
    }
    @JvmField val callingCode: (ConstrainScope) -> Unit = constraints {
        end.linkTo(parent.end, 16.dp)
        centerVerticallyTo(parent)
    }
    @JvmField val divider: (ConstrainScope) -> Unit = constraints {
        bottom.linkTo(parent.bottom)
        linkTo(parent.start, parent.end, 16.dp, 0.dp)
        width = Dimension.fillToConstraints
    }
    @JvmField val cardIcon: (ConstrainScope) -> Unit = constraints {
        start.linkTo(parent.start, 16.dp)
        centerVerticallyTo(parent)
        width = Dimension.value(40.dp)
        height = Dimension.value(40.dp)
    }
    @JvmField val detailButton: (ConstrainScope) -> Unit = constraints {
        end.linkTo(parent.end, 16.dp)
        centerVerticallyTo(parent)
    }
}

/** The "see more" page's title bar. */
object SettingsConstraints {
    @JvmField val toolbar: (ConstrainScope) -> Unit = topBar
}

/** The e-mail page's title bar. */
object EmailConstraints {
    @JvmField val toolbar: (ConstrainScope) -> Unit = topBar
}

/** The router debug page's title bar. */
object DebugConstraints {
    @JvmField val toolbar: (ConstrainScope) -> Unit = topBar
}

/** A page's list below its title bar [ref], centred (kinds 4: "see more", 29: e-mail). */
class ListRefLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        centerHorizontallyTo(parent)
    }
}

/** The router debug page's content below its title bar [ref], down to the bottom (kind 10). */
class DebugRefLambda(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(ref.bottom)
        bottom.linkTo(parent.bottom)
        centerHorizontallyTo(parent)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}

/**
 * The member's subscription as the profile's pass card shows it (GradientBoxes' orange box,
 * ScreenContentLambda3 kind 5): none, the pass, the pass without renewal, Pass Plus, the pass coupon.
 */
@kotlinx.serialization.Serializable
enum class VariantEnum(val value: Int) {
    @kotlinx.serialization.SerialName("0") No(0),
    @kotlinx.serialization.SerialName("1") Pass(1),
    @kotlinx.serialization.SerialName("2") NoRenewal(2),
    @kotlinx.serialization.SerialName("3") PassPlus(3),
    @kotlinx.serialization.SerialName("4") Coupon(4),
}

/**
 * The router debug page's input (ScreenContentLambda3's default kind): a field for a route URL,
 * each edit handed to [onValueChange]; the other arguments of its compiled form are unused.
 */
object RouterDebug {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        changed: Int, mask: Int, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, composer: Composer, f: Any?,
        modifier: Modifier?, g: Any?, onValueChange: Function1<Any?, Any?>, h: Boolean,
    ) = composer.call {
        var text by rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            text, { text = it; onValueChange(it) }, (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
            placeholder = { Text("chargespot://") }, singleLine = true,
        )
    }
}
