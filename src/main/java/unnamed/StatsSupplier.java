/*
 * Reads one figure from a StatsHolder's stats each time it is invoked; the byte kind picks min,
 * current, or max minus base.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StatsSupplier implements Function0 {
    public final byte kind;
    public final StatsHolder holder;

    public StatsSupplier(StatsHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.holder.stats.getMin();
            case 1:
                return this.holder.stats.getCurrent();
            // Any kind other than 0 or 1, negatives included, lands here. For example, max 10 and
            // base 4 give 6.0f.
            default:
                return (float) (this.holder.stats.getMax() - this.holder.stats.getBase());
        }
    }
}
