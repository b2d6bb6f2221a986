/*
 * FlagHolder that always reports not flagged and returns the value it was built with.
 */
package unnamed;

public final class FalseFlagHolder implements FlagHolder {
    public final HeldValue value;

    public FalseFlagHolder(HeldValue heldValue) {
        this.value = heldValue;
    }

    @Override
    public final boolean isFlagged() {
        return false;
    }

    @Override
    public final HeldValue value() {
        return this.value;
    }
}
