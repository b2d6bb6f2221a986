/*
 * Mutable holder for an array of Slot and one current Slot, both public and null until set.
 */
package unnamed;

public final class SlotHolder implements EcScalarContext {
    public Slot[] slots;
    public Slot current;
}
