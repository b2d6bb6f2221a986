/*
 * Copies a builder's entries and registrations into its own maps, then creates primitives by
 * looking up the pair made of the given object's runtime class and the requested class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap getPrimitive;
    public final HashMap registrations;

    public PrimitiveRegistry(PrimitiveRegistryBuilder registryBuilder) {
        // Copied maps, so entries put into the builder later do not reach this registry.
        this.getPrimitive = new HashMap(registryBuilder.entries);
        this.registrations = new HashMap(registryBuilder.registrations);
    }

    public final Object getPrimitive(MiscUtils miscUtils, Class cls) throws GeneralSecurityException {
        PrimitiveKey primitiveKey = new PrimitiveKey(miscUtils.getClass(), cls);
        HashMap hashMap = this.getPrimitive;
        if (hashMap.containsKey(primitiveKey)) {
            // The stored entry's creator builds the primitive from the given object.
            return ((PrimitiveEntry) hashMap.get(primitiveKey)).creator.create(miscUtils);
        }
        // A pair with no entry throws GeneralSecurityException naming the key.
        throw new GeneralSecurityException("No PrimitiveConstructor for " + String.valueOf(primitiveKey) + " available, see https://developers.google.com/tink/faq/registration_errors");
    }
}
