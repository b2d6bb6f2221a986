/*
 * Runs one of many small UI handlers, chosen by a kind byte, that all act on one shared
 * MutableState. Most kinds only write false or true into that state, which closes or opens a flag.
 * Kinds 4, 6 and 11 clear it and then navigate to the wallet route. Kind 15 flips the flag and
 * kind 19 returns the state's value as anchor bounds. Kinds 26 and 27 change no flag; they open a
 * legal page whose address depends on the configured country.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Case selector fixed at construction. Any value not listed, negative bytes included, reaches
     * the default case, which clears the flag like kind 0.
     */
    public final byte kind;
    /**
     * What it holds depends on kind: a Boolean flag for the set, clear and toggle kinds, the
     * anchor bounds for kind 19, and an AccountSwitchState for kinds 26 and 27 outside JP. A
     * different type fails with ClassCastException only where the code casts it.
     */
    public final MutableState state;

    public ActionInvoker(MutableState settableValue, byte b) {
        this.kind = b;
        this.state = settableValue;
    }

    @Override
    public final Object invoke() {
        // kind picks which of the handlers sharing this state is run
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                // The flag is cleared before the route is opened, so the closed state is already
                // set when navigation starts; kinds 6 and 11 keep the same order.
                RouteBuilder.from("chargespot://wallet").navigate(null, null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                RouteBuilder.from("chargespot://wallet").navigate(null, null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                RouteBuilder.from("chargespot://wallet").navigate(null, null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                // Toggle reads the current value, casts it and unboxes it, so state must hold a
                // non-null Boolean. For example, false becomes true and true becomes false.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 19:
                // For this kind, state holds the anchor's bounds rather than a flag. A null value
                // fails with "Required value was null."; otherwise the bounds are returned instead
                // of Unit.
                Object anchorBounds = this.state.getValue();
                if (anchorBounds == null) {
                    Logger4.error("Required value was null.");
                    return null;
                }
                return anchorBounds;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26: {
                // The current configuration is read on every call. A null config or a null country
                // fails the JP test and takes the account-based branch.
                CouponServiceItem current = ConfigProvider.current();
                String concat;
                if ((current != null ? current.getCountry() : null) == CountryId.JP) {
                    concat = "chargespot://appview?url=https://www.site.example/legal/terms-of-use/";
                } else {
                    // State must hold an AccountSwitchState here. A null account passes null as
                    // the base URL to the concatenation.
                    CouponServiceItem region = ((AccountSwitchState) this.state.getValue()).account;
                    // The address is the account's base URL followed by a fixed public page path
                    // whose last segment is 1; kind 27 builds the same form ending in 4.
                    concat = "chargespot://appview?url=" + (region != null ? region.getBaseUrl() : null) + "/restful/v1/h5/public/1";
                }
                RouteBuilder.from(concat).navigate(null, null);
                return Unit.INSTANCE;
            }
            // Same country choice as kind 26, but for the privacy policy page. The non-JP branch
            // again requires an AccountSwitchState in state.
            case 27: {
                CouponServiceItem current = ConfigProvider.current();
                String concat2;
                if ((current != null ? current.getCountry() : null) == CountryId.JP) {
                    concat2 = "chargespot://appview?url=https://www.site.example/legal/privacy-policy";
                } else {
                    CouponServiceItem region = ((AccountSwitchState) this.state.getValue()).account;
                    concat2 = "chargespot://appview?url=" + (region != null ? region.getBaseUrl() : null) + "/restful/v1/h5/public/4";
                }
                RouteBuilder.from(concat2).navigate(null, null);
                return Unit.INSTANCE;
            }
            case 28:
                this.state.setValue(true);
                return Unit.INSTANCE;
            // Unlisted kinds fall back to clearing the flag and returning Unit.
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
