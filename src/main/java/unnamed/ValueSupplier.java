/*
 * Produces a value on demand according to the variant byte: 0 wraps owner.value in a new
 * ValueHolder, and any other value returns ValueFactory.create(owner, false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final ValueOwner owner;
    public final byte _variant;

    public ValueSupplier(ValueOwner holder, byte type) {
        this._variant = type; this.owner = holder;
    }

    @Override public final Object invoke() {
        if (this._variant == 0) {
            return new ValueHolder(this.owner.value);
        } else {
            return ValueFactory.create(this.owner, false);
        }
    }
}
