/*
 * A two-argument composable function whose behavior is fixed by the discriminator byte given at
 * construction; target and fromExternalIndex are read differently per case. Case 0 treats target
 * as a Modifier and renders BackgroundBox with changed flags built from fromExternalIndex | 1,
 * ignoring the incoming flags. Any other value treats target as a BaseScreen and renders the item
 * at fromExternalIndex through the renderer of the table slot that holds it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final
class ScreenLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Object target = this.target;
        switch (discriminator) {
            default: {
                BaseScreen baseScreen = (BaseScreen) target;
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2, e.g. 6
                // gives false and 7 gives true. shouldExecute decides from that and bit 0 whether
                // to render or skip the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DynamicValueHolder nullableSlot = baseScreen.owner.table.find(fromExternalIndex);
                    ItemContentLambda renderer = ((RendererHolder) nullableSlot.holder).renderer;
                    // The renderer gets an index relative to the found slot: with
                    // fromExternalIndex 12 and a slot offset of 10, it receives 2.
                    renderer.invoke(SlotKind.DEFAULT, Integer.valueOf(fromExternalIndex - nullableSlot.offset), composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Modifier contextElement = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) changedObj).intValue();
                BackgroundBox.render(contextElement, composer, ComposeStateFlowKt.changedFlags(fromExternalIndex | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenLambda(byte b, int i, Object obj) {
        this.discriminator = b;
        this.target = obj;
        this.fromExternalIndex = i;
    }

    public final byte discriminator;
    public final int fromExternalIndex;
    public final Object target;
}
