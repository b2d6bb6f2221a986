/*
 * Wraps a LayoutContent and a mode byte as a no-argument function that returns a Boolean made by
 * comparing float values. Mode 0 tests whether value is below maxValue, and any other mode tests
 * whether value is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatComparisonInvoker implements Function0 {
    public final byte mode;
    public final LayoutContent operands;

    public FloatComparisonInvoker(LayoutContent content, byte mode) {
        this.mode = mode;
        this.operands = content;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean result = false;
        LayoutContent operands = this.operands;
        // Example: value 3.0 with maxValue 5.0 gives true in mode 0, and value 0.0 gives false in
        // the other modes because the test is strict.
        switch (mode) {
            case 0:
                if (operands.value.getFloatValue() < operands.maxValue.getFloatValue()) {
                    result = true;
                }
                break;
            default:
                if (operands.value.getFloatValue() > 0.0F) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
