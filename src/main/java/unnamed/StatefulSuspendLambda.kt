/*
 * Runs thirty different coroutine bodies from one SuspendLambda subclass. The branch byte picks
 * the body, and the single receiver is cast to whatever type that body needs. A caller invokes it
 * with a scope and a completion; invoke builds a fresh copy through create and starts
 * invokeSuspend with Unit. Most bodies share one shape: the first pass checks for a failure, sets
 * resumed and calls a suspending function, returning COROUTINE_SUSPENDED if that call suspends.
 * The next invokeSuspend then receives the call's outcome and finishes the work, usually by
 * updating a state flow, finishing an activity or starting a deep link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Intent
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.minebex.chargespot.feature.map.context.QRCodeContextActivity
import com.minebex.chargespot.feature.payment.card_sg.activity.SGCreditCardContextActivity
import com.minebex.chargespot.feature.payment.paidy.context.PaidyContextActivity
import com.minebex.chargespot.feature.payment.paypay.activity.PayPayLinkActivity
import com.minebex.chargespot.feature.payment.paypay.activity.PayPayLinkContextActivity
import com.minebex.chargespot.feature.payment.paypay.context.PayPayContextActivity
import com.minebex.chargespot.feature.payment.rakutenpay.context.RakutenPayContextActivity
import com.minebex.chargespot.feature.payment.unionpay.activity.UnionPayContextActivity
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Several suspend lambdas sharing one class: [branch] selects the body. [resumed] records that the
 * body has already suspended once; for branches 3, 9 and 18 it is a captured flag instead.
 */
class StatefulSuspendLambda(
    val branch: Byte,
    completion: Continuation<*>?,
    val receiver: Any?,
    var resumed: Boolean
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Used by every branch except 3, 9 and 18, so those bodies always start with resumed false and
     * use it only to mark that they have already passed their suspending call.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, branch: Byte) :
        this(branch, completion, receiver, false)

    /**
     * Builds the copy that actually runs for one invocation; value is ignored. Each receiver is
     * cast to the type its body later expects, so a mismatched receiver fails here with
     * ClassCastException rather than inside the body. Any branch value outside 0 to 28, negative
     * ones included, is mapped to 29, the last body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (branch.toInt()) {
            0 -> StatefulSuspendLambda(receiver as ConnectionAction0, completion, 0)
            1 -> StatefulSuspendLambda(receiver as ListController, completion, 1)
            2 -> StatefulSuspendLambda(receiver as PaidyContextActivity, completion, 2)
            // Branches 3, 9 and 18 pass their captured flag through the primary constructor, so
            // the running copy keeps the caller's value instead of resetting it to false.
            3 -> StatefulSuspendLambda(3, completion, receiver as ProcessResultHolder, resumed)
            4 -> StatefulSuspendLambda(receiver as PayPayContextActivity, completion, 4)
            5 -> StatefulSuspendLambda(receiver as PayPayLinkContextActivity, completion, 5)
            6 -> StatefulSuspendLambda(receiver as PurchaseViewModel, completion, 6)
            7 -> StatefulSuspendLambda(receiver as ComposeRoute, completion, 7)
            8 -> StatefulSuspendLambda(receiver as RemoteRepository, completion, 8)
            9 -> StatefulSuspendLambda(9, completion, receiver as () -> Any?, resumed)
            10 -> StatefulSuspendLambda(receiver as ForeverTask, completion, 10)
            11 -> StatefulSuspendLambda(receiver as PaymentViewModel2, completion, 11)
            12 -> StatefulSuspendLambda(receiver as PruningProcessor, completion, 12)
            13 -> StatefulSuspendLambda(receiver as HashMap<*, *>, completion, 13)
            14 -> StatefulSuspendLambda(receiver as QRCodeContextActivity, completion, 14)
            15 -> StatefulSuspendLambda(receiver as RakutenPayContextActivity, completion, 15)
            16 -> StatefulSuspendLambda(receiver as CountryCode, completion, 16)
            17 -> StatefulSuspendLambda(receiver as CouponServiceItem, completion, 17)
            18 -> StatefulSuspendLambda(18, completion, receiver as PaymentProgressViewModel, resumed)
            19 -> StatefulSuspendLambda(receiver as RentalViewModel, completion, 19)
            20 -> StatefulSuspendLambda(receiver as ComposeRouteHolder, completion, 20)
            21 -> StatefulSuspendLambda(receiver as SGCreditCardContextActivity, completion, 21)
            22 -> StatefulSuspendLambda(receiver as SharedSessionRepository, completion, 22)
            23 -> StatefulSuspendLambda(receiver as PaymentStepHolder, completion, 23)
            24 -> StatefulSuspendLambda(receiver as ProcessResult, completion, 24)
            25 -> StatefulSuspendLambda(receiver as LoadingDialogHolder, completion, 25)
            26 -> StatefulSuspendLambda(receiver as PaymentStatusPoller, completion, 26)
            27 -> StatefulSuspendLambda(receiver as PaymentSubscriptionHolder, completion, 27)
            28 -> StatefulSuspendLambda(receiver as StripeCardRepository, completion, 28)
            else -> StatefulSuspendLambda(receiver as UnionPayContextActivity, completion, 29)
        } as Continuation<Unit>
    }

    /**
     * The casts throw unless value is a CoroutineScope and completion is a Continuation. The body
     * is started with Unit, which is never a Result.Failure, so the first pass of every branch
     * gets past its failure check.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(
           value as CoroutineScope,
           completion as Continuation<*>
       ) as StatefulSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Called once to start, and again each time a suspended call inside a body resumes. result is
     * Unit on the first call and the resumed call's outcome afterwards. Returning
     * COROUTINE_SUSPENDED hands control back to the caller; any other value completes the lambda
     * with that value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (branch.toInt()) {
            0 -> {
                if (resumed) {
                    // On a resume, result carries the outcome of the suspended call. A
                    // Result.Failure is unwrapped and its exception thrown, so it propagates
                    // through the completion like any coroutine error. The same check opens every
                    // branch.
                    if (result is Result.Failure) throw result.exception
                    result
                } else {
                    if (result is Result.Failure) throw result.exception
                    // The receiver's source flow is handed to a ConnectionAction2, which runScoped
                    // then runs with this lambda as its continuation.
                    val connectedFlow = (receiver as ConnectionAction0).source
                    // resumed must be set before the suspending call. If that call suspends, the
                    // next invokeSuspend has to take the resume path rather than issue the call a
                    // second time.
                    resumed = true
                    val newJob = CoroutineTask.runScoped(
                       ConnectionAction2(connectedFlow, null, 20),
                       this
                   )
                    // Both arms yield the value runScoped returned. This branch therefore
                    // completes with that value, or suspends and later completes with the resumed
                    // result, unchanged, through the path above.
                    if (newJob != COROUTINE_SUSPENDED) newJob else COROUTINE_SUSPENDED
                }
            }
            1 -> {
                val apiResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    apiResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    // Builds a GET request with the single parameter id "150" and passes it, with
                    // Dispatchers.IO, to ap0.g0. The response either comes back directly or
                    // arrives later as result.
                    val apiRequest = ApiRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.GET,
                          ApiClient,
                          mapOf("id" to "150"),
                          null,
                          24
                     )
                    resumed = true
                    apiResult = ap0.g0(Dispatchers.IO, apiRequest, this)
                    // A directly returned value takes the same route as one delivered on resume,
                    // so the parsing below runs exactly once either way.
                    if (apiResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // description stays null when data is absent, when there is no "desc" key or when
                // that key holds JSON null. Otherwise it takes the primitive's content, so a
                // numeric 5 becomes the text "5".
                val data = (apiResult as ApiResult).data as JsonObject?
                var description: String? = null
                if (data != null) {
                    val element = data["desc"]
                    if (element != null) {
                        val primitive = element.jsonPrimitive
                        if (primitive !is JsonNull) {
                            description = primitive.content
                        }
                    }
                }
                val listState = (receiver as ListController).uiState()
                // Compare-and-set loop: it re-reads the state and retries if another writer
                // replaced it between the read and the write. Only the description field changes,
                // so concurrent updates to other fields are kept.
                while (true) {
                    val current = listState.value
                    if (listState.compareAndSet(current, current.copy(description = description))) break
                }
                Unit
            }
            2 -> {
                val activity = receiver as PaidyContextActivity
                val launchResult: Any?
                if (!resumed) {
                    if (result is Result.Failure) throw result.exception
                    // A missing "type" extra ends the body with Unit before anything suspends. The
                    // extra is upper-cased with Locale.ROOT, so the enum lookup does not depend on
                    // the device locale; for example "web" becomes "WEB". A name matching no
                    // ConnectionAction constant makes valueOf throw IllegalArgumentException.
                    val hostName = activity.getIntent().getStringExtra("type") ?: return Unit
                    val connectionTypeEnum =
                       ConnectionAction.valueOf(hostName.uppercase(Locale.ROOT))
                    resumed = true
                    // buildUrl may suspend. Its string, or null, arrives either here or as result
                    // on resume.
                    launchResult = activity.buildUrl(connectionTypeEnum, this)
                    if (launchResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    if (result is Result.Failure) throw result.exception
                    launchResult = result
                }
                // A null URL leaves nothing to open, so the body ends without launching anything.
                val url = launchResult as String?
                if (url == null) return Unit
                val deepLinkBuilder = DeepLinkBuilder
                    .of("chargespot://paidy_web")
                    .withParam("url", url) as DeepLinkBuilder
                // The deep link is started with the activity's amount field set as its launcher.
                deepLinkBuilder.launcher = activity.amount
                deepLinkBuilder.start(activity, null)
                Unit
            }
            3 -> {
                // Here resumed is the captured flag, not a suspension marker. This body never
                // suspends, and it launches the ViewModelTask in the holder's viewModelScope only
                // when the flag was true at creation.
                if (result is Result.Failure) throw result.exception
                if (resumed) {
                    val handler = receiver as ProcessResultHolder
                    handler.viewModelScope.launch(block = ViewModelTask(handler, null, 16))
                }
                Unit
            }
            4 -> {
                val activity = receiver as PayPayContextActivity
                val activityResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    activityResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    // Queries with the activity's amount as paymentId. The response is awaited the
                    // same way as in the other request branches.
                    val requestData = JsonRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.GET,
                          ApiClient,
                          mapOf(
                             "payMethod" to "PayPay",
                             "paymentId" to activity.amount
                        ),
                          null,
                          2
                     )
                    resumed = true
                    activityResult = ap0.g0(Dispatchers.IO, requestData, this)
                    if (activityResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val response = activityResult as ApiResult
                // The loading dialog is dismissed as soon as the response is in, before any
                // outcome is chosen.
                activity.getLoadingDialog().dismiss()
                val errorMessage = response.error
                val data = response.data
                // An API error takes precedence and its message is passed on. Otherwise, missing
                // data ends in a failed result with a fixed message.
                if (errorMessage != null) {
                    activity.getLoadingDialog().dismiss()
                    PayPayContextActivity
                       .finishWithResult(activity, false, null, errorMessage.message, 2)
                    Unit
                } else if (data == null) {
                    PayPayContextActivity
                       .finishWithResult(
                          activity,
                          false,
                          null,
                          "Failed to validate payment",
                          2
                     )
                    Unit
                } else {
                    // Only a "state" value that parses as the integer 1 counts as success, and
                    // that path passes the whole data object on as JSON text. A state of 2, a
                    // non-numeric state or no state at all ends in the failed result.
                    val statusValue = (data as JsonObject)["state"]
                    val statusCode =
                       if (statusValue != null) statusValue.jsonPrimitive.intOrNull else null
                    if (statusCode != null && statusCode == 1) {
                        PayPayContextActivity
                           .finishWithResult(
                              activity,
                              true,
                              data.toString(),
                              null,
                              4
                         )
                    } else {
                        PayPayContextActivity
                           .finishWithResult(
                              activity,
                              false,
                              null,
                              "Failed to validate payment",
                              2
                         )
                    }
                    Unit
                }
            }
            5 -> {
                val activity = receiver as PayPayLinkContextActivity
                // The lazy value holds the loading dialog. It is shown before the request and
                // dismissed after the response, whichever outcome follows.
                val retryLazy = activity.lazyState
                val retryResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    retryResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    (retryLazy.value as LoadingDialog).show()
                    val requestData = JsonRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.POST,
                          ApiClient,
                          mapOf("paymentPlatform" to "paypay"),
                          null,
                          3
                     )
                    resumed = true
                    retryResult = ap0.g0(Dispatchers.IO, requestData, this)
                    if (retryResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val data = (retryResult as ApiResult).data as JsonObject?
                val urlElement = data?.get("url")
                val urlPrimitive = urlElement?.jsonPrimitive
                // A missing data object, a missing "url" key or a JSON null all give a null URL.
                val responseUrl =
                   if (urlPrimitive != null && urlPrimitive !is JsonNull) urlPrimitive.content else null
                (retryLazy.value as LoadingDialog).dismiss()
                // Only a non-empty URL opens the link activity through resultLauncher, forwarding
                // both the URL and the original "type" extra. An empty or null URL finishes the
                // activity with a failed result instead.
                if (responseUrl != null && responseUrl.length != 0) {
                    val intent = Intent(activity, PayPayLinkActivity::class.java)
                    intent.putExtra("url", responseUrl)
                    intent.putExtra("type", activity.getIntent().getStringExtra("type"))
                    activity.resultLauncher.launch(intent)
                    Unit
                } else {
                    activity.finishWithResult(null, false)
                    Unit
                }
            }
            6 -> {
                val balanceResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    balanceResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    val requestData = BalanceRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.GET,
                          ApiClient,
                          null,
                          28
                     )
                    resumed = true
                    balanceResult = ap0.g0(Dispatchers.IO, requestData, this)
                    if (balanceResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // data may be null; every field below then falls back to a default instead of
                // failing.
                val paidyBalance = (balanceResult as ApiResult).data as PaypayBalance?
                val detailsFlow = (receiver as PurchaseViewModel).detailsSource.value
                // Compare-and-set loop that rebuilds the whole top-up state from the balance
                // object and retries if the state changed meanwhile. The new state does not depend
                // on the old one, so a retry writes the same value.
                while (true) {
                    val buttonState = detailsFlow.value
                    // String templates print null literally: currency "X" with balance 500 gives
                    // "X500", while a null balance object gives "nullnull".
                    val balanceKey = "${paidyBalance?.currency}${paidyBalance?.balance}"
                    // Without a balance object the notice is empty and the button is disabled.
                    val warningMessage = paidyBalance?.notice ?: ""
                    val isButtonEnabled = paidyBalance?.topUpEnabled ?: false
                    val balanceAmount = TextFormat.concat("*******", paidyBalance?.accountSuffix)
                    val termsContent = paidyBalance?.accountName
                    val newState = PayPayTopUpUiState(
                          isButtonEnabled,
                          termsContent,
                          balanceKey,
                          warningMessage,
                          balanceAmount
                     )
                    val didUpdate = detailsFlow.compareAndSet(buttonState, newState)
                    if (didUpdate) break
                }
                Unit
            }
            7 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val callback = receiver as ComposeRoute
                    resumed = true
                    // Suspends until animateTo with target 0f returns. Its return value is not
                    // used, and the body completes with Unit.
                    if (ComposeRoute.animateTo(
                                callback,
                                0.0f,
                                null,
                                null,
                                this,
                                14
                           ) == COROUTINE_SUSPENDED
                   ) return COROUTINE_SUSPENDED
                }
                Unit
            }
            8 -> {
                val refreshResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    refreshResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    val requestData = RentalStatusRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.GET,
                          ApiClient,
                          null,
                          0
                     )
                    resumed = true
                    refreshResult = ap0.g0(Dispatchers.IO, requestData, this)
                    if (refreshResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val rentalData = (refreshResult as ApiResult).data as JsonObject?
                val usingOrderElement = rentalData?.get("hasUsingOrder")
                // toBooleanStrictOrNull accepts only "true" and "false", so any other content,
                // "TRUE" included, gives null.
                val isRented =
                   if (usingOrderElement != null) usingOrderElement.jsonPrimitive.content.toBooleanStrictOrNull() else null
                val canRentElement = rentalData?.get("canRent")
                val priceValue =
                   if (canRentElement != null) canRentElement.jsonPrimitive.intOrNull else null
                val rentalFlow = (receiver as RemoteRepository).uiState.value
                while (true) {
                    val rentalState = rentalFlow.value
                    // canRent follows the "canRent" key when it holds an integer: 3 gives true,
                    // while 0 or -1 give false. Only when that key is missing or not an integer
                    // does "hasUsingOrder" decide: "false" gives true, and "true", other text or a
                    // missing key give false.
                    val canRent =
                       if (priceValue != null) priceValue > 0 else isRented == false
                    val newState = rentalState.copy(canRent = canRent)
                    // The compare-and-set retries only if another writer changed the state,
                    // keeping every field except canRent.
                    val didUpdate = rentalFlow.compareAndSet(rentalState, newState)
                    if (didUpdate) break
                }
                Unit
            }
            9 -> {
                if (result is Result.Failure) throw result.exception
                // The captured flag decides whether the function receiver is called at all. Its
                // return value is discarded, and this body never suspends.
                if (resumed) (receiver as () -> Any?).invoke()
                Unit
            }
            10 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    Unit
                } else {
                    if (result is Result.Failure) throw result.exception
                    // Because resumed is set first, a later resume of this lambda goes to the path
                    // that rethrows a failure or completes with Unit.
                    val task = receiver as ForeverTask
                    resumed = true
                    // never completes normally, so the body always reports suspension
                    task.run(this)
                    COROUTINE_SUSPENDED
                }
            }
            11 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val viewModel = receiver as PaymentViewModel2
                    val uniflow = viewModel.getRepository()
                    // Clears only the message field by writing a copy of the repository's current
                    // value. The write is synchronous, so this branch completes in one pass.
                    val updatedState = viewModel.getRepository().value.copy(message = null)
                    resumed = true
                    uniflow.value = updatedState
                }
                Unit
            }
            12 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val processor = receiver as PruningProcessor
                    resumed = true
                    // Runs a SuspendTaskRunner built on the processor and waits for it. Its result
                    // is discarded and the body ends with Unit.
                    if (ResultUtils.runTask(
                                SuspendTaskRunner(processor, null),
                                this
                           ) == COROUTINE_SUSPENDED
                   ) return COROUTINE_SUSPENDED
                }
                Unit
            }
            13 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val event = receiver as HashMap<*, *>
                    resumed = true
                    // Passes the receiver map together with the event name "order_finished".
                    // Whatever the call returns is dropped, and the body ends with Unit.
                    if (EventTracker.track(
                                "order_finished",
                                event,
                                this
                           ) == COROUTINE_SUSPENDED
                   ) return COROUTINE_SUSPENDED
                }
                Unit
            }
            14 -> {
                val activity = receiver as QRCodeContextActivity
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    // The view model's scan events go through bindLifecycle with the activity's
                    // lifecycle and are then collected by a BoundTask for this activity. The body
                    // stays suspended for as long as that collection runs.
                    val progressLive = activity.viewModel.value.scanEvents
                    val progressFlow =
                       ResultUtils.bindLifecycle(progressLive, activity.getLifecycle())
                    val progressTaskCoroutine = BoundTask(activity, null, 4)
                    resumed = true
                    if (CoroutineTask.collect(
                                progressFlow,
                                progressTaskCoroutine,
                                this
                           ) == COROUTINE_SUSPENDED
                   ) return COROUTINE_SUSPENDED
                }
                Unit
            }
            15 -> {
                val activity = receiver as RakutenPayContextActivity
                val paymentResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    paymentResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    resumed = true
                    // requestPayment may suspend. Its JSON object, or null, comes back here or on
                    // resume, and null ends the body without launching anything.
                    paymentResult = activity.requestPayment(this)
                    if (paymentResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val paymentData = paymentResult as JsonObject?
                if (paymentData == null) return Unit
                val urlElement = paymentData["url"]
                val urlPrimitive = urlElement?.jsonPrimitive
                // paymentUrl is null when the key is missing or holds JSON null. The builder
                // receives that value as it is.
                val paymentUrl =
                   if (urlPrimitive != null && urlPrimitive !is JsonNull) urlPrimitive.content else null
                val deepLinkBuilder = DeepLinkBuilder
                    .of("chargespot://rakutenpay_web")
                deepLinkBuilder.launcher = activity.amount
                val linkInstance = deepLinkBuilder.withParam("url", paymentUrl)
                (linkInstance as DeepLinkBuilder).start(activity, null)
                Unit
            }
            16 -> {
                val pricingResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    pricingResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    resumed = true
                    // loadItems may suspend. Its list is then searched, and this branch completes
                    // with the item it finds rather than with Unit.
                    pricingResult = OmInstance.loadItems(this)
                    if (pricingResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Returns the first item whose countryCode equals the receiver, or null for a null
                // list or no match. For example, with items for codes A, B and B and receiver B,
                // the first B item wins. Each element is cast, so an element of another type
                // throws.
                val countryCodes = pricingResult as List<*>?
                if (countryCodes == null) null else {
                    val selectedCountry = receiver as CountryCode
                    var countryItem: CouponServiceItem? = null
                    for (item in countryCodes) {
                        if ((item as CouponServiceItem).countryCode == selectedCountry) {
                            countryItem = item
                            break
                        }
                    }
                    countryItem
                }
            }
            17 -> {
                val region = receiver as CouponServiceItem
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    // The item is published as selected before it is persisted. The current item
                    // is then emitted on the updates flow, and emit may suspend.
                    OmInstance.selected.setValue(region)
                    val country = region.countryCode
                    // The region is stored only when the item has a country, with its id converted
                    // by toInt under "current_region". apply writes the preference asynchronously.
                    if (country != null) {
                        val countryCode = country.id
                        SharedPrefsHolder.prefs
                           .edit()
                           .putInt("current_region", countryCode.toInt())
                           .apply()
                    }
                    val regionFlow = OmInstance.updates.value
                    val currentRegionItem = OmInstance.currentItem()
                    resumed = true
                    if (regionFlow.emit(currentRegionItem, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            18 -> {
                if (result is Result.Failure) throw result.exception
                // The captured flag decides here too. When it is true, any job stored on the view
                // model is cancelled before a new ProgressTask is launched, so the job field
                // always refers to the latest launch.
                if (resumed) {
                    val viewModel = receiver as PaymentProgressViewModel
                    val job = viewModel.job
                    job?.cancel(null)
                    viewModel.job = viewModel.viewModelScope.launch(
                           block = ProgressTask(viewModel, null, 8)
                      )
                }
                Unit
            }
            19 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    // Clears the value held by stateFlowE to null synchronously, so the body
                    // finishes in one pass.
                    val rentalFlow = (receiver as RentalViewModel).stateFlowE.value
                    resumed = true
                    rentalFlow.value = null
                }
                Unit
            }
            20 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val route = (receiver as ComposeRouteHolder).route
                    resumed = true
                    // Snaps the held route to 0f and waits for snapTo to return.
                    if (route.snapTo(this, 0.0f) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            21 -> {
                val chargingSession = receiver as SGCreditCardContextActivity
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    // Only two channel values do anything. One fetches payment parameters for the
                    // session type and may suspend. The other opens a card deep link carrying via,
                    // type and amount, launched through webPaymentLauncher. Any other channel
                    // completes with Unit and does nothing.
                    val id = chargingSession.channel
                    if (id == "2c2p") {
                        val parameterValue = chargingSession.type
                        resumed = true
                        if (chargingSession.fetchPaymentParams(parameterValue, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (id == "stripe") {
                        val deepLinkBuilder = ((DeepLinkBuilder
                           .of("chargespot://card_sg_stripe")
                           .withParam("source", chargingSession.via) as DeepLinkBuilder)
                           .withParam("type", chargingSession.type) as DeepLinkBuilder)
                           .withParam("amount", chargingSession.amount) as DeepLinkBuilder
                        deepLinkBuilder.launcher = chargingSession.webPaymentLauncher
                        deepLinkBuilder.start(chargingSession, null)
                    }
                }
                Unit
            }
            22 -> {
                val repository = receiver as SharedSessionRepository
                // failure collects an exception from either path. A failure already present before
                // the work starts is still thrown by the outer check and is not caught.
                var failure: Exception? = null
                if (resumed) {
                    // On resume, a failed update is caught here instead of propagating to the
                    // completion.
                    try {
                        if (result is Result.Failure) throw result.exception
                    } catch (exception: Exception) {
                        failure = exception
                    }
                } else {
                    if (result is Result.Failure) throw result.exception
                    try {
                        val ioExecutor = repository.dataStore
                        val updateDataTask = BoundTask(repository, null, 9)
                        resumed = true
                        // Hands a BoundTask for this repository to the data store's call. An
                        // exception thrown while starting it is caught below, just like one
                        // delivered on resume.
                        if (ioExecutor.a(updateDataTask, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (exception: Exception) {
                        failure = exception
                    }
                }
                // On any caught failure the message is logged at debug level. The background time
                // is still recorded locally, by copying localSessionData with Timestamps.now(), so
                // it is kept even though the stored update failed.
                if (failure != null) {
                    Log.d(
                       "FirebaseSessions",
                       "App backgrounded, failed to update data. Message: ${failure.message}"
                    )
                    val localSession = repository.localSessionData
                    repository.localSessionData = localSession.copy(backgroundTime = Timestamps.now())
                }
                Unit
            }
            23 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val paymentStepHolder = receiver as PaymentStepHolder
                    resumed = true
                    // Waits for the holder's call. The body completes with Unit either way.
                    if (paymentStepHolder.a(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            24 -> {
                val manager = receiver as ProcessResult
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    // start is computed only when hasSelection is true. With no selection, the
                    // body therefore returns Unit at the null check below without touching the
                    // clipboard.
                    val hasSelection =
                       !k7a.c(manager.textValue().b) && manager.isEditable()
                    val start = if (hasSelection) hib.d(manager.textValue()) else null
                    if (hasSelection) {
                        val position =
                           hib.f(
                              manager.textValue(),
                              manager.textValue().a.b.length
                         )
                        val preRemove =
                           hib.e(
                              manager.textValue(),
                              manager.textValue().a.b.length
                         )
                        // The value built from position and preRemove is passed to onValueChange.
                        // The handle state is then reset to None and selectionChanged is set on
                        // the state.
                        val builder = wu(position)
                        builder.b(preRemove)
                        val selectionRange = builder.h()
                        val f = k7a.f(manager.textValue().b)
                        val selection =
                           ProcessResult.createValue(selectionRange, l7a.a(f, f))
                        manager.onValueChange.invoke(selection)
                        manager.setHandleState(c84.None)
                        manager.state.selectionChanged = true
                    }
                    if (start == null) return Unit
                    val clipboard = manager.clipboard
                    // With no clipboard the body ends without suspending. Otherwise the range
                    // derived from start is passed to the clipboard call, which may suspend.
                    if (clipboard != null) {
                        val range = nnc.b(start)
                        resumed = true
                        if ((clipboard as hm).a(range) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }
            25 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    Unit
                } else {
                    if (result is Result.Failure) throw result.exception
                    val consumer = receiver as LoadingDialogHolder
                    resumed = true
                    // Each run hands a fresh ValueRef to its collector, so no holder is shared
                    // between runs.
                    val stateHandler = StateCollector(ValueRef(), consumer, 5)
                    // collecting never completes normally
                    OnAction.collect(consumer.state.flow, stateHandler, this)
                    COROUTINE_SUSPENDED
                }
            }
            26 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    result
                } else {
                    if (result is Result.Failure) throw result.exception
                    val paymentStatusPoller = receiver as PaymentStatusPoller
                    resumed = true
                    // The poller's result becomes the lambda's value, whether it returns directly
                    // or arrives later on resume.
                    val processResult = paymentStatusPoller.m(this)
                    if (processResult != COROUTINE_SUSPENDED) {
                        processResult
                    } else {
                        COROUTINE_SUSPENDED
                    }
                }
            }
            27 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    Unit
                } else {
                    if (result is Result.Failure) throw result.exception
                    // The step counter starts at 0 on each run and is shared only with this run's
                    // collector.
                    val step = IntHolder2(0)
                    val paymentSubscriptionHolder =
                       receiver as PaymentSubscriptionHolder
                    val stateFlow = paymentSubscriptionHolder.subscription.flow
                    val reportFlow =
                       StateCollector(step, paymentSubscriptionHolder, 11)
                    resumed = true
                    // collecting never completes normally
                    OnAction.collect(stateFlow, reportFlow, this)
                    COROUTINE_SUSPENDED
                }
            }
            28 -> {
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val resultFlow = (receiver as StripeCardRepository).events()
                    // Builds a failed verification result carrying the "3ds failed" error and
                    // emits it on the repository's events flow. emit may suspend, after which the
                    // body completes with Unit.
                    val closeApplicationValue =
                       CardVerificationResult(false, null, ApiError("3ds failed", 12), 2)
                    resumed = true
                    if (resultFlow.emit(closeApplicationValue, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                val activity = receiver as UnionPayContextActivity
                val subscribeResult: Any?
                if (resumed) {
                    if (result is Result.Failure) throw result.exception
                    subscribeResult = result
                } else {
                    if (result is Result.Failure) throw result.exception
                    // payPlatform is "1" when the installed-app check passes and "2" otherwise.
                    // The activity's sourceType is sent as orderNo.
                    val cardFlow =
                       if (activity.isAppInstalled()) "1" else "2"
                    val requestData = UnionPayRequestCoroutine(
                          ApiConfig.instance,
                          HttpMethod.GET,
                          ApiClient,
                          mapOf(
                             "orderNo" to activity.sourceType,
                             "payPlatform" to cardFlow
                        ),
                          null,
                          16
                     )
                    resumed = true
                    subscribeResult = ap0.g0(Dispatchers.IO, requestData, this)
                    if (subscribeResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val response = subscribeResult as ApiResult
                val paymentInfo = response.data as PaymentInfoResponse?
                (activity.loadingDialog.value as LoadingDialog).dismiss()
                // Null payment info reports a failed result and finishes the activity with a fixed
                // message.
                if (paymentInfo == null) {
                    activity.reportResult(null, false)
                    UnionPayContextActivity
                       .finishWithResult(
                          activity,
                          false,
                          null,
                             "Payment failed",
                          2
                     )
                    Unit
                } else {
                    activity.reportResult(null, true)
                    // Encoding runs inside runCatching. If serialization throws, the activity
                    // still finishes as successful, but with null data instead of the JSON text.
                    val jsonString = runCatching {
                        Json.encodeToString(PaymentInfoResponse.serializer(), paymentInfo)
                    }
                    UnionPayContextActivity
                       .finishWithResult(
                          activity,
                          true,
                          jsonString.getOrNull(),
                             null,
                          4
                     )
                    Unit
                }
            }
        }
    }
}
