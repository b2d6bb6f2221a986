/*
 * A lazy-style holder whose value is present from construction, so it always reports initialized;
 * toString gives the value's string, or "null".
 */
package unnamed;

import java.io.Serializable;

public final class InitializedLazy implements KSerializer2, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
