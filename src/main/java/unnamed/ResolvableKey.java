/*
 * A serializable key that holds only a name; on deserialization it is replaced by a KeyDescriptor
 * built from that name.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class ResolvableKey implements Serializable {

    public final String name;

    public ResolvableKey(String str) {
        str.getClass();
        this.name = str;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new KeyDescriptor(null, this.name);
    }
}
