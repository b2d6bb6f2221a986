/*
 * Supplier that computes a width from two floats and wraps it in a DpFormatter on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WidthSupplier implements Function0 {
    public final float factor;
    public final float multiplier;

    public WidthSupplier(float factor, float multiplier) {
        this.factor = factor;
        this.multiplier = multiplier;
    }

    @Override
    public final Object invoke() {
        // factor times multiplier minus 12; with factor 2 and multiplier 10 this gives 20 - 12 =
        // 8. The added zeros do not change the value.
        float value = factor * multiplier + 0.0F - 12.0F + 0.0F;
        return new DpFormatter(value);
    }
}
