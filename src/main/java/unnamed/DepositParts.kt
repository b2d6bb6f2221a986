@file:Suppress("ClassName")

package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.Image
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.evdenia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// The deposit screens' parts that DepositScreenContent (the deposit page, kind 0, and the
// payment-completed page, kind 1) calls under the short names R8 gave them (see R8Names.kt): their
// constraint blocks, clicks, top bar, button, balance card, record card and detail row, with the
// deposit page's state and view model.

/** The deposit page's balance card: the amount and its currency symbol. */
data class BalanceInfo(
    @JvmField val amount: String? = null,
    @JvmField val currencySymbol: String? = null,
) {
    /** The top-up page's form: the balance of [type]. */
    constructor(amount: String?, currencySymbol: String?, @Suppress("UNUSED_PARAMETER") type: TopUpType) : this(amount, currencySymbol)
}

/**
 * The deposit page's state: the balance card, the deposit records, the refund instruction and the
 * deposit type (1 hides the refund button for members in HK), with the refund dialog's flag, the
 * notice shown before a refund and the record a refund is asked for.
 */
data class DepositPageState(
    @JvmField val balance: BalanceInfo? = null,
    @JvmField val records: List<GlobalWalletDepositInfo>? = null,
    @JvmField val instruction: String? = null,
    @JvmField val type: Int = 0,
    @JvmField val showRefundDialog: Boolean = false,
    @JvmField val noticeMessage: String? = null,
    @JvmField val refundRecord: GlobalWalletDepositInfo? = null,
)

/** The deposit page's view model: its state, and the refund dialog asked for (for one record, or for the deposit). */
class Session : ViewModel() {
    private val state = MutableStateFlow(DepositPageState())

    @JvmField val uiState: StateFlow<DepositPageState> = state.asStateFlow()

    /** The refund dialog's figures (DepositRefundUi): the balance, its currency, the amount refundable, the notice. */
    @JvmField val depositStateFlow = MutableStateFlow<DepositState?>(null)

    fun openRefund(record: GlobalWalletDepositInfo?) {
        state.update { it.copy(showRefundDialog = true, refundRecord = record) }
        depositStateFlow.value = DepositState.of(state.value)
    }

    fun closeRefund() = state.update { it.copy(showRefundDialog = false, refundRecord = null) }

    /** Loads the page (GET /restful/v1/deposit/info). */
    fun load() = viewModelScope.launch {
        val info = DepositRequests.get("/restful/v1/deposit/info") ?: return@launch
        state.update { DepositState.page(it, info) }
    }

    /** Asks for the refund (POST /restful/v1/payment-methods/refund/deposit), then loads the page again; [loading] while it runs. */
    fun refund(loading: MutableState<Boolean>) = viewModelScope.launch {
        closeRefund()
        loading.value = true
        DepositRequests.post("/restful/v1/payment-methods/refund/deposit")
        loading.value = false
        load()
    }
}

/** verticalScroll (c) and rememberScrollState (b). */
object lie {
    @JvmStatic fun b(composer: Composer): ScrollState = composer.call { rememberScrollState() }
    @JvmStatic fun c(modifier: Modifier, state: ScrollState, enabled: Boolean) = modifier.verticalScroll(state, enabled)
}

/** A spacer of [height] after which [next] fills [fraction] of the width (e). */
object zn7 {
    /** Opens the replace group [key] and puts a spacer of [height] in it; the caller closes the group. */
    @JvmStatic fun j(composer: Composer, key: Int, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") node: Composer) {
        composer.startReplaceGroup(key)
        pg2.g(composer, jk9.f(modifier, height))
    }

    @JvmStatic fun e(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        pg2.g(composer, jk9.f(modifier, height))
        return jk9.d(next, fraction)
    }
}

private fun spanTop(scope: ConstrainScope) = with(scope) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}

/** The deposit page's blocks: b its gradient background over the top, c the footer at the bottom. */
object e14 {
    @JvmField val b: (ConstrainScope) -> Unit = {
        spanTop(it)
        it.height = Dimension.value(240.dp)
    }
    @JvmField val c: (ConstrainScope) -> Unit = {
        with(it) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}

/** The payment-completed page's background block (r): across the top, as high as its picture. */
object j58 {
    @JvmField val r: (ConstrainScope) -> Unit = ::spanTop
    /** The outstanding payments notice's top bar: along the top. */
    @JvmField val C: (ConstrainScope) -> Unit = ::spanTop
}

/** Blocks by a distance: 7 and 25 the top bar [value] dp below the top, 26 the button [value] dp above the bottom. */
class s1(private val value: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (kind.toInt() == 26) {
            bottom.linkTo(parent.bottom, (20f + value).dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        } else {
            top.linkTo(parent.top, value.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}

/** The deposit page's content block (7): between the top bar and the footer. */
class tk0(private val above: ConstrainedLayoutReference, private val below: ConstrainedLayoutReference, private val kind: Byte) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        bottom.linkTo(below.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.fillToConstraints
    }
}

/** Blocks below a reference, centred: 4 the result below the top bar, 5 the details below the result. */
class d68(private val above: ConstrainedLayoutReference, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom, if (kind.toInt() == 4) 24.dp else 16.dp)
        centerHorizontallyTo(parent)
    }
}

/**
 * The deposit page's refund clicks: 2 a record's, 3 the footer button's. With a notice to read
 * first, the notice is shown ([noticeVisible]); else the view model opens the refund dialog.
 */
class sd private constructor(
    private val session: Session, private val pageState: DepositPageState?, private val record: GlobalWalletDepositInfo?,
    private val noticeVisible: MutableState<Boolean>,
) : () -> Unit {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(session: Session, record: GlobalWalletDepositInfo, noticeVisible: MutableState<*>, kind: Byte) :
        this(session, null, record, noticeVisible as MutableState<Boolean>)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(pageState: DepositPageState, session: Session, noticeVisible: MutableState<*>, kind: Byte) :
        this(session, pageState, null, noticeVisible as MutableState<Boolean>)

    override fun invoke() {
        val notice = (pageState ?: session.uiState.value).noticeMessage
        if (notice != null) noticeVisible.value = true else session.openRefund(record)
    }
}

/** The payment-completed page's button (26): closes the page. */
class ii(private val activity: Activity?, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}

@Composable
private fun BackArrow() {
    val activity = LocalContext.current as? Activity
    Image(
        painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
        Modifier.padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
    )
}

@Composable
private fun BarTitle(id: Int) = Text(stringResource(id), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)

/** The deposit page's top bar (a title, b back arrow) and its footer button's text (c). */
object mrc {
    @JvmField val a: @Composable () -> Unit = { BarTitle(R.string.deposit) }
    @JvmField val b: @Composable () -> Unit = { BackArrow() }
    @JvmField val c: @Composable () -> Unit = { Text(stringResource(R.string.refund), color = Color.White, fontSize = 16.sp) }
}

/**
 * The balance card (a): [title] over the amount. The payment-completed page's top bar (fields a
 * title, b back arrow) and its button's text (c).
 */
object htd {
    @JvmField val a: @Composable () -> Unit = { BarTitle(R.string.deposit_paid) }
    @JvmField val b: @Composable () -> Unit = { BackArrow() }
    @JvmField val c: @Composable () -> Unit = { Text(stringResource(R.string.confirm), color = Color.White, fontSize = 16.sp) }

    @JvmStatic fun a(
        modifier: Modifier, title: String, @Suppress("UNUSED_PARAMETER") type: TopUpType, balance: BalanceInfo, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
            Text(title, color = Color(0xFF999999), fontSize = 14.sp)
            Text("${balance.currencySymbol.orEmpty()} ${balance.amount.orEmpty()}", color = Color(0xFF333333), fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A top bar of [containerColor] with the navigation icon at the start and the title in the middle (a). */
object die {
    @JvmStatic fun a(
        modifier: Modifier, @Suppress("UNUSED_PARAMETER") p1: Any?, containerColor: Long, title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit, @Suppress("UNUSED_PARAMETER") p5: Any?,
        @Suppress("UNUSED_PARAMETER") p6: Boolean, @Suppress("UNUSED_PARAMETER") p7: Boolean,
        @Suppress("UNUSED_PARAMETER") p8: Any?, @Suppress("UNUSED_PARAMETER") p9: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = composer.call {
        Box(modifier.fillMaxWidth().height(44.dp).background(Color(containerColor.toULong()))) {
            Box(Modifier.align(Alignment.CenterStart)) { navigationIcon() }
            Box(Modifier.align(Alignment.Center)) { title() }
        }
    }
}

/** A filled button (F) of [color] (mask bit 5: the app's blue) around [content]. */
object x32 {
    @JvmStatic fun F(
        modifier: Modifier, content: @Composable () -> Unit, @Suppress("UNUSED_PARAMETER") p2: Any?,
        @Suppress("UNUSED_PARAMETER") p3: Any?, @Suppress("UNUSED_PARAMETER") p4: Any?, color: Color2?,
        @Suppress("UNUSED_PARAMETER") p6: Boolean, @Suppress("UNUSED_PARAMETER") p7: Long, onClick: () -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        val container = if (mask and 32 != 0 || color == null) Color(0xFF3382FF) else color.toColor()
        Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = container)) { content() }
    }
}

/** A deposit record's card (a): how and when it was paid, the deposit left and its prompt; a click asks for its refund. */
object mtd {
    @JvmStatic fun a(
        modifier: Modifier, record: GlobalWalletDepositInfo, onClick: () -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(record.payMethod.orEmpty(), Modifier.weight(1f), color = Color(0xFF333333), fontSize = 14.sp)
                Text("${record.currencySymbol.orEmpty()} ${record.remainingDepositAmount.orEmpty()}", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Text(record.payTime.orEmpty(), color = Color(0xFF999999), fontSize = 12.sp)
            record.timeoutPrompt?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 12.sp) }
        }
    }
}

/** A detail row of the payment-completed page (a): the label at the start, the value at the end. */
object ple {
    @JvmStatic fun a(row: Pair<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(row.first?.toString().orEmpty(), color = Color(0xFF999999), fontSize = 14.sp)
            Spacer(Modifier.weight(1f))
            Text(row.second?.toString().orEmpty(), color = Color(0xFF333333), fontSize = 14.sp)
        }
    }
}
