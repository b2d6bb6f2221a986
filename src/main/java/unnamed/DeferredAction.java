/*
 * Function0 whose type picks the action. Type 0 returns ComposeUtilsKt.handle(argument). Any other
 * value navigates to the usage_fee route with argument as orderId and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final byte type;
    public final String argument;

    public DeferredAction(String argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ComposeUtilsKt.handle(this.argument);
            // Navigation here is given a null context and a null callback.
            default:
                ((RouteBuilder) RouteBuilder.from("exampleapp://usage_fee").withParam("orderId", this.argument)).navigate(null, null);
                return Unit.INSTANCE;
        }
    }
}
