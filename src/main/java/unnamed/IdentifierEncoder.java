/*
 * Encodes an identified record by writing its identifier under the single field key "identifier",
 * through a shared singleton.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Consumer2 {
    public static final IdentifierEncoder INSTANCE;
    static {
        IdentifierEncoder encoder = new IdentifierEncoder();
        INSTANCE = encoder;
        // The key is assigned in this block although it is declared below it, which Java allows
        // because the field has no initializer of its own.
        IDENTIFIER_KEY = FieldDescriptor.empty("identifier");
    }

    public static final FieldDescriptor IDENTIFIER_KEY;

    @Override
    public final void encode(Object record, Object valueWriter) throws IOException {
        // record must be an IdentifiedRecordImpl, since its identifier field is read through that
        // cast, and valueWriter must be a ValueWriter.
        IdentifiedRecord identified = (IdentifiedRecord) record;
        ((ValueWriter) valueWriter).writeValue(IDENTIFIER_KEY, ((IdentifiedRecordImpl) identified).identifier);
    }
}
