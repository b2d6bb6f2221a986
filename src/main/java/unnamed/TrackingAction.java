/*
 * One-argument callback whose type picks one of three behaviors over a payload and a boolean flag.
 * Type 0 enables a target only when the flag is false and a supplied condition holds. Type 1 and
 * every other type send a display analytics event when the argument is true and the flag is false:
 * for the member card from a LoyaltyHome, or for a coupon from an ImageItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackingAction implements Function1 {
    public final byte type;
    public final boolean value;
    public final Object payload;

    public TrackingAction(byte type, Object obj, boolean value) {
        this.type = type;
        this.value = value;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object bool) {
        switch (this.type) {
            case 0:
                final Function0 function0 = (Function0) this.payload;
                final boolean value = this.value;
                final EnabledTarget target = (EnabledTarget) bool;
                // Example: with value true the target is disabled and the condition is never
                // evaluated, because && short-circuits.
                target.setEnabled(!value && (boolean)function0.invoke());
                return Unit.INSTANCE;
            case 1:
                final LoyaltyHome loyaltyHome = (LoyaltyHome) this.payload;
                final boolean value2 = this.value;
                // The argument must be a non-null Boolean, since unboxing null throws
                // NullPointerException; a false argument or a true flag tracks nothing.
                if (true == (boolean)bool && !value2) {
                    final ScreenRoute membercard = ScreenRoute.MemberCard;
                    final ActionType display = ActionType.Display;
                    final ScreenName myPage = ScreenName.MyPage;
                    String s;
                    // The active label needs all three tests to pass; a null status short-circuits
                    // to inactive before it is unboxed.
                    if (loyaltyHome.memberStatus != null && loyaltyHome.memberStatus == 2 && loyaltyHome.level > 0) {
                        s = "membercard_view_active";
                    }
                    else {
                        s = "membercard_view_inactive";
                    }
                    // The user_level value is built by StringFormatting.concat from the level and
                    // the text VIP.
                    AnalyticsTracker.track(membercard, display, myPage, s, ArgsHashing.singletonMap("user_level", StringFormatting.concat(loyaltyHome.level, "VIP")));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                final ImageItem imageItem = (ImageItem) this.payload;
                final boolean value3 = this.value;
                if (true == (boolean)bool && !value3) {
                    // The coupon event carries the payload's id under coupon_id.
                    AnalyticsTracker.track(ScreenRoute.Coupon, ActionType.Display, ScreenName.Rental, "rental", ArgsHashing.singletonMap("coupon_id", imageItem.id));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
