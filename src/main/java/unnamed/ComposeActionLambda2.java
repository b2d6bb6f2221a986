/*
 * Re-runs one of three composable calls later, using only a Composer and an Integer, with the
 * other arguments captured when the object was built. The constructor used fixes index at 0, 1 or
 * 2 and spreads its arguments over the shared generic fields. invoke switches on index and casts
 * the fields back to the types that FormContent.show,
 * NotificationComposables.renderSelectionSection or SelectionScreens.show expect. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda2 implements Function2 {
    /**
     * Set by the constructor and never changed: 0 for the FormState overload, 1 for the
     * SspFilterBannerCard overload, 2 for the CardList overload. invoke sends 2, and any other
     * value, to the SelectionScreens branch.
     */
    public final byte index;
    /**
     * Holds a String for index 0, an SspFilterBannerCard for index 1 and a CardList for index 2,
     * and is cast back by branch.
     */
    public final Object firstValue;
    public final boolean enabled;
    public final Object secondValue;
    public final Object thirdValue;
    public final ContextElement modifier;
    public final Function fifthValue;
    public final Function fourthValue;

    public ComposeActionLambda2(ContextElement contextElement, SspFilterBannerCard sspFilterBannerCard, ServiceGroup serviceGroup, FrozenSet frozenSet, Function2 function2, boolean z, Function1 function1, int i) {
        this.index = 1;
        this.modifier = contextElement;
        this.firstValue = sspFilterBannerCard;
        this.secondValue = serviceGroup;
        this.thirdValue = frozenSet;
        this.fourthValue = function2;
        this.enabled = z;
        this.fifthValue = function1;
    }

    public ComposeActionLambda2(ContextElement contextElement, boolean z, String str, FormState formState, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.index = 0;
        this.modifier = contextElement;
        this.enabled = z;
        this.firstValue = str;
        this.secondValue = formState;
        this.thirdValue = function0;
        this.fourthValue = function02;
        this.fifthValue = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch first casts the second argument to Integer, so a non-Integer throws
        // ClassCastException and null throws NullPointerException. Its value is not otherwise
        // used.
        switch (this.index) {
            case 0:
                ((Integer) obj2).getClass();
                FormContent.show(this.modifier, this.enabled, (String) this.firstValue, (FormState) this.secondValue, (Function0) this.thirdValue, (Function0) this.fourthValue, (Function0) this.fifthValue, (Composer) obj, ComposeStateFlowKt.updateChangedFlags(7));
                break;
            case 1:
                ((Integer) obj2).getClass();
                NotificationComposables.renderSelectionSection(this.modifier, (SspFilterBannerCard) this.firstValue, (ServiceGroup) this.secondValue, (FrozenSet) this.thirdValue, (Function2) this.fourthValue, this.enabled, (Function1) this.fifthValue, (Composer) obj, ComposeStateFlowKt.updateChangedFlags(7));
                break;
            default:
                ((Integer) obj2).getClass();
                SelectionScreens.show(this.modifier, (CardList) this.firstValue, (CouponServiceItem) this.secondValue, this.enabled, (Function1) this.fifthValue, (Function0) this.thirdValue, (Function0) this.fourthValue, (Composer) obj, ComposeStateFlowKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 2 stores function1 in fifthValue and its two Function0 values in thirdValue and
     * fourthValue, and invoke passes fifthValue ahead of them.
     */
    public ComposeActionLambda2(ContextElement contextElement, CardList cardList, CouponServiceItem couponServiceItem, boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.index = 2;
        this.modifier = contextElement;
        this.firstValue = cardList;
        this.secondValue = couponServiceItem;
        this.enabled = z;
        this.fifthValue = function1;
        this.thirdValue = function0;
        this.fourthValue = function02;
    }
}
