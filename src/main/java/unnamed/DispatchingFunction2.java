/*
 * Wraps one of nine composable calls as a two-argument function. The constructor captures two
 * objects and a boolean. invoke takes a Composer and an Integer, casts the captured objects to the
 * types that kind selects, calls the matching composable and always returns Unit. The kind byte is
 * fixed at construction, so an instance routes every call the same way.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 7 each pick a specific call, and any other value
     * falls to the default ResultPanel branch.
     */
    public final byte kind;
    /**
     * First captured argument; its type depends on kind, for example Modifier for 0 and 7, String
     * for 1 and TextDirection in the default branch.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * Other captured argument: usually a callback (Function0, Function1 or ToggleHandler), a
     * String for kind 7 and a ProcessResult in the default branch.
     */
    public final Object secondary;

    public DispatchingFunction2(Object obj, boolean z, Object obj2, int i, byte b) {
        this.kind = b;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    /**
     * Fills the same fields as the constructor above; only the parameter order differs, so callers
     * can pass the boolean first.
     */
    public DispatchingFunction2(boolean z, Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes kind 2, so invoke passes this option model, callback and flag to
     * TipsDialogs.showConfirmSheet.
     */
    public DispatchingFunction2(NotificationOption sheetModel, Function1 function1, boolean z, int i) {
        this.kind = (byte) 2;
        this.primary = sheetModel;
        this.secondary = function1;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals once and each branch casts them, so a kind that does not
        // match the captured types surfaces here as a ClassCastException.
        byte b = this.kind;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        boolean z = this.flag;
        switch (b) {
            case 0:
                // The Integer argument is cast and dereferenced only to reject null or a
                // non-Integer. Its value is not used: each branch passes a fixed constant through
                // updateChangedFlags instead.
                Modifier contextElement = (Modifier) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentScreens2.AgreementCheckbox(contextElement, z, function1, composer, ComposeStateFlowKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj4;
                ToggleHandler toggleHandler = (ToggleHandler) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LabelComposables.LabeledToggle(str, z, toggleHandler, composer2, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                NotificationOption sheetModel = (NotificationOption) obj4;
                Function1 function12 = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TipsDialogs.showConfirmSheet(sheetModel, function12, z, composer3, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                StatusCardModel contentModel = (StatusCardModel) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.ConditionalContent(contentModel, z, function0, composer4, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Alert alert = (Alert) obj4;
                Function1 function13 = (Function1) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 4 and the default branch pass the boolean first, matching the parameter
                // order of AlertBanner and ResultPanel.
                AlertComposables.AlertBanner(z, alert, function13, composer5, ComposeStateFlowKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                ButtonState buttonModel = (ButtonState) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentComposables.PrimaryButton(buttonModel, z, function02, composer6, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ContactDetails actionCardModel = (ContactDetails) obj4;
                Function0 function03 = (Function0) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                RentalScreens2.ActionCard(actionCardModel, z, function03, composer7, ComposeStateFlowKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                Modifier contextElement2 = (Modifier) obj4;
                String str2 = (String) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContextComposables.ContextLabel(contextElement2, z, str2, composer8, ComposeStateFlowKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 lands here, so it is treated as a ResultPanel call rather
            // than rejected.
            default:
                TextDirection textDirection = (TextDirection) obj4;
                ProcessResult processResult = (ProcessResult) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResultComposables.ResultPanel(z, textDirection, processResult, composer9, ComposeStateFlowKt.updateChangedFlags(519));
                return Unit.INSTANCE;
        }
    }
}
