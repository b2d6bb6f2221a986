/*
 * Serializes CountryId values as their int code, under a primitive INT descriptor named CountryId.
 */
package unnamed;

import java.util.Iterator;

public final class CountryIdSerializer implements ValueSerializer {
    public static final CountryIdSerializer INSTANCE = new CountryIdSerializer();
    public static final PrimitiveTypeDescriptor descriptor = DescriptorFactory.primitive("CountryId", PrimitiveKinds.INT);

    @Override // unnamed.ValueSerializer
    public final Object deserialize(ValueDecoder decoder) {
        Object obj;
        int n = decoder.decodeInt();
        // Scans CountryId.entries in order, and the first entry whose code equals the decoded int
        // wins; decoding 7 returns the entry with code 7, or null if no entry has it.
        Iterator it = CountryId.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((CountryId) obj).code == n) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // an unknown code yields null
        return (CountryId) obj;
    }

    @Override // unnamed.ValueSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ValueSerializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        CountryId value = (CountryId) obj;
        // A null value writes nothing at all.
        if (value != null) {
            encoder.encodeInt(value.code);
        }
    }
}
