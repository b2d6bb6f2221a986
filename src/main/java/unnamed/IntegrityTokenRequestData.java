/*
 * Value class for a Play Integrity token request with a nonce and an optional cloud project
 * number. Equality, hashing and the text form are all built from these two fields.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestData extends IntegrityTokenRequest {

    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequestData(String nonce, Long cloudProjectNumber) {
        super(0);
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any IntegrityTokenRequest whose nonce matches and whose project number is equal
        // or also null; an IntegrityTokenRequestData goes through the same test.
        if (o != this) {
            boolean z = false;
            if ((o instanceof IntegrityTokenRequest)) {
                IntegrityTokenRequest that = (IntegrityTokenRequest) o;
                if (this.nonce.equals(that.nonce())) {
                    Long l = this.cloudProjectNumber;
                    z = l != null ? l.equals(that.cloudProjectNumber()) : that.cloudProjectNumber() == null;
                }
            }
            if (!(o instanceof IntegrityTokenRequestData)) {
                return z;
            } else if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nonce is dereferenced without a check, so it must be non-null here and in equals.
        int h = nonce.hashCode();
        Long l = this.cloudProjectNumber;
        // Uses the XOR-and-multiply pattern with 1000003, and a null project number contributes 0.
        return (((h ^ 1000003) * 1000003) ^ (l == null ? 0 : l.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        String obj1 = nonce;
        Long obj2 = cloudProjectNumber;
        // Network is always printed as null.
        return ((("IntegrityTokenRequest{nonce=" + obj1 + ", cloudProjectNumber=") + obj2) + ", network=null") + "}";
    }
}
