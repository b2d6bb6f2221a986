package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns a screen's composable with the arguments it was composed with, when its scope is
 * invalidated. Kind 29 is the pass advertisement screen (ImageScreenKt.ImageScreen), kind 14 the UK
 * card screen (CreditCardLinkedScreen), kind 11 the Thai one (CardLinkedScreenKt.CardLinkedScreen), kind 12 the Taiwanese one
 * (CreditCardLinkHelper.CreditCardLinkScreen), kind 3 the Australian one (CustomTabsHelper.CreditCardLinkedScreen), kind 18 the Italian one
 * (CardLinkUtils.CardLinkedScreen), kind 20 the Japanese one (CardRegistrationUi.CardRegistrationScreen).
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final Object first;

    public RestartLambda(byte kind, int changed, Object first) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
    }

    /** A restart of a composable that takes nothing but its changed flags (kind 2). */
    public RestartLambda(byte kind, int changed) {
        this(kind, changed, null);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = ComposeStateFlowKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                CustomTabsHelper.CreditCardLinkedScreen((StripeCardPaymentSource) first, composer, flags);
                return Unit.INSTANCE;
            case 18:
                CardLinkUtils.CardLinkedScreen((CreditCardLinkViewModel) first, composer, flags);
                return Unit.INSTANCE;
            case 20:
                CardRegistrationUi.CardRegistrationScreen((CardPaymentClient) first, composer, flags);
                return Unit.INSTANCE;
            case 11:
                CardLinkedScreenKt.CardLinkedScreen((CardLinkedViewModel) first, composer, flags);
                return Unit.INSTANCE;
            case 12:
                CreditCardLinkHelper.CreditCardLinkScreen((PaymentHolder) first, composer, flags);
                return Unit.INSTANCE;
            case 14:
                CreditCardLinkedScreen.CreditCardLinkedScreen((StripeCardRepository) first, composer, flags);
                return Unit.INSTANCE;
            default:
                ImageScreenKt.ImageScreen((ImageViewModel) first, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
