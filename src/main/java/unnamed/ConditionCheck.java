/*
 * Content scope whose evaluate asks the owner whether more content remains for the interval in the
 * held reference, passing the flag fixed at construction.
 */
package unnamed;

public final class ConditionCheck implements ContentScope {
    public final IntervalOwner owner;
    public final CoroutineRef ref;
    public final byte flag;

    public ConditionCheck(IntervalOwner owner, CoroutineRef interval, int i) {
        this.owner = owner;
        this.ref = interval;
        this.flag = (byte) i;
    }

    @Override
    public final boolean evaluate() {
        // The reference's value is read on every call, not captured once, and must be an
        // IntInterval or the cast throws.
        return owner.hasMoreContent((IntInterval) ref.value, flag);
    }
}
