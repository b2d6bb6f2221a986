/*
 * Click handler for a rent button, run as a no-argument function. It drops clicks within one
 * second of the last accepted click, using the time kept in the shared Clock2, and sends an
 * analytics click event. When isBound is true, the selected payment method, the region and the
 * state flags choose between a view model coroutine, the error flag and submitBind. When isBound
 * is false, it builds a bind route for the region and starts it through the given launcher. It
 * always returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RentClickAction implements Function0 {
    public final Clock2 session;
    public final boolean isBound;
    public final CountryId region;
    public final RentalViewModel viewModel;
    public final CabinetState state;
    public final ActivityLauncher2 navigator;
    public final Activity activity;
    public final SettableValue userState;

    public RentClickAction(Clock2 clock2, boolean isBound, CountryId countryId, RentalViewModel rentalViewModel, CabinetState cabinetState, ActivityLauncher2 activityLauncher, Activity activity, SettableValue settableValue) {
        this.session = clock2;
        this.isBound = isBound;
        this.region = countryId;
        this.viewModel = rentalViewModel;
        this.state = cabinetState;
        this.navigator = activityLauncher;
        this.activity = activity;
        this.userState = settableValue;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within one second
        if (currentTimeMillis - this.session.getLastClickTime() < 1000L) {
            return Unit.INSTANCE;
        }
        // Only accepted clicks update the time; for example, with clicks at 0, 600 and 1100 ms the
        // one at 600 is dropped and the one at 1100 passes.
        this.session.setLastClickTime(currentTimeMillis);
        boolean trackingEnabled = AnalyticsTracker.enabled;
        AnalyticsTracker.track(ScreenRoute.Rental, ActionType.Click, ScreenName.Rental, "rent_button", null, 16);
        if (this.isBound) {
            ValueSource userState = this.userState;
            RentPaymentMethod rentPaymentMethod = (RentPaymentMethod) userState.getValue();
            String str = rentPaymentMethod != null ? rentPaymentMethod.payMethod : null;
            RentalViewModel rentalViewModel = this.viewModel;
            RentPaymentMethod currentPaymentMethod;
            // The payment method is read again from userState for each check; a non-empty
            // payMethod that is not pre-bound takes this direct path.
            if (str != null && str.length() != 0 && (currentPaymentMethod = (RentPaymentMethod) userState.getValue()) != null && !currentPaymentMethod.isPreBind) {
                // HK launches cabinet coroutine kind 0 on the view model scope instead of
                // submitting.
                if (this.region == CountryId.HK) {
                    TestUtils.launch(CommonUtils.getViewModelScope(rentalViewModel), null, null, new CabinetSuspendLambda(rentalViewModel, null, (byte) 0), 3);
                } else {
                    RentPaymentMethod rentPaymentMethod2 = (RentPaymentMethod) userState.getValue();
                    // In other regions, a confirmStatus of pre_auth_confirm raises the error flag
                    // instead of submitting; calling equals on the literal tolerates a null
                    // status.
                    if ("pre_auth_confirm".equals(rentPaymentMethod2 != null ? rentPaymentMethod2.confirmStatus : null)) {
                        rentalViewModel.setError(true);
                    } else {
                        rentalViewModel.submitBind();
                    }
                }
            } else if (this.state.bindReady) {
                rentalViewModel.submitBind();
            } else {
                RentPaymentMethod rentPaymentMethod3 = (RentPaymentMethod) userState.getValue();
                String payMethod = rentPaymentMethod3 != null ? rentPaymentMethod3.payMethod : null;
                // Otherwise the coupon flow runs only when some payMethod exists; for example, a
                // pre-bound method with a non-empty payMethod lands here when the state is not
                // ready to bind.
                if (payMethod != null && payMethod.length() != 0) {
                    BindType type = BindType.BIND;
                    RentPaymentMethod rentPaymentMethod4 = (RentPaymentMethod) userState.getValue();
                    String str2 = rentPaymentMethod4 != null ? rentPaymentMethod4.payMethod : null;
                    TestUtils.launch(CommonUtils.getViewModelScope(rentalViewModel), null, null, new CouponFlowCoroutine(str2, rentalViewModel, null), 3);
                }
            }
        } else {
            ActivityLauncher2 launcher = this.navigator;
            Activity activity = this.activity;
            // JP chooses between the subscription card route and the plain bind route from
            // state.subscription, and adds source and platform parameters.
            if (this.region == CountryId.JP) {
                RouteBuilder route = (RouteBuilder) ((RouteBuilder) RouteBuilder.of(this.state.subscription ? "voltbox://card_jp?type=subscription" : "voltbox://bind").param("source", "rental")).param("platform", "voltbox");
                route.launcher = launcher;
                route.start(activity, null);
            } else {
                RouteBuilder task = RouteBuilder.of("voltbox://bind_global");
                // SG additionally passes 5 with the name type through putIntParam.
                if (this.region == CountryId.SG) {
                    TypeCode defaultCode = BindTypeCodes.defaultCode;
                    task.putIntParam(5, "type");
                }
                // Other regions tag the route with source and the state's businessId; the launcher
                // is assigned before start is given the activity.
                RouteBuilder route = (RouteBuilder) ((RouteBuilder) task.param("source", "rental")).param("businessId", this.state.businessId);
                route.launcher = launcher;
                route.start(activity, null);
            }
        }
        return Unit.INSTANCE;
    }
}
