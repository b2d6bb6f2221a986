@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

// The top-up page and the deposit page (DepositContentLambda, variants 0 and 1): their models,
// view models, constraint blocks, slots and parts under the names the content calls them by.

/** The compiled lambdas' base: a kotlin Lambda of the given arity. */
typealias ArityLambda = LambdaBase

/** A snapshot state the content writes (its tracker) and reads (the selection) through get/setValue. */
typealias MutableValueState = MutableState<Any?>

/** The ConstraintLayout content's scope under the deposit page's name. */
typealias ConstraintScope = ConstraintLayoutScope

/** The payment methods a page lists. */
typealias ItemList = List<Any?>

/** The launcher a page opens another page with for its result. */
typealias AppNavigator = ActivityResultLauncher<Intent>

/** state.value = [value], the call form of the compiled callers. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** state.value, the call form of the compiled callers. */
fun <T> State<T>.getValue(): T = value

/** Whether the composer may skip the current group (Composer.skipping). */
fun Composer.canSkip(): Boolean = skipping

/** Composer.Empty, the marker of a slot never written. */
object ComposeSentinels {
    @JvmField val empty: Any? = Composer.Empty
}

/** The layout node's constructor (ComposeUiNode.Constructor). */
object LayoutNodeFactories {
    @JvmField val nodeConstructor: Function0<Any> = NodeKinds.constructor
}

/** The layout node's setters (ComposeUiNode.Set*). */
object ComposeNodeSupport {
    @JvmField val setModifier = AppContextUtils.setModifier
    @JvmField val setCompositeKeyHash = AppContextUtils.setCompositeKeyHash
    @JvmField val setLocalMap = AppContextUtils.setLocals
    @JvmField val setMeasurePolicy = AppContextUtils.setMeasurePolicy
}

object ListUtils {
    @JvmStatic fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
}

/** One amount the top-up card offers: the amount, its currency symbol and its limits. */
@Serializable
data class TopUpAmount(
    val amount: String? = null,
    val currencySymbol: String? = null,
    val type: Int = 0,
    val minAmount: String? = null,
    val maxAmount: String? = null,
    val amountErrorTips: String? = null,
)

/** The top-up card: its title and the amounts it offers. */
@Serializable
data class TopUpCardInfo(val title: String? = null, val topUpList: List<TopUpAmount>? = null)

/** A payment method a top-up or a deposit can be paid with; [route] is the page that pays with it. */
@Serializable
data class PaymentMethod(
    val id: String? = null,
    val payMethod: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val iconUrl: String? = null,
    val actionUrl: String? = null,
)

/** GET /restful/v1/recharge-rule/info's reply: the balance, the top-up card and the payment methods. */
@Serializable
data class RechargeRuleInfo(
    val balance: Balance? = null,
    val topUpCard: TopUpCardInfo? = null,
    val paymentMethods: List<PaymentMethod>? = null,
) {
    @Serializable
    data class Balance(val amount: String? = null, val currencySymbol: String? = null)
}

/** GET /restful/v1/deposit/info's reply as the deposit page reads it: the methods a deposit can be paid with. */
@Serializable
data class DepositMethods(val paymentMethods: List<PaymentMethod>? = null)

/**
 * What the top-up page shows: the balance, the amounts, the methods, the one picked and the amount
 * entered; the promotion and whether its terms show.
 */
data class TopUpUiState(
    val balance: BalanceInfo? = null,
    val topUpInfo: TopUpCardInfo? = null,
    val paymentMethods: List<PaymentMethod>? = null,
    val selectedMethod: PaymentMethod? = null,
    val enteredAmount: String? = null,
    @JvmField val promotion: PromotionData? = null,
    @JvmField val termsVisible: Boolean = false,
)

/** The top-up promotion: its notice and terms. */
data class PromotionData(@JvmField val activityInfo: GlobalTopUpActivityInfo? = null)

private suspend inline fun <reified T> getJson(path: String): T? = withContext(Dispatchers.IO) {
    try {
        val builder = RequestBuilder()
        builder.setUrl(ApiContext.baseUrl + path)
        builder.method = HttpMethod.GET
        HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
        HttpCall(builder, ApiContext.client()).execute().converter().convert<T?>()
    } catch (e: Exception) {
        null
    }
}

/** Opens [method]'s page with [params] through [launcher] (the page that pays with it). */
private fun openMethod(method: PaymentMethod?, params: Map<String, String?>, launcher: ActivityResultLauncher<*>?, activity: Activity?) {
    val route = method?.actionUrl ?: return
    val builder = RouteBuilder.from(route)
    params.forEach { (k, v) -> builder.with(k, v) }
    builder.launcher = launcher
    builder.navigate(activity, null)
}

/**
 * The top-up page's model: loads the balance, the amounts and the methods; keeps the method picked
 * and the amount entered; a payment opens the picked method's page for the amount ([payRoute]).
 */
class TopUpViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(TopUpUiState())

    /** The page to open for a payment: the picked method with the amount, for the screen's launcher. */
    val payRoute = MutableSharedFlow<Pair<PaymentMethod, String>>(extraBufferCapacity = 1)

    fun load() {
        viewModelScope.launch {
            val info = getJson<RechargeRuleInfo>("/restful/v1/recharge-rule/info") ?: return@launch
            uiState.value = uiState.value.copy(
                balance = info.balance?.let { BalanceInfo(it.amount, it.currencySymbol) },
                topUpInfo = info.topUpCard,
                paymentMethods = info.paymentMethods,
            )
        }
    }

    fun selectMethod(method: PaymentMethod) {
        uiState.value = uiState.value.copy(selectedMethod = method)
    }

    fun enterAmount(amount: String?) {
        uiState.value = uiState.value.copy(enteredAmount = amount)
    }

    /** The promotion terms' dialog closed. */
    fun hideTerms() {
        uiState.value = uiState.value.copy(termsVisible = false)
    }

    /** The amount's warning closed: the amount it was about is dropped. */
    fun dismissWarning() {
        uiState.value = uiState.value.copy(enteredAmount = null)
    }

    fun pay(state: TopUpUiState) {
        val method = state.selectedMethod ?: return
        val amount = state.enteredAmount ?: return
        payRoute.tryEmit(method to amount)
    }
}

/** What the deposit page pays with: the activity and the launcher its method's page opens through. */
class DepositActions(@JvmField val activity: Activity?, @JvmField val launcher: ActivityResultLauncher<*>?)

/** The deposit page's model: the methods a deposit can be paid with; a confirm opens the picked one's page. */
class DepositViewModel : ViewModel() {
    val paymentMethods = MutableStateFlow<List<PaymentMethod>?>(null)
    /** The methods as the state PaymentComposables.DepositScreen collects. */
    @JvmField val uiState: StateFlow<List<PaymentMethod>?> = paymentMethods

    fun load() {
        viewModelScope.launch {
            paymentMethods.value = getJson<DepositMethods>("/restful/v1/deposit/info")?.paymentMethods
        }
    }

    fun confirm(methodId: String?, actions: DepositActions) =
        openMethod(paymentMethods.value?.firstOrNull { it.id == methodId }, mapOf("source" to "deposit"), actions.launcher, actions.activity)
}

/** The balance card's kind (what the balance is for). */
typealias BalanceAction = TopUpType

/** The pages' gradient backgrounds (over the top, behind the bar and the balance) and their bottom bars. */
object TopUpConstraints {
    @JvmField val background: (ConstrainScope) -> Unit = { it.top.linkTo(it.parent.top); it.width = Dimension.matchParent; it.height = Dimension.value(220.dp) }
    @JvmField val bottomBar: (ConstrainScope) -> Unit = { it.bottom.linkTo(it.parent.bottom); it.centerHorizontallyTo(it.parent); it.width = Dimension.matchParent }
}

object DepositConstraints {
    @JvmField val background: (ConstrainScope) -> Unit = TopUpConstraints.background
    @JvmField val bottomBar: (ConstrainScope) -> Unit = TopUpConstraints.bottomBar
}

/** The top bar's block (10 the top-up page's, 24 the deposit page's): [value] dp below the top, full width. */
class FloatArgLambda(private val value: Float, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind.toInt()) {
            10, 24 -> { top.linkTo(parent.top, value.dp); width = Dimension.matchParent }
            else -> throw IllegalStateException("no FloatArgLambda body for kind $kind")
        }
    }
}

private fun backArrow(): (Composer, Int) -> Unit = { composer, _ ->
    composer.call {
        val activity = androidx.activity.compose.LocalActivity.current
        androidx.compose.foundation.Image(
            androidx.compose.ui.res.painterResource(R.mipmap.icon_arrow_back), stringResource(R.string.back),
            Modifier.padding(start = 16.dp).size(24.dp).clickable { activity?.finish() },
        )
    }
}

private fun title(id: Int): (Composer, Int) -> Unit = { composer, _ ->
    composer.call { Text(stringResource(id), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
}

private fun buttonLabel(id: Int): Function3<RowScope, Composer, Int, Any?> = { _, composer, _ ->
    composer.call { Text(stringResource(id), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

/** The top-up page's bar title, back arrow and pay button label. */
object TopUpSingletons {
    @JvmField val topBarTitle: (Composer, Int) -> Unit = title(R.string.top_up)
    @JvmField val topBarNavigation: (Composer, Int) -> Unit = backArrow()
    @JvmField val payButtonContent: Function3<RowScope, Composer, Int, Any?> = buttonLabel(R.string.pay_now)
}

/** The deposit page's bar title, back arrow and confirm button label. */
object DepositSingletons {
    @JvmField val topBarTitle: (Composer, Int) -> Unit = title(R.string.deposit)
    @JvmField val topBarNavigation: (Composer, Int) -> Unit = backArrow()
    @JvmField val payButtonContent: Function3<RowScope, Composer, Int, Any?> = buttonLabel(R.string.confirm)
}

/** The top-up page's bar action (kind 1): its deposit records, opened through the page's launcher. */
class NavigatorActivityLambda(private val navigator: AppNavigator, private val activity: Activity, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        when (kind.toInt()) {
            1 -> Text(
                stringResource(R.string.deposit_records),
                Modifier.clickable {
                    val builder = RouteBuilder.from("chargespot://transaction")
                    builder.launcher = navigator
                    builder.navigate(activity, null)
                },
                color = Color.White, fontSize = 14.sp,
            )
            else -> throw IllegalStateException("no NavigatorActivityLambda body for kind $kind")
        }
    }
}

/** The app's top bar with an actions slot (the callers' rememberComposableLambda) as its trailing content. */
object TopAppBars {
    @JvmStatic fun appBar(
        modifier: Modifier, title: String?, titleColor: Long, titleContent: Any?, leadingContent: Any?, actions: Any?,
        centerTitle: Boolean, showDivider: Boolean, onBack: Any?, onAction: Any?, composer: Composer, changed: Int, mask: Int,
    ) = ScaffoldUi.TopBarScaffold(
        modifier, title, titleColor, titleContent as Function2<*, *, *>?, leadingContent as Function2<*, *, *>?,
        actions?.let { it as? CardTheme ?: CardTheme(0, true, it) }, centerTitle, showDivider, onBack as Function0<*>?,
        onAction as Function0<*>?, composer, changed, mask,
    )
}

/** The balance card: its title, then the currency symbol and amount. */
object BalanceCards {
    @JvmStatic fun balanceCard(modifier: Modifier, title: String, action: BalanceAction, balance: BalanceInfo, composer: Composer, changed: Int) =
        htd.a(modifier, title, action, balance, composer, changed)
}

/** The top-up card: its title and its amounts; a tap on one hands its amount to [onAmount]. */
object AmountSections {
    @JvmStatic fun amountSection(
        modifier: Modifier, enteredAmount: String?, info: TopUpCardInfo, onAmount: (Any?) -> Any?, onDismiss: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.call {
        Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
            info.title?.let { Text(it, color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
            FlowRow(Modifier.padding(top = 12.dp)) {
                info.topUpList.orEmpty().forEach { option ->
                    val picked = option.amount != null && option.amount == enteredAmount
                    Text(
                        (option.currencySymbol ?: "") + (option.amount ?: ""),
                        Modifier.padding(end = 8.dp, bottom = 8.dp)
                            .border(1.dp, if (picked) Color(0xFF3187FF) else Color(0xFFD4D4D4), RoundedCornerShape(8.dp))
                            .clickable { onAmount(option.amount) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = if (picked) Color(0xFF3187FF) else Color(0xFF333333), fontSize = 16.sp,
                    )
                }
            }
            info.topUpList.orEmpty().firstOrNull { it.amount != null && it.amount == enteredAmount }?.amountErrorTips?.takeIf { it.isNotEmpty() }?.let {
                Text(it, Modifier.clickable { onDismiss() }, color = Color(0xFFFF5F5F), fontSize = 12.sp)
            }
        }
    }
}

/** A section's title. */
object SectionTitles {
    @JvmStatic fun title(modifier: Modifier?, text: String, composer: Composer, changed: Int) = composer.call {
        Text(text, (modifier ?: Modifier).padding(16.dp), color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** One payment method's row: its icon, title and line below, and whether it is the one picked; a tap picks it. */
object PaymentMethodRows {
    @JvmStatic fun row(changed: Int, composer: Composer, modifier: Modifier?, method: PaymentMethod, onSelect: (Any?) -> Any?, selected: Boolean) =
        composer.call {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onSelect(method) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                method.iconUrl?.let { RemoteImage.render(it, Modifier.size(32.dp), null, null, currentComposer, 0, 0, 0) }
                Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(method.title ?: method.payMethod ?: "", color = Color(0xFF333333), fontSize = 16.sp)
                    method.subTitle?.let { Text(it, color = Color(0xFF999999), fontSize = 12.sp) }
                }
                RadioButton(selected, { onSelect(method) })
            }
        }
}

/** The top-up agreement's check box and text. */
object AgreementRows {
    @JvmStatic fun agreement(agreed: Boolean, onChange: (Any?) -> Any?, composer: Composer, changed: Int) = composer.call {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed, { onChange(it) })
            Text(stringResource(R.string.agree_to_trems_and_conditions_of_top_up_agreement), color = Color(0xFF666666), fontSize = 12.sp)
        }
    }
}

/** Closes a node or group and puts a spacer of [height] after it. */
object LayoutTails {
    @JvmStatic fun endWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacer: Composer) =
        GroupHelpers.endRowWithSpacer(composer, isNode, modifier, height, spacer)
}

/** The top-up page's method pick (kind 14): the model keeps the method tapped. */
class MethodSelectLambda(private val viewModel: TopUpViewModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(method: Any?): Any? = viewModel.selectMethod(method as PaymentMethod)
}

/** The top-up page's amount pick: the model keeps the amount tapped. */
class TopUpAmountLambda(
    private val viewModel: TopUpViewModel, private val uiState: TopUpUiState, private val info: TopUpCardInfo,
    private val navigator: AppNavigator, private val activity: Activity,
) : (Any?) -> Any? {
    override fun invoke(amount: Any?): Any? = viewModel.enterAmount(amount as String?)
}

/** The top-up page's pay button (kind 19): pays the amount entered with the method picked. */
class ViewModelStateLambda(private val viewModel: Any, private val uiState: Any, private val kind: Byte) : () -> Any?, (Boolean) -> Any? {
    override fun invoke(): Any? = (viewModel as TopUpViewModel).pay(uiState as TopUpUiState)

    /** The e-mail page's marketing-mail toggle (kind 26): shows the new answer and sends it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(accepted: Boolean): Any? {
        (uiState as MutableState<Boolean>).value = accepted
        (viewModel as ScreenViewModel).setMarketing(accepted)
        return Unit
    }
}

/** The deposit page's confirm button (kind 12): pays the deposit with the method picked. */
class DepositConfirmLambda(
    private val viewModel: DepositViewModel, private val actions: DepositActions, private val selection: MutableValueState, private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = viewModel.confirm(selection.value as String?, actions)
}

/** The deposit page's "what is deposit" link (kind 24): the deposit agreement's page. */
class ActivityLambda(private val activity: Activity, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = RouteBuilder.from("chargespot://deposit_agreement").navigate(activity, null)
}

/** The pages' card and background modifiers under the callers' names. */
fun Backgrounds.brush(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int) = modifier.background(brush, shape)

fun Backgrounds.color(modifier: Modifier, color: Long, shape: Shape) = Backgrounds.background(modifier, color, shape)

/** Corners topStart, topEnd, bottomEnd, bottomStart. */
fun Shapes.roundedCornersDefault(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
    Shapes.roundedCorners(topStart, topEnd, bottomEnd, bottomStart, mask)

fun Shapes.roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

fun Shapes.roundedAll(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** A colour packed from an ARGB int. */
fun Colors.colorInt(argb: Int): Long = Colors.fromInt(argb)

fun Shadows.dropShadow(modifier: Modifier, shape: Shape, spec: ShadowSpec) = Shadows.shadow(modifier, shape, spec)

fun LayoutModifiers.paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
    LayoutModifiers.paddingWithMask(modifier, start, top, end, bottom, mask)
