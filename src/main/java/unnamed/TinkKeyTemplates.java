/*
 * Holds static registration state for the Tink AES-GCM key type, built once when the class is
 * initialized.
 */
package unnamed;

public abstract class TinkKeyTemplates {
    public static final PrimitiveEntry aesGcmKeyManager;
    public static final KeyTypeEntry aesGcmKeyTemplate;
    public static final KeysetHandleFactory keysetHandleFactory;
    public static final KeysetFactory keysetFactory;
    public static final int keyVersion;

    static {
        Class<PassItem> keyClass = PassItem.class;
        Class<AesGcmKeyProto> protoClass = AesGcmKeyProto.class;
        AesCmacProtoAdapter adapter = new AesCmacProtoAdapter((byte) 20);
        aesGcmKeyManager = new PrimitiveEntry(keyClass, protoClass, adapter);
        // The proto serialization is registered during class initialization, before the key type
        // entry for the AesGcmKey type URL is created.
        AesGcmProtoSerialization.register();
        aesGcmKeyTemplate = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmKeyProto.class,
                KeyMaterialKind.SYMMETRIC);
        keysetHandleFactory = new KeysetHandleFactory();
        keysetFactory = new KeysetFactory();
        keyVersion = 2;
    }
}
