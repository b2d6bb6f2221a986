package unnamed;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;

/**
 * HMAC over a digest with a 64-byte block:
 *
 * H(K XOR opad, H(K XOR ipad, text))
 *
 * The other constructors reuse the instance as a key derivation function or as an image load callback.
 */
public final class HmacDigestGenerator implements MacFunction, DerivationFunction, ImageLoadCallback {

    /**
     * Meaning depends on the constructor: a Digest for HMAC, an HkdfBytesGenerator for derivation,
     * a ShortcutManagerWrapper for image callbacks.
     */
    public final Object digest;
    public int digestSize;
    public Object ipadKey;
    public Object opadKey;

    public HmacDigestGenerator(Digest digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
        // Both pads are one 64-byte block, which fixes the block size used by initialize.
        this.ipadKey = new byte[64];
        this.opadKey = new byte[64];
    }

    @Override
    public final int getMacSize() {
        return digestSize;
    }

    /**
     * Sets the key and prepares the inner and outer pads.
     */
    @Override
    public final void initialize(CipherParams key) {
        byte[] ipad = (byte[]) ipadKey;
        Digest digest = (Digest) this.digest;
        digest.reset();

        /*
         * if key is longer than the digest's block size, it is
         * hashed with the corresponding digest and the result is
         * the actual digested key
         */
        byte[] k = ((KeyParameter)key).key;
        int byteCount = 64;

        // Example: a 100-byte key is hashed down to digestSize bytes, such as 32, and the other 32
        // pad bytes are zeroed.
        if (k.length > byteCount) {
            digest.update(k, 0, k.length);
            digest.doFinal(ipad, 0);

            for (int i = digestSize; i < ipad.length; i++)
                ipad[i] = 0;
        } else {
            System.arraycopy(k, 0, ipad, 0, k.length);

            for (int i = k.length; i < ipad.length; i++)
                ipad[i] = 0;
        }

        // The outer pad starts as a copy of the padded key
        opadKey = new byte[ipad.length];
        // The copy is taken before the 0x36 XOR, so the outer pad is built from the plain padded
        // key.
        System.arraycopy(ipad, 0, (byte[]) opadKey, 0, ipad.length);

        for (int i = 0; i < ipad.length; i++) {
            ipad[i] ^= (byte) 0x36;
        }

        for (int i = 0; i < ((byte[]) opadKey).length; i++) {
            ((byte[]) opadKey)[i] ^= (byte) 0x5C;
        }

        // Feed the inner pad so the digest is ready for the first MAC calculation
        digest.update(ipad, 0, ipad.length);
    }

    @Override
    public final int doFinal(byte[] sub) {
        byte[] buf = new byte[digestSize];
        Digest digest = (Digest) this.digest;
        // Finishes the inner hash over ipad and the message.
        digest.doFinal(buf, 0);
        byte[] out = (byte[]) opadKey;
        digest.update(out, 0, out.length);
        digest.update(buf, 0, buf.length);
        // sub must have room for digestSize bytes.
        int len = digest.doFinal(sub, 0);
        // Re-feeds the inner pad, so the next MAC can start without calling initialize again.
        this.reset();
        return len;
    }

    @Override
    public final void update(byte inb) {
        ((Digest)this.digest).update(inb);
    }

    @Override
    public final void update(byte[] input, int inOff, int len) {
        ((Digest)digest).update(input, inOff, len);
    }

    @Override
    public final void reset() {
        // Reset the underlying digest
        Digest digest = (Digest) this.digest;
        digest.reset();

        // Start the digest back up again with the inner pad
        byte[] ipad = (byte[]) this.ipadKey;
        digest.update(ipad, 0, ipad.length);
    }

    @Override
    public final void init(DerivationParams params) {
        // For derivation the fields take new roles: opadKey holds the algorithm, digestSize the
        // key size, and ipadKey the secret.
        KdfParameters invoker = ((KdfParameters) params);
        this.opadKey = ((SharedSecret) invoker.algorithm);
        this.digestSize = invoker.keySize;
        this.ipadKey = ((byte[]) invoker.secret);
    }

    @Override
    public final void onSuccess(ImageResult value) {
        Bitmap result = ResultUtils.toBitmap(value);
        ShortcutManagerWrapper shortcutManager = (ShortcutManagerWrapper) this.digest;
        ShortcutInfoBuilder builder = new ShortcutInfoBuilder();
        IconCompat icon;
        // A null bitmap still adds the shortcut, just without an icon.
        if (result == null) {
            icon = null;
        } else {
            icon = new IconCompat(1);
            icon.b = result;
        }
        builder.icon = icon;
        // The shortcut id comes from the string kept in opadKey by the shortcut constructor.
        builder.id = ShortcutManagerWrapper.createId((String) opadKey);
        shortcutManager.addDynamic(builder);
        ((ShortcutCallback) ipadKey).onComplete(digestSize, shortcutManager.getList());
    }

    @Override
    public final int generateBytes(byte[] out, int outOffset, int len) {
        // Valid only on an instance built with the MultiTypeHolder2 constructor and then given
        // init.
        HkdfBytesGenerator hkdf = (HkdfBytesGenerator) this.digest;
        MultiTypeHolder vec = new MultiTypeHolder((byte) 1);
        SharedSecret algorithm = (SharedSecret) this.opadKey;
        DerNull derNull = new DerNull();
        vec.addItem(new AlgorithmIdentifier(algorithm, derNull));
        int keySize = this.digestSize;
        // Key size as a 32-bit big-endian value
        byte[] intBytes = {(byte) (keySize >> 24), (byte) (keySize >> 16), (byte) (keySize >> 8), (byte) keySize};
        // Example: keySize 256 encodes as the bytes 00 00 01 00.
        DerOctetString derInt = new DerOctetString(intBytes);
        vec.addItem(new DerTaggedObject(true, 2, derInt));
        try {
            if (false) {
                throw (IOException) null;
            }
            byte[] secret = (byte[]) this.ipadKey;
            byte[] encoded = new DerSequence(vec).getEncoded();
            HkdfParameters hkdfParameters = new HkdfParameters();
            hkdfParameters.salt = secret;
            hkdfParameters.ikm = encoded;
            hkdf.init(hkdfParameters);
        } catch (IOException e) {
            AesCmacProtoAdapter.failWith(StringUtils.newBuilder("unable to initialise kdf: "), e.getMessage());
            return 0;
        }
        return hkdf.generateBytes(out, 0, len);
    }

    @Override
    public final void onError(ImageResult value) { }

    @Override
    public final void onStart(ImageResult value) { }

    /**
     * Leaves the pads null and digestSize 0, so the HMAC methods must not be used on this
     * instance.
     */
    public HmacDigestGenerator(MultiTypeHolder2 kdfDigest) {
        digest = new HkdfBytesGenerator(kdfDigest);
    }

    /**
     * Image-callback role: the fields hold the shortcut id, the callback and the request code
     * instead of HMAC state.
     */
    public HmacDigestGenerator(ShortcutManagerWrapper shortcutManager, String shortcutId, ShortcutCallback callback, int requestCode) {
        this.digest = shortcutManager;
        this.opadKey = shortcutId;
        this.ipadKey = callback;
        this.digestSize = requestCode;
    }
}
