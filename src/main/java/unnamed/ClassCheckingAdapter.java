/*
 * Wraps the adapter held by a HierarchyAdapterFactory so that every read is type-checked against
 * valueType, while writes pass through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ClassCheckingAdapter extends TypeAdapterBase {
    public final HierarchyAdapterFactory delegate;
    public final Class valueType;

    public ClassCheckingAdapter(HierarchyAdapterFactory delegate, Class valueType) {
        this.delegate = delegate;
        this.valueType = valueType;
    }

    @Override
    public final Object read(JsonInput l) throws MalformedURLException, UnknownHostException, JsonReadError {
        Object value = this.delegate.adapter.read(l);
        // A null result skips the check and is returned as is. A non-null value that isInstance
        // rejects fails, and the message carries the reader's current path.
        if (value != null) {
            Class cls = this.valueType;
            if (!cls.isInstance(value)) {
                throw new JsonDecodeException("Expected a " + cls.getName() + " but was " + value.getClass().getName() + "; at path " + l.getPath());
            }
        }
        return value;
    }

    @Override
    public final void write(JsonOutput b, Object value) throws IOException {
        this.delegate.adapter.write(b, value);
    }
}
