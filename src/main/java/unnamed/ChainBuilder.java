/*
 * Turns its parts into a sequence object. Each element of parts is added in order to a fresh
 * holder, and the wrapped flag chooses a WrappedSequence over a DefiniteSequence.
 */
package unnamed;

public final class ChainBuilder extends BaseAsn1Object {
    public EncodableItem[] parts;
    public boolean wrapped;

    @Override // unnamed.BaseAsn1Object
    public final Asn1Object toPrimitive() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 1);
        int i = 0;
        while (true) {
            EncodableItem[] items = this.parts;
            // parts must not be null, and an empty array gives an empty sequence.
            if (i == items.length) {
                break;
            }
            multiTypeHolder.addItem(items[i]);
            i++;
        }
        if (this.wrapped) {
            return new WrappedSequence(multiTypeHolder);
        }
        return new DefiniteSequence(multiTypeHolder);
    }
}
