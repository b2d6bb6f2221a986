/*
 * A click action that builds a deep-link route, adds one string extra read from a shared state
 * holder, attaches the result launcher and navigates from the captured activity. The kind byte
 * chooses between the bank route and the name-edit route.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
   // Selects which route is opened.
   public final byte kind;
   public final ActivityLauncher2 $listener;
   public final Activity $activity;
   public final SettableValue $valueState;

   public NavigationAction(ActivityLauncher2 listener, Activity activity, SettableValue valueState, byte kind) {
      this.kind = kind;
      this.$listener = listener;
      this.$activity = activity;
      this.$valueState = valueState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Activity activity = this.$activity;
      ActivityLauncher2 listener = this.$listener;
      ValueSource valueState = this.$valueState;
      switch (kind) {
         case 0:
            {
               // Kind 0 casts the state's current value to String and sends it as selectedBankId.
               RouteBuilder route = (RouteBuilder) RouteBuilder.from("exampleapp://offline_deposit_withdraw_bank")
                       .withString("selectedBankId", (String) valueState.getValue());
               // The launcher is assigned before navigate, so the call that opens the route
               // already sees it.
               route.launcher = listener;
               route.navigate(activity, null);
               return Unit.INSTANCE;
            }
         // Any other kind opens the name-edit route and reads the state as NameInfo. A null value
         // sends a null name, not an empty one.
         default:
            {
               RouteBuilder request = RouteBuilder.from("exampleapp://modify_name");
               NameInfo value = (NameInfo) valueState.getValue();
               RouteBuilder route = (RouteBuilder) request.withString("name", value != null ? value.name : null);
               route.launcher = listener;
               route.navigate(activity, null);
               return Unit.INSTANCE;
            }
      }
   }
}
