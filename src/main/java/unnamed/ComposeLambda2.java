/*
 * A two-argument function whose kind byte chooses one of three composable calls. Each constructor
 * sets kind and fills the six argument slots. invoke casts those slots back to the types that
 * constructor stored and passes the Composer it receives, plus a fixed value from nuc.g0. A slot
 * has no single meaning: arg1 holds a String for kinds 0 and 1 but a Function0 for kind 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * 0 selects DurationRow, 1 selects ConfirmDialog, and any other value selects
     * RentalOrderContent. Only the constructors set it.
     */
    public final byte kind;
    public final ContextElement arg0;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg1;
    public final Object arg2;

    /**
     * Kind 2 variant: the four Function0 callbacks go into arg3, arg4, arg1 and arg5 in that
     * order, matching the positions RentalOrderContent reads them from.
     */
    public ComposeLambda2(ContextElement contextElement, UsageDetail usageDetail, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i10) {
        this.kind = (byte) 2;
        this.arg0 = contextElement;
        this.arg2 = usageDetail;
        this.arg3 = function0;
        this.arg4 = function02;
        this.arg1 = function03;
        this.arg5 = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DurationUtils.DurationRow((DurationValue) this.arg2, (ContextElement) this.arg0, (DurationFormatter) this.arg3, (DurationStyle) this.arg4, (String) this.arg1, (DurationCallback) this.arg5, (Composer) obj, nuc.g0(196609));
                return Unit.INSTANCE;
            case 1:
                RentalScreens.ConfirmDialog((ContextElement) this.arg0, (String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4, (String) this.arg5, (Composer) obj, nuc.g0(7));
                return Unit.INSTANCE;
            default:
                RentalOrderScreen.RentalOrderContent((ContextElement) this.arg0, (UsageDetail) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg1, (Function0) this.arg5, (Composer) obj, nuc.g0(27655));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 variant: the duration value goes into arg2 and the label String into arg1, as case 0
     * expects.
     */
    public ComposeLambda2(DurationValue durationValue, ContextElement contextElement, DurationFormatter durationFormatter, DurationStyle durationStyle, String str, DurationCallback durationCallback, int i10) {
        this.kind = (byte) 0;
        this.arg2 = durationValue;
        this.arg0 = contextElement;
        this.arg3 = durationFormatter;
        this.arg4 = durationStyle;
        this.arg1 = str;
        this.arg5 = durationCallback;
    }

    /**
     * Kind 1 variant: the five strings fill arg1 to arg5 in parameter order.
     */
    public ComposeLambda2(ContextElement contextElement, String str, String str2, String str3, String str4, String str5, int i10) {
        this.kind = (byte) 1;
        this.arg0 = contextElement;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = str4;
        this.arg5 = str5;
    }
}
