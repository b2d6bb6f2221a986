/*
 * Runs perform on the stored PaymentSource and returns Unit, whatever value the mode byte holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    public final PaymentSource target;
    public final byte mode;

    public UnitAction(PaymentSource paymentSource, byte b) {
        this.mode = b;
        target = paymentSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentSource paymentSource = target;
        switch (this.mode) {
            case 0:
                paymentSource.perform();
                return Unit.INSTANCE;
            default:
                paymentSource.perform();
                return Unit.INSTANCE;
        }
    }
}
