/*
 * Click callback whose behaviour is chosen by a kind byte. It either toggles or sets a boolean
 * held in the shared state holder, or reads a UI state object from that same holder to build an
 * app deep link and navigate to it. The type stored in the holder therefore depends on the kind,
 * and each branch casts it to match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
	/**
	 * Selects the branch in invoke; values 0 to 16 have their own cases and any other value falls
	 * to the default.
	 */
	public final byte kind;
	public final SettableValue state;

	public ClickAction(SettableValue state, byte kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		final SettableValue state = this.state;
		// Kinds 0, 1, 9 and 16 toggle the boolean; 4, 6, 7, 8, 13, 14, 15 and any unlisted kind
		// set it to true; 10 sets it false.
		switch (this.kind) {
			case 0:
				state.setValue(!(boolean)state.getValue());
				return Unit.INSTANCE;
			case 1:
				state.setValue(!(boolean)state.getValue());
				return Unit.INSTANCE;
			case 2: {
				final CouponServiceItem userProfile = ConfigProvider.getUserProfile();
				String s;
				// A JP profile country gets a fixed terms page. A null profile counts as not JP
				// and falls to the selected item's path, which is passed to concat as null when no
				// item is selected.
				if ((userProfile != null ? userProfile.country : null) == CountryId.JP) {
					s = "chargespot://appview?url=https://rental.example/legal/terms-of-use/";
				}
				else {
					final CouponServiceItem selectedItem = ((AuthLoginUiState)state.getValue()).selectedItem;
					s = StringUtils2.concat("chargespot://appview?url=", selectedItem != null ? selectedItem.path : null, "/restful/v1/h5/public/1");
				}
				RouteBuilder.route(s).navigate(null, null);
				return Unit.INSTANCE;
			}
			case 3: {
				final CouponServiceItem userProfile2 = ConfigProvider.getUserProfile();
				String s2;
				if ((userProfile2 != null ? userProfile2.country : null) == CountryId.JP) {
					s2 = "chargespot://appview?url=https://rental.example/legal/privacy-policy";
				}
				else {
					// Same rule as the terms link, with the privacy page and path suffix 4 instead
					// of 1.
					final CouponServiceItem selectedItem = ((AuthLoginUiState)state.getValue()).selectedItem;
					s2 = StringUtils2.concat("chargespot://appview?url=", selectedItem != null ? selectedItem.path : null, "/restful/v1/h5/public/4");
				}
				RouteBuilder.route(s2).navigate(null, null);
				return Unit.INSTANCE;
			}
			case 4:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 5:
				((RouteBuilder)((RouteBuilder)((RouteBuilder)((RouteBuilder)RouteBuilder.route("chargespot://login_verifyphone").withArg("type", "login")).withArg("phoneNum", ((PhoneState)state.getValue()).phoneNum)).withArg("countryCallingCode", ((PhoneState)state.getValue()).countryCallingCode)).withArg("codeCountry", ((PhoneState)state.getValue()).codeCountry)).navigate(null, null);
				return Unit.INSTANCE;
			case 6: {
				final boolean enabled = AnalyticsTracker.enabled;
				// Records the close_low_battery click before setting the state to true.
				AnalyticsTracker.track(ScreenRoute.LowBattery, ActionType.Click, ScreenName.LowBattery, "close_low_battery", null, 16);
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			case 7:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 8:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 9:
				state.setValue(!(boolean)state.getValue());
				return Unit.INSTANCE;
			case 10:
				state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 11:
				((RouteBuilder)RouteBuilder.route("chargespot://modify_mail").withArg("emailMarketingState", ((boolean)state.getValue()) ? "Accept" : "UnKnown")).navigate(null, null);
				return Unit.INSTANCE;
			case 12: {
				final MemberAdditional additional = ((MemberState)state.getValue()).additional;
				// A missing additional section gives a null route, which is handed to route
				// unchanged.
				RouteBuilder.route((additional != null) ? additional.url : null).navigate(null, null);
				return Unit.INSTANCE;
			}
			case 13:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 14:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 15:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			case 16:
				state.setValue(!(boolean)state.getValue());
				return Unit.INSTANCE;
			default:
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
		}
	}
}
