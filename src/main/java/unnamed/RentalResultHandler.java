/*
 * Suspend lambda that finishes a rental request on the activity. Mode 0 receives the returned
 * Order and picks the next screen, and any other mode receives an ApiError, shows its message and
 * closes the activity. invoke builds a fresh copy through create, stores the argument in data and
 * runs invokeSuspend on that copy, so each call works on its own instance. Both paths first
 * dismiss the activity's loading dialog. Some routes start through one of the activity's four
 * result launchers, while others navigate without one and finish the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.minebex.chargespot.feature.rental.rental.context.RentalContextActivity;
import com.minebex.spotapp.base.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RentalResultHandler extends SuspendBlock implements Function2 {
    public final RentalContextActivity activity;
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 for the Order result, anything
     * else for the ApiError result.
     */
    public final byte mode;
    /**
     * Argument of the current call, set by create: an Order, which may be null, in mode 0, and an
     * ApiError otherwise.
     */
    public Object data;

    public RentalResultHandler(RentalContextActivity rentalContextActivity, ContinuationHandle continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.activity = rentalContextActivity;
    }

    /**
     * Opens the rental detail screen for the view model's cabinet, passes hasLoaded as the
     * isLowPower flag, then finishes the rental activity. The Order path reaches this when no
     * other condition applies, including when the order is null.
     */
    public static final void openRentalDetail(RentalContextActivity rentalContextActivity) {
        int i = RentalContextActivity.defaultCode;
        RouteBuilder detailRoute = (RouteBuilder) RouteBuilder.create("chargespot://rental_detail").withString("cabinetUuid", rentalContextActivity.getViewModel().cabinetUuid);
        ((Bundle) detailRoute.extras).putBoolean("isLowPower", rentalContextActivity.hasLoaded);
        detailRoute.navigate(null, null);
        rentalContextActivity.finish();
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        byte b = this.mode;
        RentalContextActivity rentalContextActivity = this.activity;
        switch (b) {
            case 0:
                RentalResultHandler rentalResultHandler = new RentalResultHandler(rentalContextActivity, continuation, (byte) 0);
                rentalResultHandler.data = obj;
                return rentalResultHandler;
            default:
                RentalResultHandler rentalResultHandler2 = new RentalResultHandler(rentalContextActivity, continuation, (byte) 1);
                rentalResultHandler2.data = obj;
                return rentalResultHandler2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Runs the fresh instance with Unit as the resume value.
                return ((RentalResultHandler) create((Order) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RentalResultHandler) create((ApiError) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object encodedInfo;
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                int i = RentalContextActivity.defaultCode;
                ((LoadingDialog) this.activity.loadingDialogLazy.getValue()).dismiss();
                Order order = (Order) this.data;
                RentalContextActivity rentalContextActivity = this.activity;
                Unit unit = Unit.INSTANCE;
                // Checks run in priority order and only the first match acts: cabinet error,
                // low-battery tips, unpaid members, missing email, pass not applicable, pass
                // raise, unpaid balance, then rental detail. A null order fails every non-null
                // test and ends in openRentalDetail.
                if ((order != null ? order.cabinetError : null) != null) {
                    RouteBuilder errorRoute = (RouteBuilder) RouteBuilder.create("chargespot://rental_cabinet_error").withString("errorMsg", order.cabinetError.message);
                    errorRoute.launcher = rentalContextActivity.fourthResultLauncher;
                    errorRoute.navigate(rentalContextActivity, null);
                } else if ((order != null ? order.lowBatteryInfo : null) == null || rentalContextActivity.hasLoaded) {
                    // The member list is encoded to JSON with a list serializer built around
                    // ArrearsMember's serializer and passed as the arrearsMembers extra, after
                    // which the activity finishes.
                    if ((order != null ? order.arrearsMembers : null) != null) {
                        RouteBuilder arrearsRoute = RouteBuilder.create("chargespot://rental_multi_unpaid_tips");
                        MemberList members = order.arrearsMembers;
                        Object encodedMembers;
                        try {
                            ResultCompanionValue resultCompanion = ResultCompanion.instance;
                            JsonConverter membersJson = JsonDefaults.json;
                            encodedMembers = membersJson.encode((ValueSerializer) SerializerLookup.forType(membersJson.module, ReflectionSupport.factory.kotlinClass(MemberList.class), new ValueSerializer[]{ArrearsMember.Companion.serializer()}), members);
                        } catch (Throwable error) {
                            ResultCompanionValue failureCompanion = ResultCompanion.instance;
                            encodedMembers = new ResultFailure(error);
                        }
                        // A failed encoding is passed on as a null extra
                        ((RouteBuilder) arrearsRoute.withString("arrearsMembers", (String) (encodedMembers instanceof ResultFailure ? null : encodedMembers))).navigate(null, null);
                        rentalContextActivity.finish();
                    } else if (order != null && order.emailRequired) {
                        AlertDialogBuilder emailDialog = new AlertDialogBuilder(rentalContextActivity, DialogStyle.Alert);
                        DialogAction closeAction = new DialogAction(rentalContextActivity.getString(com.evdenia.app.R.string.close), ActionStyle.Cancel, null, new AlertLambda(emailDialog, (byte) 4));
                        ActionList emailActions = emailDialog.actions;
                        emailActions.add(closeAction);
                        emailActions.add(new DialogAction(rentalContextActivity.getString(com.evdenia.app.R.string.ok), ActionStyle.Default, null, new RentalAlertAction(emailDialog, rentalContextActivity, (byte) 0)));
                        emailDialog.show(rentalContextActivity.getString(com.evdenia.app.R.string.please_fill_in_the_email_before_renting), rentalContextActivity.getString(com.evdenia.app.R.string.remark));
                    } else if (order != null && order.passNotApplicable) {
                        AlertDialogBuilder passDialog = new AlertDialogBuilder(rentalContextActivity, DialogStyle.Alert);
                        String cancelText = rentalContextActivity.getString(com.evdenia.app.R.string.cancel);
                        DialogAction cancelAction = new DialogAction(cancelText, ActionStyle.Default, null, new RentalAlertAction(passDialog, rentalContextActivity, (byte) 1));
                        passDialog.actions.add(cancelAction);
                        passDialog.show(rentalContextActivity.getString(com.evdenia.app.R.string.rent_at_standard_rate), rentalContextActivity.getString(com.evdenia.app.R.string.chargespot_pass_not_applicable));
                    } else if ((order != null ? order.passStatus : null) == null || !order.passStatus.raiseRequired) {
                        // An unpaid balance opens the reminder screen with title, message and
                        // pay-button text through the third launcher. Without one, the rental
                        // detail opens.
                        if ((order != null ? order.unpaidBalance : null) != null) {
                            RouteBuilder unpaidRoute = (RouteBuilder) RouteBuilder.create("chargespot://unpaid_alert").withString("title", rentalContextActivity.getString(com.evdenia.app.R.string.payment_reminder)).withString("message", rentalContextActivity.getString(com.evdenia.app.R.string.you_still_have_an_unpaid_balance_please_take_care_of_it)).withString("confirmButtonTitle", rentalContextActivity.getString(com.evdenia.app.R.string.pay));
                            unpaidRoute.launcher = rentalContextActivity.thirdResultLauncher;
                            unpaidRoute.navigate(rentalContextActivity, null);
                        } else {
                            openRentalDetail(rentalContextActivity);
                        }
                    } else {
                        RouteBuilder passRaiseRoute = RouteBuilder.create("chargespot://pass_raise");
                        passRaiseRoute.launcher = rentalContextActivity.secondResultLauncher;
                        passRaiseRoute.navigate(rentalContextActivity, null);
                    }
                } else {
                    // Reached only when the order has low-battery info and hasLoaded is false. The
                    // info is encoded to JSON and sent through the first launcher.
                    RouteBuilder lowBatteryRoute = RouteBuilder.create("chargespot://low_battery_tips");
                    LowBatteryInfo lowBatteryInfo = order.lowBatteryInfo;
                    try {
                        ResultCompanionValue resultCompanion2 = ResultCompanion.instance;
                        JsonConverter infoJson = JsonDefaults.json;
                        infoJson.getClass();
                        encodedInfo = infoJson.encode((ValueSerializer) LowBatteryInfo.Companion.serializer(), lowBatteryInfo);
                    } catch (Throwable error) {
                        ResultCompanionValue failureCompanion2 = ResultCompanion.instance;
                        encodedInfo = new ResultFailure(error);
                    }
                    // An encoding failure is caught, wrapped and turned into a null info extra, so
                    // navigation still happens.
                    if (encodedInfo instanceof ResultFailure) {
                        encodedInfo = null;
                    }
                    RouteBuilder infoRoute = (RouteBuilder) lowBatteryRoute.withString("info", (String) encodedInfo);
                    infoRoute.launcher = rentalContextActivity.firstResultLauncher;
                    infoRoute.navigate(rentalContextActivity, null);
                }
                return unit;
            default:
                // Error path: after the dialog is dismissed, a custom toast shows the error
                // message if there is one, and the activity finishes either way.
                CoroutineSingletons suspendMarker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                int i2 = RentalContextActivity.defaultCode;
                ((LoadingDialog) this.activity.loadingDialogLazy.getValue()).dismiss();
                String str2 = ((ApiError) this.data).message;
                if (str2 != null) {
                    AppContextHolder appScope = App.appScope;
                    View toastView = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null);
                    ((TextView) toastView.findViewById(com.evdenia.app.R.id.custom_toast_text)).setText(str2);
                    // The toast is built on the application context and uses the inflated custom
                    // layout instead of the default view.
                    Toast toast = new Toast(AppContextUtils.getAppContext());
                    toast.setView(toastView);
                    ViewUtils.showToast(toast, 0, 81, 0, 100);
                }
                // Runs even when the message is null, so a failed request always closes the
                // screen.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
