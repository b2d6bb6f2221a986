/*
 * Value key over a KeyPart and an Integer taken from a PairBuilder; equals and hashCode also
 * include two constant null slots, so both depend only on first and second and stay consistent.
 */
package unnamed;

public final class PairKey {
    public final KeyPart first;
    public final Integer second;

    public PairKey(PairBuilder pair) {
        // These casts throw ClassCastException at construction if the builder holds other types.
        this.first = (KeyPart) pair.first;
        this.second = (Integer) pair.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pair = (PairKey) obj;
        return ObjectsCompat.equal(this.first, pair.first) && ObjectsCompat.equal(this.second, pair.second) && ObjectsCompat.equal(null, null) && ObjectsCompat.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        Integer num = this.second;
        objArr[0] = this.first;
        objArr[1] = num;
        objArr[2] = null;
        objArr[3] = null;
        return ObjectsCompat.hashCode(objArr);
    }
}
