/*
 * Pairs AES key parameters with the secret bytes they describe. create admits a pair only when the
 * parameters' keySizeBytes equals the secret's byte length, and createBinding exposes the
 * parameters.
 */
package unnamed;

public final class AesKeyHandle extends MiscUtils {
    public final ResultCallback4 keyData;
    public final KeyParameters key;

    public AesKeyHandle(KeyParameters parameters, ResultCallback4 secret) {
        this.key = parameters;
        this.keyData = secret;
    }

    public static AesKeyHandle create(KeyParameters parameters, ResultCallback4 secret) {
        if (parameters.keySizeBytes == ((HelperResult) secret.bytes).data.length) {
            return new AesKeyHandle(parameters, secret);
        }
        Logger5.fail("Key size mismatch");
        // Reached only if Logger5.fail returns, so callers of create must handle null.
        return null;
    }

    @Override // unnamed.MiscUtils
    public final KeyParametersBase createBinding() {
        return this.key;
    }
}
