/*
 * Abstract KeySpec base that carries a KeyParameters object for its subclasses.
 */
package unnamed;

import java.security.spec.KeySpec;

public abstract class WrappedKeySpec implements KeySpec
{
    public final KeyParameters params;
    
    public WrappedKeySpec(final KeyParameters params) {
        this.params = params;
    }
}
