/*
 * Sink that writes typed values keyed by a field descriptor. Each call returns a ValueWriter so
 * writes can be chained, and any write may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;

    ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException;

    ValueWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ValueWriter writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    /**
     * Used for values without a dedicated primitive overload, such as objects or boxed values.
     */
    ValueWriter writeValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
