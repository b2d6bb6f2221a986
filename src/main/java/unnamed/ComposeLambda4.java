/*
 * Composable lambda with two bodies chosen by kind. Kind 0 draws the payment logo icon, wrapped in
 * a box layout node sized by packed's width and height when packed differs from a fixed constant.
 * Kind 1 forwards a float supplier and packed to AnimationHelper.animateValue. Each constructor
 * fixes kind together with the payload type, and invoke casts the payload back to match, so a
 * payload of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final byte kind;
    public final long packed;
    public final Object payload;

    public ComposeLambda4(long packed, Modifier contextElement) {
        this.kind = 0;
        this.packed = packed;
        this.payload = contextElement;
    }

    public ComposeLambda4(FloatSupplier floatSupplier, long packed, int flags) {
        this.kind = 1;
        this.payload = floatSupplier;
        this.packed = packed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        long packed = this.packed;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Modifier contextElement = (Modifier) payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags and bit 0 decide whether the body runs; a
                // skipped call must still reach skipToGroupEnd to keep the group structure in
                // step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (packed != 9205357640488583168L) {
                        // The two branches open groups with different keys, so a switch of packed
                        // between them replaces the other branch's content rather than reusing it.
                        composer.startReplaceableGroup(-1244013944);
                        Modifier sized = MaterialThemeTokens.sizeIn(contextElement, DpSizes.width(packed), DpSizes.height(packed), 0.0f, 0.0f, 12);
                        MeasurePolicy boxAlignment = BackgroundBox.measurePolicy(DefaultValues2.topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localsRef = composer.getCurrentCompositionLocalMap();
                        Modifier combined = DalnenorPaymentLauncher.materialize(composer, sized);
                        Defaults2.defaults.getClass();
                        composer.startNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused and only the setters below apply changes.
                        if (composer.getInserting()) {
                            composer.createNode(UiNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Properties are set in this order, with prepare between the hash and the
                        // modifier, before the icon content is emitted; endNode must follow that
                        // content to balance startNode.
                        NodeUpdater.set(composer, boxAlignment, AppContextUtils.policySetter);
                        NodeUpdater.set(composer, localsRef, AppContextUtils.localsSetter);
                        NodeUpdater.set(composer, hashCode, AppContextUtils.hashSetter);
                        NodeUpdater.prepare(composer);
                        NodeUpdater.set(composer, combined, AppContextUtils.modifierSetter);
                        PaymentScreenKt.PaymentLogoIcon(0, 1, composer, null);
                        composer.endNode();
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1243644858);
                        PaymentScreenKt.PaymentLogoIcon(0, 0, composer, contextElement);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FloatSupplier floatSupplier = (FloatSupplier) payload;
                Composer composer2 = (Composer) obj;
                AnimationHelper.animateValue(floatSupplier, packed, composer2, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
