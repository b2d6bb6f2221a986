/*
 * Names a hash algorithm through three shared constants whose toString returns the stored name,
 * such as SHA384.
 */
package unnamed;

public final class HashAlgorithm
{
    public static final HashAlgorithm SHA256;
    public static final HashAlgorithm SHA384;
    public static final HashAlgorithm SHA512;
    public final String name;
    
    static {
        SHA256 = new HashAlgorithm("SHA256");
        SHA384 = new HashAlgorithm("SHA384");
        SHA512 = new HashAlgorithm("SHA512");
    }
    
    /**
     * The constructor is public and equals is not overridden. Two instances with the same name are
     * still different objects.
     */
    public HashAlgorithm(final String name) {
        this.name = name;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
