/*
 * Supplies default values for lazily created state. invoke switches on the kind byte and, for most
 * kinds, builds a new object (Compose state holders, flows, pairs, lists), so each call yields a
 * separate instance. Kind 3 also navigates before returning Unit, and unknown kinds return Unit.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import com.minebex.chargespot.core.component.account.ThirdLoginType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DefaultValueProvider2 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; kinds 0 to 28 each have a case.
     */
    public final byte i;
    
    
    public DefaultValueProvider2(byte kind) {
        i = kind;
    }
    
    @Override
    public final Object invoke() {
        switch(i) {
            // Zero pairs serve as starting offsets and indices.
            case 28: {
                return new OffsetPair(0, 0);
            }
            case 27: {
                return new IndexPair(0, 0);
            }
            case 26: {
                // The names are matched to the ThirdLoginType constants by position, so their
                // order must follow values(). Each constant gets a null annotation array.
                return SourceLockerDelegate.buildEnumConverter("com.minebex.chargespot.core.component.account.ThirdLoginType", ThirdLoginType.values(), new String[]{"facebook", "google", "wechat", "mobile"}, new java.lang.annotation.Annotation[][]{null, null, null, null});
            }
            case 25: {
                // The tag is the language alone when the country is empty, such as "fr", and
                // language_country otherwise, such as "en_US".
                java.util.Locale locale1 = LocaleUtils.current();
                
                return ComposeUtilsKt.stateOf(locale1.getCountry().length() == 0 ?
                        locale1.getLanguage()
                        : StringConcat.concat(locale1.getLanguage(), "_", locale1.getCountry()));
                
            }
            case 24: {
                // Compares the device brand exactly, including case.
                return Boolean.valueOf(android.os.Build.BRAND.equals("google"));
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 22: {
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            }
            case 21: {
                return ComposeUtilsKt.stateOf("");
            }
            case 20: {
                // Several kinds share these flow settings, but each call creates a new flow.
                return SharedFlows.create(0, 7, null);
            }
            case 19: {
                return StateFlowKt.MutableStateFlow(new Status2());
            }
            case 18: {
                return ComposeUtilsKt.stateOf(null);
            }
            case 17: {
                return ComposeUtilsKt.stateOf(null);
            }
            case 16: {
                return ComposeUtilsKt.stateOf(null);
            }
            case 15: {
                return new ArrayList();
            }
            case 14: {
                return ComposeUtilsKt.stateOf("");
            }
            case 13: {
                return SharedFlows.create(0, 7, null);
            }
            case 12: {
                return SharedFlows.create(0, 7, null);
            }
            case 11: {
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
            }
            case 10: {
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
            }
            case 9: {
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
            }
            case 8: {
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
            }
            case 7: {
                return SharedFlows.create(0, 7, null);
            }
            case 6: {
                return StateFlowKt.MutableStateFlow(new InvoiceInfo(InvoiceType.InvoiceTypeIndividualInvoice, InvoiceVehicleType.InvoiceVehicleTypeVip, null, null, null, null));
            }
            case 5: {
                return StateFlowKt.MutableStateFlow(null);
            }
            case 4: {
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
            }
            case 3: {
                // Side effect on every invoke: opens the invite route with no extra arguments,
                // then returns Unit.
                RouteBuilder.from("chargespot://invite").navigate(null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                return ComposeUtilsKt.stateOf("");
            }
            case 1: {
                return SharedFlows.create(0, 7, null);
            }
            case 0: {
                return SharedFlows.create(0, 7, null);
            }
            default:
                // Any kind without a case, like kind 23, yields Unit.
                return Unit.INSTANCE;
        }
    }
}
