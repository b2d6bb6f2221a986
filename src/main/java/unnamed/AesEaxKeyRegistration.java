/*
 * Static setup registers a PrimitiveEntry from TopUpRequest to AeadPrimitive, ensures TinkInit has
 * run, then publishes a symmetric AES-EAX key type descriptor and a key creator.
 */
package unnamed;

public abstract class AesEaxKeyRegistration {
    public static final PrimitiveEntry keyManager;

    public static final KeyTypeDescriptor keyTemplateInfo;

    public static final AesEaxKeyCreator keyCreator;

    static {
        keyManager = new PrimitiveEntry(TopUpRequest.class, AeadPrimitive.class, new AesCmacProtoAdapter((byte) 15));
        TinkInit.ensureInitialized();
        keyTemplateInfo = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesEaxKey", AeadPrimitive.class, KeyMaterialType.SYMMETRIC);
        keyCreator = new AesEaxKeyCreator();
    }
}
