/*
 * Bundles an owner, up to four arguments and a kind byte into one deferred action run through
 * Function0.invoke. invoke casts the stored objects according to kind and then launches a
 * coroutine in the owner's view-model scope, resolves a type argument, or builds and follows a
 * route. Each kind expects fixed types in each slot, so a mismatched construction fails only as a
 * ClassCastException when invoked. Every branch except kind 1 returns Unit; kind 1 returns the
 * resolver's result.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases and any other value falls to the
     * route case.
     */
    public final byte kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Stores second in arg3, third in arg4 and value in arg2, unlike the other constructor, which
     * keeps the given order; case 3 relies on this layout, reading arg1 as the view model, arg3 as
     * the type string and arg2 as the settable value.
     */
    public DeferredAction4(LayoutDirectionHolder keyboard, Object first, Object second, Object third, SettableValue value, byte kind) {
        this.kind = kind;
        this.owner = keyboard;
        this.arg1 = first;
        this.arg3 = second;
        this.arg4 = third;
        this.arg2 = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SimpleType2 noType = null;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // The counter and the three settable texts are read at invoke time, so the
                    // coroutine gets their current values, not those present at construction.
                    ReviewController controller = (ReviewController) owner;
                    int count = ((CounterState) arg1).getIntValue();
                    String workerContent = (String) ((SettableValue) arg2).getValue();
                    String workerName = (String) ((SettableValue) arg3).getValue();
                    String workerFeedback = (String) ((SettableValue) arg4).getValue();
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null,
                            new ReviewSubmitLambda(workerContent, workerName, workerFeedback, count, controller, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MultiTypeHolder2 holder = (MultiTypeHolder2) owner;
                    TypeParameterRef typeParam = (TypeParameterRef) arg1;
                    SourceType arg = (SourceType) arg2;
                    ArgumentType argType = (ArgumentType) arg3;
                    TypeProjection2 projection = (TypeProjection2) arg4;
                    // The first copy of arg takes the classifier's simple type, or null when the
                    // argument type has no classifier; a second copy of that result takes the
                    // projection's variance before the resolver, taken from the holder's target,
                    // resolves it for the type parameter.
                    TaggedHolder resolver = (TaggedHolder) holder.target;
                    Classifier classifier = argType.getClassifier();
                    return resolver.resolve(typeParam,
                            SourceType.copy(SourceType.copy(arg, null, false, null, classifier != null ? classifier.toSimpleType() : noType, 31),
                                    null, projection.getVariance(), null, null, 59));
                }
            case 2:
                {
                    DeviceController controller = (DeviceController) owner;
                    // Follows case 0: reads the status code and three current form values, then
                    // launches the payment coroutine in the controller's scope.
                    String code = ((Status2) arg1).code;
                    String value = (String) ((SettableValue) arg2).getValue();
                    String value1 = (String) ((SettableValue) arg3).getValue();
                    String value2 = (String) ((SettableValue) arg4).getValue();
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(controller), null, null,
                            new PaymentSuspendLambda(code, value, value1, value2, controller, null, (byte) 6), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // A null owner skips hiding the keyboard but still launches the charge
                    // coroutine with the current settable value.
                    LayoutDirectionHolder keyboard = (LayoutDirectionHolder) owner;
                    if (keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).hide();
                    }
                    ScreenViewModel viewModel = (ScreenViewModel) arg1;
                    String type = (String) arg3;
                    String value = (String) ((SettableValue) arg2).getValue();
                    EmailMarketingState state = (EmailMarketingState) arg4;
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null,
                            new ChargeFlowCoroutine(type, value, state, viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // arg1 names the action, arg3 is the callback whose scope runs any coroutine,
                    // arg2 holds the phone form, and arg4 is the new value used by update.
                    LoginCallback callback = (LoginCallback) arg3;
                    ValueSource formValue = (SettableValue) arg2;
                    LayoutDirectionHolder keyboard = (LayoutDirectionHolder) owner;
                    if (keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).hide();
                    }
                    String action = (String) arg1;
                    // Each hash test is confirmed with equals; update_verify navigates to the
                    // update-phone route with type update and the form's code as
                    // preVerificationCode, and any unmatched action does nothing beyond hiding the
                    // keyboard.
                    int hashCode = action.hashCode();
                    if (hashCode != -1272084305) {
                        if (hashCode != -838846263) {
                            if (hashCode == 103149417 && action.equals("login")) {
                                // Login reads the callback's own form state, not arg2, and passes
                                // phone, password, code and area code in that order.
                                String phoneNumber = ((PhoneFormState) callback.getFormState().getValue()).phoneNumber;
                                String areaCode = ((PhoneFormState) callback.getFormState().getValue()).areaCode;
                                String password = ((PhoneFormState) callback.getFormState().getValue()).password;
                                String code = ((PhoneFormState) callback.getFormState().getValue()).code;
                                CoroutineLauncher.launch(CommonUtils.getViewModelScope(callback), null, null,
                                        new PhoneAuthLambda(phoneNumber, password, code, areaCode, callback, null, (byte) 0), 3);
                            }
                        } else if (action.equals("update")) {
                            String phoneNumber = ((PhoneFormState) formValue.getValue()).phoneNumber;
                            String areaCode = ((PhoneFormState) formValue.getValue()).areaCode;
                            String code = ((PhoneFormState) formValue.getValue()).code;
                            String newValue = (String) arg4;
                            // Update launches only when phone number, area code, code and new
                            // value are all non-empty; otherwise nothing happens. Its slot order
                            // differs from login: phone, area code, code, new value.
                            if (phoneNumber != null && phoneNumber.length() != 0 && areaCode != null && areaCode.length() != 0
                                    && code.length() != 0 && newValue != null && newValue.length() != 0) {
                                CoroutineLauncher.launch(CommonUtils.getViewModelScope(callback), null, null,
                                        new PhoneAuthLambda(phoneNumber, areaCode, code, newValue, callback, null, (byte) 1), 3);
                            }
                        }
                    } else if (action.equals("update_verify")) {
                        ((RouteBuilder) ((RouteBuilder) RouteBuilder.from("exampleapp://update_phone").with("type", "update"))
                                .with("preVerificationCode", ((PhoneFormState) formValue.getValue()).code)).navigate(null, null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Appends paymentId from arg1 and serviceId from arg2 to the payment method's
                    // route; the launcher from arg3 is set before navigation starts from the
                    // activity in arg4.
                    RouteBuilder route = (RouteBuilder) ((RouteBuilder) RouteBuilder.from(((PaymentMethod2) owner).route)
                            .with("paymentId", (String) arg1)).with("serviceId", (String) arg2);
                    route.launcher = (ActivityLauncher2) arg3;
                    route.navigate((Activity) arg4, null);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Keeps each argument in the slot of the same name, the layout the route case reads.
     */
    public DeferredAction4(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
