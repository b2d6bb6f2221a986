package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdenia.app.R
import com.minebex.spotapp.base.App
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The Stripe form body that a card's payment method is made from (the `[card]...` fields). */
typealias PaymentMethodParams = Parameters

/** How a card link ended: [success], the backend's [error] message on a failure, and its reply [info]. */
class CardLinkResult(@JvmField val success: Boolean, @JvmField val error: String?, @JvmField val info: Any?)

/** A card screen's view model: links the card that the form submits and holds the last outcome. */
interface CardLinker {
    fun results(): MutableStateFlow<CardLinkResult?>

    suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?)
}

/**
 * The card screens' result callbacks. Kind 0 takes the launched page's ActivityResult (its "result"
 * extra says whether the card was linked, "msg" why not); kind 1 takes the card the form submitted
 * and links it while the loading overlay shows. The kinds get the intent's extras in different
 * orders: kind 0 type, businessId, amount; kind 1 businessId, amount, type.
 */
class CardResultCallback(
    private val linker: CardLinker,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val loading: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val data = (value as ActivityResult).data
                loading.value = false
                linker.results().value = CardLinkResult(data?.getBooleanExtra("result", false) == true, data?.getStringExtra("msg"), data?.getStringExtra("info"))
            }
            else -> {
                loading.value = true
                (linker as ViewModel).viewModelScope.launch { linker.link(value as CreditCard, third, first, second) }
            }
        }
    }
}

/**
 * The card screens' effect: each outcome of a card link hides the loading overlay and is tracked
 * (kind 2: the UK card's event, kind 11 the Thai card's, kind 12 the Taiwanese card's, kind 0 the
 * Australian card's, kind 1 the Italian card's); a failure shows the failure notice, a card linked for a recharge
 * hands RESULT_OK with the reply as "info" back to the caller, any other linked card shows the
 * success dialog. The result state, lifecycle and launcher are the screen's keys of the effect.
 */
class CardLinkEffect(
    private val linker: CardLinker,
    private val source: String?,
    private val type: String?,
    private val activity: Activity?,
    private val loading: MutableState<Any?>,
    private val failure: MutableState<Any?>,
    @Suppress("unused") private val result: State<*>?,
    private val success: MutableState<Any?>,
    @Suppress("unused") private val lifecycle: Lifecycle,
    @Suppress("unused") private val launcher: ManagedActivityResultLauncher<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch {
            linker.results().filterNotNull().collect { outcome ->
                loading.value = false
                when (kind.toInt()) {
                    2 -> CreditCardLinkedScreen.trackPaymentResult(outcome.error, source, outcome.success)
                    11 -> trackCardResult(outcome.error, type, source, outcome.success)
                    12 -> CreditCardLinkHelper.logCreditCardResult(outcome.error, source, outcome.success)
                    0 -> CustomTabsHelper.logDepositResult(outcome.error, source, outcome.success)
                    1 -> CardLinkUtils.logCardPaymentResult(outcome.error, source, outcome.success)
                }
                if (!outcome.success) {
                    failure.value = true
                } else if (type == "recharge") {
                    val intent = Intent().putExtra("result", true).putExtra("type", "credit_card").putExtra("info", outcome.info.toString())
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } else {
                    success.value = true
                }
            }
        }
        return Unit
    }
}

/** The card form's close: leaves the card screen (opened from [source]). */
class CardCloseAction(@Suppress("unused") private val source: String?, private val activity: Activity?, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}

/** The success dialog's OK: hands RESULT_OK with the link's reply as "info" back and closes the screen. */
class AlertAction(private val activity: Activity?, private val result: State<*>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val info = when (val outcome = result.value) {
            is CardLinkResult -> outcome.info
            is RegistrationResult -> outcome.info
            else -> null
        }
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("result", true).putExtra("info", info.toString()))
        activity?.finish()
    }
}

/** A dialog's dismissal: its visibility flag goes back to false. */
class HideAction(private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}

/** A tap on a dialog's button (given its index): the dialog's visibility flag goes back to false. */
class ButtonHideAction(private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        visible.value = false
    }
}

/** The card screens' failure notice: the app's alert dialog saying the card was not linked, with one OK. */
object InfoDialogKt {
    @JvmStatic fun InfoDialog(visible: Boolean, onDismiss: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        MiscUtils.ContentSection(
            null, null, stringResource(R.string.payment_bind_failed), null, null, null, visible, listOf(DialogButton("OK", 4283678719L)),
            null, null, null, null, { _: Any? -> onDismiss() }, onDismiss, currentComposer, 0, 0, 0,
        )
    }
}

/** The card form page (CardDetailsContent): [onSubmit] gets the entered card, [onClose] is the bar's back. */
object CardEntrySheetKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun CardEntrySheet(
        showPostalCode: Boolean, onSubmit: Function1<*, *>, onClose: Function0<*>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = composer.call {
        CardEntryPage((defaults and 1) == 0 && showPostalCode, onSubmit as Function1<CreditCard, Any?>, onClose)
    }
}

/** The card network that a card number's first digits name. */
private fun brandOf(digits: String): FieldKind? = when {
    digits.startsWith("4") -> FieldKind.Visa
    digits.startsWith("34") || digits.startsWith("37") -> FieldKind.Amex
    digits.startsWith("35") -> FieldKind.Jcb
    digits.startsWith("36") || digits.startsWith("38") -> FieldKind.Diners
    digits.startsWith("62") -> FieldKind.UnionPay
    digits.startsWith("6") -> FieldKind.Discover
    digits.startsWith("5") || digits.startsWith("2") -> FieldKind.Mastercard
    else -> null
}

/**
 * The five card fields' texts, each marked invalid once typed wrongly; the button is enabled when
 * the number (12-19 digits), expiry (MM/YY) and CVC (3-4 digits) are complete.
 */
@Composable
private fun CardEntryPage(showPostalCode: Boolean, onSubmit: Function1<CreditCard, Any?>, onClose: Function0<*>) {
    val number = remember { mutableStateOf<Any?>("") }
    val holder = remember { mutableStateOf<Any?>("") }
    val expiry = remember { mutableStateOf<Any?>("") }
    val cvc = remember { mutableStateOf<Any?>("") }
    val zip = remember { mutableStateOf<Any?>("") }
    val digits = (number.value as String).filter(Char::isDigit)
    val expiryDigits = (expiry.value as String).filter(Char::isDigit)
    val cvcDigits = (cvc.value as String).filter(Char::isDigit)
    val numberOk = digits.length in 12..19
    val expiryOk = expiryDigits.length == 4 && expiryDigits.take(2).toInt() in 1..12
    val cvcOk = cvcDigits.length in 3..4
    val numberValid = remember { mutableStateOf<Any?>(true) }.apply { value = digits.isEmpty() || numberOk }
    val holderValid = remember { mutableStateOf<Any?>(true) }
    val expiryValid = remember { mutableStateOf<Any?>(true) }.apply { value = expiryDigits.isEmpty() || expiryOk }
    val cvcValid = remember { mutableStateOf<Any?>(true) }.apply { value = cvcDigits.isEmpty() || cvcOk }
    val zipValid = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    ConstraintLayout(Modifier.fillMaxSize()) {
        CardDetailsContent(
            tracker, this, {}, onClose, 24f, numberOk && expiryOk && cvcOk, keyboard, expiry, brandOf(digits), onSubmit,
            number, cvc, holder, zip, 16f, true, launcher, context, true, showPostalCode, true, error,
            numberValid, holderValid, true, true, expiryValid, cvcValid, zipValid,
        ).invoke(currentComposer, 0)
    }
}

// The Thai card screen (CardLinkedScreen.kt) under its callers' names.

typealias ViewModelOwners = LocalViewModelOwner
typealias ViewModelLookup = ViewModelResolver
typealias LocalActivityHolder = ActivityLocal
typealias LifecycleSource = LifecycleOwner
typealias FlagStateFactory = MutableStateFactory
typealias ValueState = MutableState<Any?>
typealias StatusBarAppearance = WindowEffects
typealias DialogButtonAction = AlertAction
typealias StateReset = HideAction
typealias RecomposeAction = RestartLambda

object ViewModelExtras {
    @JvmStatic fun defaultsFor(owner: ViewModelStoreOwner): CreationExtras = ExtrasProvider.extrasOf(owner)
}

object LocalLifecycleHolder {
    @JvmField val local: ProvidableCompositionLocal<LifecycleOwner> = LifecycleLocals.LOCAL_LIFECYCLE_OWNER
}

/** rememberLauncherForActivityResult(contract, onResult). */
object LauncherRegistry {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<I, O> =
        composer.call { rememberLauncherForActivityResult(contract) { (onResult as (O) -> Any?)(it) } }
}

/** The dialog buttons' emphasised weight. */
object TextTone {
    @JvmField val emphasis: FontWeight = FontWeight.Bold
}

/** The card form page ([CardEntrySheetKt.CardEntrySheet]) under the Thai screen's name. */
object CardBindListener {
    @JvmStatic fun attach(showPostalCode: Boolean, onSubmit: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        CardEntrySheetKt.CardEntrySheet(showPostalCode, onSubmit, onClose, composer, changed, defaults)
}

/** The failure notice ([InfoDialogKt.InfoDialog]) under the Thai screen's name. */
object ResultDialog {
    @JvmStatic fun show(visible: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) = InfoDialogKt.InfoDialog(visible, onDismiss, composer, changed)
}

/**
 * The Thai card screen's view model. Its cards are linked through 2C2P, whose card encryption (its
 * SDK) is not served here: a link answers not linked, as a payment stand-in does.
 */
class CardLinkedViewModel : ViewModel(), CardLinker {
    @JvmField val uiState = MutableStateFlow<CardLinkResult?>(null)

    override fun results() = uiState

    override suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?) {
        uiState.value = CardLinkResult(false, null, null)
    }
}

/** The Thai card screen's effect ([CardLinkEffect], kind 11) in its argument order. */
class CardLinkedEffect(
    viewModel: CardLinkedViewModel?, lifecycle: Lifecycle, loading: ValueState, activity: Activity?, launcher: ManagedActivityResultLauncher<*, *>,
    type: String?, source: String?, success: ValueState, failure: ValueState, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by CardLinkEffect(
    viewModel!!, source, type, activity, loading, failure, null, success, lifecycle, launcher, completion, 11,
)

/** The launched page's result for the Thai card: whether the card was linked ("result"), else why not ("msg"). */
class LinkResultHandler(
    @Suppress("unused") private val type: String?, private val viewModel: CardLinkedViewModel?, @Suppress("unused") private val failure: ValueState,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val data = (value as ActivityResult).data
        viewModel?.uiState?.value = CardLinkResult(data?.getBooleanExtra("result", false) == true, data?.getStringExtra("msg"), data?.getStringExtra("info"))
    }
}

/** The Thai and Taiwanese card forms' submit ([CardResultCallback], kind 1), with the intent's businessId and amount. */
class CardBindCallback(type: String?, activity: Activity?, viewModel: CardLinker?, loading: ValueState, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit by CardResultCallback(
        viewModel!!, activity?.intent?.getStringExtra("businessId"), activity?.intent?.getStringExtra("amount"), type, loading, 1,
    )

/**
 * The Taiwanese card screen's view model (CreditCardLinkHelper). Its cards are linked through
 * TapPay, whose card tokens (its SDK) are not served here: a link answers not linked, as a payment
 * stand-in does.
 */
class PaymentHolder : ViewModel(), CardLinker {
    @JvmField val uiState = MutableStateFlow<CardLinkResult?>(null)

    override fun results() = uiState

    override suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?) {
        uiState.value = CardLinkResult(false, null, null)
    }
}

/** The Taiwanese card screen's effect ([CardLinkEffect], kind 12) in its argument order. */
class CreditCardLinkHoldercreditCardLinkContinuation(
    holder: PaymentHolder, lifecycle: Lifecycle, source: String?, launcher: ManagedActivityResultLauncher<*, *>, type: String?, activity: Activity?,
    loading: ValueState, result: State<*>, success: ValueState, failure: ValueState, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by CardLinkEffect(
    holder, source, type, activity, loading, failure, result, success, lifecycle, launcher, completion, 12,
)

/**
 * Facebook's operational parameters of an in-app purchase event (the SDK's own store is not in the
 * served facebook-core): the values put under each key. No parameter name is classified as
 * store-only or as both, so each goes to the event's bundle.
 */
class IapParameterStore {
    @JvmField val parameters = LinkedHashMap<IapKey, MutableMap<String, Any?>>()

    fun add(key: IapKey, name: String, value: Any?) {
        parameters.getOrPut(key) { LinkedHashMap() }[name] = value
    }

    companion object {
        @JvmField val classifications: Map<IapKey, Pair<Set<String>, Set<String>>> = emptyMap()
    }
}

/** A settings map that its [node] calls fill (the Australian card view model's environment). */
class Config(block: Config.() -> Unit = {}) {
    @JvmField val nodes = LinkedHashMap<Any, Any?>()

    init {
        block()
    }

    fun node(key: Any, value: Any?) {
        nodes[key] = value
    }
}

/** The environment's key in a [Config]. */
object Env

/** Which environment a [Config] is for. */
enum class EnvType { Production, Test }

/** Reruns the Australian card page's business row (CustomTabsHelper.BusinessInfoRow) with its arguments. */
class BusinessRowRestart(
    private val modifier: Modifier, private val business: BusinessMemberPosition, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CustomTabsHelper.BusinessInfoRow(modifier, business, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/**
 * The Italian card screen's view model (CardLinkUtils): links a card as the UK and Australian ones
 * do (Stripe's payment method with the Italian key, then the backend's italy setup or recharge) and
 * holds the outcome as stripeState. No payment method (Stripe not reached or refusing the card) is
 * a failed link.
 */
class CreditCardLinkViewModel : ViewModel(), CardLinker {
    private val publishKey = App.appContext.getString(
        if (EnvConfig.get("PaymentEnv") == true) R.string.card_it_stripe_debug_publish_key else R.string.card_it_stripe_production_publish_key,
    )

    private val client = HttpClient(OkHttp) { defaultRequest { header("Authorization", "Bearer $publishKey") } }

    @JvmField val stripeState = MutableStateFlow<CardLinkResult?>(null)

    override fun results() = stripeState

    override suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?) {
        val methodId = runCatching {
            val reply = client.post("https://api.stripe.com/v1/payment_methods") {
                setBody(FormDataContent(StripeCardPaymentSource.buildCardParams(card, mapOf("type" to "card"))))
            }
            Json.parseToJsonElement(reply.bodyAsText()).jsonObject["id"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()
        if (methodId == null) {
            stripeState.value = CardLinkResult(false, null, null)
            return
        }
        val path = if (type == "recharge") "/restful/v2/stripe/italy/balance/recharge" else "/restful/v2/stripe/italy/payment-methods/setup/voltnest"
        val reply = fetchModel<JsonObject>(path, mapOf("paymentMethodId" to methodId, "businessId" to businessId, "amount" to amount))
        stripeState.value = CardLinkResult(reply.error == null, reply.error?.message, reply.data)
    }
}

/** Phenotype's hermetic flag overrides read from a file: the flag values per Android package. */
class Overrides(@JvmField val byPackage: Map<*, *>)

/** Whether phenotype's hermetic overrides were switched on by a test (null: not set). */
object OverridesFlags {
    @JvmField var enabled: Boolean? = null
}

// The Japanese card screen (CardRegistrationUi) under its callers' names.

/** How a card registration ended: [success], the backend's [error] on a failure, and its reply [info]. */
class RegistrationResult(@JvmField val success: Boolean, @JvmField val error: ApiError?, @JvmField val info: Any?)

typealias RegistrationResponse = RegistrationResult

/** The card's expiry as GMO takes it: the year's last two digits, then the month (YYMM). */
fun CreditCard.expiry(): String = expYear.orEmpty().takeLast(2) + expMonth.orEmpty().padStart(2, '0')

/** The card's security code. */
val CreditCard.cvc: String? get() = cvcCheck

/** The profiling context that a failed JSON build touches (nothing is recorded). */
object ProfilingContext

/**
 * The Japanese card screen's effect: each registration outcome goes through CardLinkSuspendLambda's
 * registration body (variant 0: hides loading, tracks; error 30055 shows the banner, another
 * failure the error dialog, a recharge returns RESULT_OK, else the success dialog).
 */
class CardRegistrationEffect(
    private val viewModel: CardPaymentClient,
    private val source: String,
    private val type: String?,
    private val activity: Activity?,
    private val loading: MutableState<Any?>,
    private val errorDialog: MutableState<Any?>,
    private val banner: MutableState<Any?>,
    private val result: State<Any?>,
    private val success: MutableState<Any?>,
    @Suppress("unused") private val lifecycle: Lifecycle,
    @Suppress("unused") private val launcher: ManagedActivityResultLauncher<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch {
            viewModel.dispatcherFlow.filterNotNull().collect { outcome ->
                val body = CardLinkSuspendLambda(0, source, type.orEmpty(), activity, loading, banner, errorDialog, result, success, null)
                (body as suspend (Any?) -> Any?).invoke(outcome)
            }
        }
        return Unit
    }
}

/** The launched page's result for the Japanese card: whether it was registered ("result"), else why not ("msg"). */
class CardRegistrationCallback(
    private val viewModel: CardPaymentClient,
    @Suppress("unused") private val type: String?,
    @Suppress("unused") private val paymentId: String?,
    @Suppress("unused") private val platform: String,
    private val loading: MutableState<Any?>,
    @Suppress("unused") private val banner: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val data = (value as ActivityResult).data
        loading.value = false
        val registered = data?.getBooleanExtra("result", false) == true
        viewModel.dispatcher.value = RegistrationResult(registered, if (registered) null else ApiError(data?.getStringExtra("msg")), data?.getStringExtra("info"))
    }
}

/** The Japanese card form's submit: registers the card while the loading overlay shows. */
class CardRegistrationSubmit(
    private val viewModel: CardPaymentClient,
    private val type: String?,
    private val paymentId: String?,
    private val platform: String,
    private val loading: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(card: Any?) {
        loading.value = true
        viewModel.viewModelScope.launch { viewModel.submit(card as CreditCard, type, paymentId, platform) }
    }
}

/** The UK card page as UKBindCreditCardActivity (chargespot://card_britain) shows it: CreditCardLinkedScreen, its repository resolved there. */
object UKBindCreditCardScreen {
    @JvmField
    val CONTENT: Function2<Composer, Int, Unit> = { composer, _ -> CreditCardLinkedScreen.CreditCardLinkedScreen(null, composer, 0) }
}

/** The Thai card page as THBindCreditCardActivity (chargespot://card_th) shows it: CardLinkedScreen, its view model resolved there. */
object THBindCreditCardScreen {
    @JvmField
    val CONTENT: Function2<Composer, Int, Unit> = { composer, _ -> CardLinkedScreen(null, composer, 0) }
}

/** The Australian card page as AUBindCreditCardActivity (chargespot://card_au) shows it: CustomTabsHelper.CreditCardLinkedScreen, its view model resolved there. */
object AUBindCreditCardScreen {
    @JvmField
    val content: Function2<Composer, Int, Unit> = { composer, _ -> CustomTabsHelper.CreditCardLinkedScreen(null, composer, 0) }
}

/** The Italian card page as ITBindCreditCardActivity (chargespot://card_italy) shows it: CardLinkUtils.CardLinkedScreen, its view model resolved there. */
object ITBindCreditCardScreen {
    @JvmField
    val CONTENT: Function2<Composer, Int, Unit> = { composer, _ -> CardLinkUtils.CardLinkedScreen(null, composer, 0) }
}

/** The Japanese card page as JPBindCreditCardActivity (chargespot://card_jp) shows it: CardRegistrationUi.CardRegistrationScreen, its view model resolved there. */
object JPBindCreditCardScreen {
    @JvmField
    val CONTENT: Function2<Composer, Int, Unit> = { composer, _ -> CardRegistrationUi.CardRegistrationScreen(null, composer, 0) }
}

/** The Taiwanese card page as TWBindCreditCardActivity (chargespot://card_tw) shows it: CreditCardLinkHelper.CreditCardLinkScreen, its view model resolved there. */
object TWBindCreditCardScreen {
    @JvmField
    val CONTENT: Function2<Composer, Int, Unit> = { composer, _ -> CreditCardLinkHelper.CreditCardLinkScreen(null, composer, 0) }
}
