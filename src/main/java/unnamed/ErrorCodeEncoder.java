/*
 * Singleton encoder that writes one field, errorCode, from an ErrorMessage to a ValueWriter. The
 * field descriptor is built once in the static block, from a map keyed by FieldTag with a
 * ClassFactory(1) value.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Consumer2 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        HashMap mapOf = DescriptorBuilder.mapOf(FieldTag.class, new ClassFactory(1));
        errorCodeDescriptor = new FieldDescriptor("errorCode", ConversionUtils.copyUnmodifiable(mapOf));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).writeValue(errorCodeDescriptor, ((ErrorMessage) obj).errorCode);
    }
}
