/*
 * Runs one of seventeen unrelated UI and reflection actions from a single callable, picked by the
 * case index fixed at construction. Each call casts the three captured values to the types that
 * case expects, so an index that does not match what was captured fails with a ClassCastException
 * only when the action runs. Many cases show a custom toast, build a deep-link route and navigate,
 * or launch a coroutine in a view-model scope and then set a boolean state. Cases 1, 5, 6 and 7
 * return a computed value instead, and all other cases return Unit.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import com.minebex.spotapp.miniapp.activity.MiniAppMoreMenuActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import java.io.ByteArrayInputStream
import java.lang.reflect.Modifier

/**
 * A no-argument action whose behaviour is chosen by [caseIndex]; each case reads the
 * captured [receiver], [state] and [extra] values as different types.
 */
class SwitchLambda2(
    val receiver: Any?,
    val state: Any?,
    val extra: Any?,
    val caseIndex: Byte
) : () -> Any? {

    // Same captures, passed in the order (receiver, extra, state).
    constructor(receiver: Any?, extra: Any?, state: SettableValue<*>?, caseIndex: Byte) : this(receiver, state, extra, caseIndex)

    override fun invoke(): Any? {
        // Any index other than 0–15, including negative bytes, falls through to the payment branch
        // at the end.
        when (caseIndex.toInt()) {
            0 -> {
                val emailState = state as SettableValue<*>
                val email = emailState.getValue() as String?

                if (email != null && !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}").matches(email)) {
                    val incorrectEmail = (receiver as Context).getString(R.string.your_email_address_is_incorrect_please_try_again)
                    if (incorrectEmail != null) {
                        // The toast uses an inflated custom layout, and the message is written
                        // into its text view rather than built with Toast.makeText.
                        val toastView = UiUtils.inflate(R.layout.toast, null)
                        val toastText = toastView.findViewById<View>(R.id.custom_toast_text)
                        (toastText as TextView).text = incorrectEmail
                        val toast = Toast(ContextProvider.appContext())
                        toast.view = toastView
                        // 81 = bottom, horizontally centred, 100px above the edge
                        UiUtils.showToast(toast, 0, 81, 0, 100)
                    }
                } else {
                    val marketingConsent = extra as SettableValue<*>
                    // The marketing flag maps true to "Accept" and false to "UnKnown"; a null
                    // value in the consent state fails the Boolean cast.
                    RouteBuilder.create("chargespot://verify_mail").param("email", emailState.getValue() as String?).param("emailMarketingState", if (marketingConsent.getValue() as Boolean) "Accept" else "UnKnown").navigate(null, null)
                }
                return Unit
            }
            1 -> {
                val input = state as ByteArrayInputStream
                val request = extra as Wrapper
                // Decodes the stream with the options of the config held in the wrapper's holder,
                // and the decoded value is the action's result.
                return (receiver as FieldCodec).decode(input, (request.holder.value as DecoderConfig).options)
            }
            2 -> {
                val state2 = receiver as Session
                val activity = extra as GlobalWalletDepositInfo
                // The coroutine is started first and the flag is set to true right after, without
                // waiting for the launched work to finish.
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(state2), null, null, ContinuationBlock(state2, activity, null, 4), 3)
                (state as SettableValue<Boolean>).setValue(true)
                return Unit
            }
            3 -> {
                val depositInfoList = receiver as DepositBatch
                val list = depositInfoList.depositInfos
                // A null deposit list makes this case do nothing.
                if (list != null) {
                    val state4 = extra as Session
                    val state5 = state as SettableValue<Boolean>
                    // Only the first deposit is handled; an empty list throws.
                    list.firstNotNullOf { element ->
                        val androidDepositInfo = element as GlobalWalletDepositInfo
                        CoroutineLauncher.launch(CommonUtils.getViewModelScope(state4), null, null, ContinuationBlock(state4, androidDepositInfo, null, 4), 3)
                        state5.setValue(true)
                        Unit
                    }
                }
                return Unit
            }
            4 -> {
                val copied = (receiver as Context).getString(R.string.copied)
                if (copied != null) {
                    val toastView = UiUtils.inflate(R.layout.toast, null)
                    val toastText = toastView.findViewById<View>(R.id.custom_toast_text)
                    (toastText as TextView).text = copied
                    val toast = Toast(ContextProvider.appContext())
                    toast.view = toastView
                    // 81 = bottom, horizontally centred, 100px above the edge
                    UiUtils.showToast(toast, 0, 81, 0, 100)
                }
                (state as CopyTarget as CopyTargetImpl).update(0)
                // The copy target is updated with 0 before copying. The clipboard write is skipped
                // when no ClipboardManager service is returned, and a null referral info puts a
                // null text into the clip labelled "referralCode".
                val clipboard = ContextProvider.appContext().getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    val referralInfo = extra as ReferralInfo?
                    val referralCode: String?
                    if (referralInfo != null)
                        referralCode = referralInfo.referralCode
                    else
                        referralCode = null

                    clipboard.setPrimaryClip(ClipData.newPlainText("referralCode", referralCode))
                }
                return Unit
            }
            5 -> {
                val property = receiver as PropertyRef
                val returnTypeRef = property.returnTypeLazy
                val owner = state as FunctionRef
                val flags = extra as CallableOptions
                // Only a non-static member whose owner class has no enclosing owner (ownerOrNull
                // is null) gets a signature; every other case returns null.
                val descriptor = property.javaMember()
                if (!Modifier.isStatic(descriptor.modifiers)) {
                    val foundClass = owner as ClassRef
                    if (foundClass.ownerOrNull() == null) {
                        val flags2 = FilterFlags.DEFAULT
                        val discoveredMembers = MemberCollector.collect(foundClass, MemberCollector.membersOf(property, flags2))
                        // With the single-bound option and exactly one collected member, null is
                        // returned before any type resolution.
                        if (flags.isSingleBound() && discoveredMembers.size == 1) {
                            return null
                        }
                        val mode = TargetKind.METHOD_RETURN_TYPE
                        val resolver = JavaSourceTypeResolver(mode, false)
                        val declaredReturn = returnTypeRef.value as KotlinType2
                        val discoveredReturns = discoveredMembers.map { it.returnType as KotlinType2 }
                        // Qualifiers for the declared return type are resolved against the return
                        // types of all collected members and then substituted; when substitution
                        // yields no type, the declared type is kept.
                        val returnQualifiers = resolver.resolveType(declaredReturn, discoveredReturns, null, false)
                        var target = returnTypeRef.value as KotlinType2
                        val resolvedReturn = (TypeSubstitutor.substitute(target, returnQualifiers, 0).resultType as KotlinType2?) ?: target
                        val rawProperty = property.paramsLazy.value as Iterable<Parameter>
                        val adjustedProperty = rawProperty.map { input ->
                            val resolverTwo = JavaSourceTypeResolver(TargetKind.VALUE_PARAMETER, input.isStrictMode())
                            var adjusted = input
                            // Only ParamRef parameters are rebuilt, each one resolved against the
                            // parameter at the same index in every collected member, so each
                            // collected member needs at least index+1 parameters or the lookup
                            // throws. Other parameters pass through unchanged.
                            if (input is ParamRef) {
                                val paramType = input.type as KotlinType2
                                val paramQualifiers = resolverTwo.resolveType(
                                    paramType,
                                    discoveredMembers.map { (it.parameters[input.index] as Parameter).type() as KotlinType2 },
                                    null,
                                    false
                                )
                                val resolvedParam = (TypeSubstitutor.substitute(paramType, paramQualifiers, 0).resultType as KotlinType2?) ?: paramType
                                adjusted = ParamRef(input.name, input.flags, resolvedParam, input.index, input.extra, input.meta)
                            }
                            adjusted
                        }
                        // The result pairs the rebuilt parameter list with the resolved return
                        // type.
                        return SubstitutedSignature(adjustedProperty, resolvedReturn)
                    }
                }
                return null
            }
            6 -> {
                val superclassChain = receiver as ClassRef
                val lookupClass = state as Class<*>
                val lift = extra as ClassId2
                val delegate = superclassChain.jClass
                // The direct superclass is checked first; its generic form keeps the type
                // arguments that Class.superclass drops.
                if (delegate.superclass == lookupClass) {
                    return delegate.genericSuperclass
                }
                val interfaces = delegate.interfaces
                // getInterfaces and getGenericInterfaces list the interfaces in the same
                // declaration order, so the index found in one picks the matching generic type in
                // the other.
                val interfaceIndex = interfaces.indexOf(lookupClass)
                if (interfaceIndex >= 0) {
                    return delegate.genericInterfaces[interfaceIndex]
                }
                // When the lookup class is neither the direct superclass nor a directly
                // implemented interface, the failure helper gets the class and the extra value;
                // null is returned only if that helper returns.
                ReflectErrors.fail("No superclass of ", superclassChain, " in Java reflection for ", lift)
                return null
            }
            7 -> {
                val pipeline = receiver as FlowSource
                val emit = state as Emitter
                val stateFlow = extra as CoroutineRef
                val holder = pipeline.settings.sourceHolder as SourceHolder
                val source = holder.source as Channel
                // The flow reads from the channel in the pipeline's source holder and hands
                // emission to a thunk that captures the pipeline, the emitter and the coroutine
                // reference.
                return SourceFlow(source, DispatchThunk(pipeline, emit, stateFlow))
            }
            8 -> {
                // The click is logged before the coroutine starts, and a null OptionalText passes
                // a null id to the action.
                AnalyticsTracker.track(ScreenRoute.LowBattery, ActionType.Click, ScreenName.LowBattery, "cancel_low_battery")
                val presenter = receiver as Presenter
                val arg = extra as OptionalText?
                val id = if (arg != null) arg.id else null

                CoroutineLauncher.launch(CommonUtils.getViewModelScope(presenter), null, null, SuspendActionLambda(id, null, 3), 3)
                (state as SettableValue<Boolean>).setValue(true)
                return Unit
            }
            9 -> {
                val toEnable = receiver as ConsentSource
                val launcher = state as ActivityLauncher2
                val anchor = extra as Activity
                // The redeem route gets type 1 when consent is enabled and 0 otherwise, and the
                // builder carries the captured launcher.
                RouteBuilder.create("chargespot://membership_redeem").putInt(if (toEnable.enabled) 1 else 0, "type").also { builder ->
                    builder.launcher = launcher
                }.navigate(anchor, null)
                return Unit
            }
            10 -> {
                val launchBehavior = receiver as Activity
                val miniApp = extra as MiniApp
                val launcher = state as ActivityLauncher2
                val intent = Intent(launchBehavior, MiniAppMoreMenuActivity::class.java)
                val config = miniApp.config
                val configString: String?
                if (config != null) {
                    // A serialization failure is caught by runCatching and becomes a null "config"
                    // extra; the menu activity is launched either way.
                    val configResult = runCatching {
                        JsonConverter2.ELEMENT_ADAPTER.encode(MiniAppConfig.serializer(), config)
                    }
                    configString = configResult.getOrNull() as String?
                } else {
                    configString = null
                }
                intent.putExtra("config", configString)
                launcher.launch(intent)
                return Unit
            }
            11 -> {
                val product = receiver as ProductInfo

                val product2 = product.productType
                // Normal and Coupon products set the flag held in state; every other product type
                // sets the flag held in extra.
                if (product2 == ProductType.Normal || product2 == ProductType.Coupon) {
                    (state as SettableValue<Boolean>).setValue(true)
                } else {
                    (extra as SettableValue<Boolean>).setValue(true)
                }
                return Unit
            }
            12 -> {
                val viewModel = receiver as ViewModelRef
                // The AppConstants value is turned into a bind type and passed to the charge
                // coroutine together with the current text, which may be null.
                val arg = (extra as AppConstants).toBindType()
                val inputText = (state as SettableValue<*>).getValue() as String?

                CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null, ChargeFlowCoroutine(arg, inputText, null, viewModel, null, 12), 3)
                return Unit
            }
            13 -> {
                val emailState = state as SettableValue<*>
                val email = emailState.getValue() as String?

                if (email != null && !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}").matches(email)) {
                    val incorrectEmail = (receiver as Context).getString(R.string.your_email_address_is_incorrect_please_try_again)
                    if (incorrectEmail != null) {
                        val toastView = UiUtils.inflate(R.layout.toast, null)
                        val toastText = toastView.findViewById<View>(R.id.custom_toast_text)
                        (toastText as TextView).text = incorrectEmail
                        val toast = Toast(ContextProvider.appContext())
                        toast.view = toastView
                        // 81 = bottom, horizontally centred, 100px above the edge
                        UiUtils.showToast(toast, 0, 81, 0, 100)
                    }
                } else {
                    // Unlike case 0, the marketing state string is taken straight from extra, so
                    // there is no Boolean mapping and it may be null.
                    RouteBuilder.create("chargespot://verify_mail").param("email", emailState.getValue() as String?).param("emailMarketingState", extra as String?).navigate(null, null)
                }
                return Unit
            }
            14 -> {
                val token = receiver as String?
                val info = extra as Activity?
                val phoneState = state as SettableValue<*>
                // The phone state is read three times, and each read must hold a non-null
                // PhoneNumberInfo or the cast throws; the token is sent as preVerificationCode.
                RouteBuilder.create("chargespot://login_verifyphone").param("type", "update").param("phoneNum", (phoneState.getValue() as PhoneNumberInfo).phoneNum).param("countryCallingCode", (phoneState.getValue() as PhoneNumberInfo).countryCallingCode).param("codeCountry", (phoneState.getValue() as PhoneNumberInfo).codeCountry).param("preVerificationCode", token).navigate(info, null)
                return Unit
            }
            15 -> {
                // The destination route comes from the bill itself, with its payment and service
                // ids added as parameters.
                val bill = receiver as UnpaidBill
                val launcher = state as ActivityLauncher2
                val source = extra as Activity?
                RouteBuilder.create(bill.route).param("paymentId", bill.paymentId).param("serviceId", bill.serviceId).also { builder ->
                    builder.launcher = launcher
                }.navigate(source, null)
                return Unit
            }
            else -> {
                // Only the keys "bind" and "recharge" launch an action, and the two calls differ
                // only in the last argument to XenditAction; any other key, including null, does
                // nothing.
                val paymentInfo = extra as XenditPaymentInfo?
                val xenditController = state as XenditController
                val xenditKey = receiver as String?
                if (xenditKey == "bind") {
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(xenditController), null, null, XenditAction(paymentInfo?.orderNo, xenditController, null, 0), 3)
                } else if (xenditKey == "recharge") {
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(xenditController), null, null, XenditAction(paymentInfo?.orderNo, xenditController, null, 1), 3)
                }
                return Unit
            }
        }
    }
}
