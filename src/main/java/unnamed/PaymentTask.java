/*
 * Runs a payment call on whatever thread executes this Callable and picks one of two argument
 * shapes by the discriminator byte. Discriminator 0 treats items as a single PaymentItem and wraps
 * it in a one-element unmodifiable list. Any other value treats items as an ArrayList and turns
 * any throwable from the call into a PaymentResult with code -3. Both paths pass key, context and
 * tcrSlot through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final
class PaymentTask implements Callable {

    @Override
    public final Object call() {
        int i = discriminator;
        int transactionId = tcrSlot;
        Object collection = items;
        Context context = this.context;
        String str = key;
        switch (i) {
            default:
                PaymentResult paymentResult;
                try {
                    paymentResult = PaymentService.execute(str, context, (ArrayList) collection, transactionId);
                } catch (Throwable th) {
                    paymentResult = new PaymentResult(-3);
                }
                return paymentResult;
            case 0:
                final Object[] arrPaymentItem = new Object[]{(PaymentItem) collection};
                ArrayList list = new ArrayList(1);
                final Object obj = arrPaymentItem[0];
                // A null item throws NullPointerException here, before the service is reached.
                // Unlike the default branch, exceptions in this branch propagate to the caller.
                Objects.requireNonNull(obj);
                list.add(obj);
                return PaymentService.execute(str, context, Collections.unmodifiableList(list), transactionId);
        }
    }

    /**
     * The int argument goes to tcrSlot and the byte goes to discriminator, so keep this argument
     * order when constructing.
     */
    public PaymentTask(String str, Context context, Object collection, int i, byte b) {
        this.discriminator = b;
        this.key = str;
        this.context = context;
        this.items = collection;
        this.tcrSlot = i;
    }

    public final byte discriminator;
    public final int tcrSlot;
    public final Context context;
    public final String key;
    public final Object items;
}
