/*
 * Value wrapper around a signature string: equality and hashing follow the string's content, and
 * toString wraps it as MemberSignature(signature=...).
 */
package unnamed;

public final class MemberSignature {
    public final String signature;
    
    public MemberSignature(String signature) {
        this.signature = signature;
    }
    
    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof MemberSignature
                && signature.equals(((MemberSignature) other).signature));
    }
    
    @Override
    public int hashCode() {
        return signature.hashCode();
    }
    
    @Override
    public String toString() {
        return StringBuilderUtils.appendClosing(
                new StringBuilder("MemberSignature(signature="),
                signature,
                ')');
    }
}
