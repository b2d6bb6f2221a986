/*
 * Derives key material from the password, salt and iterationCount fields inherited from
 * ParametersGenerator, with the scheme picked by type. Both generateDerivedParameters overloads
 * divide bit sizes by 8, derive that many bytes and wrap them as a KeyParameter or a ParamsWithIv.
 * The engine must hold what the scheme casts it to: an Hmac for type 2, an ExtendedDigest for type
 * 1 and a ResettableDigest for type 0.
 */
package unnamed;

// type 0 chains a resettable digest, type 1 iterates a single digest, type 2 uses an HMAC
public final class PbeParametersGenerator extends ParametersGenerator {
   public Object engine;
   public final byte type;

   /**
    * Only type 2 builds its engine here; for types 0 and 1 the engine field must be assigned
    * before deriving, as the digest constructor does for type 1.
    */
   public PbeParametersGenerator(byte type) {
      this.type = type;
      switch(type) {
         case 0:
            break;
         case 1:
            return;
         case 2:
            DigestInstance digest = new DigestInstance();
            this.engine = new Hmac(digest);
            break;
         default:
            return;
      }

   }

   public PbeParametersGenerator(ExtendedDigest digest) {
      super();
      this.type = 1;
      this.engine = digest;
   }

   /**
    * Hashes password then salt once, then feeds each output back in; with iterationCount 3 the
    * digest runs three times. The output is always one digest long, so type 1 rejects larger
    * requests.
    */
   public final byte[] iterateDigest() {
      ExtendedDigest digest = (ExtendedDigest)this.engine;
      byte[] result = new byte[digest.getDigestSize()];
      digest.update(this.password, 0, this.password.length);
      digest.update(this.salt, 0, this.salt.length);
      digest.doFinal(result, 0);

      for(int count = 1; count < this.iterationCount; ++count) {
         digest.update(result, 0, result.length);
         digest.doFinal(result, 0);
      }

      return result;
   }

   public final byte[] deriveWithDigest(int length) {
      ResettableDigest digest = (ResettableDigest)this.engine;
      digest.getClass();
      // Each round yields 16 bytes, so a 40-byte request copies 16, 16, then 8. Between rounds the
      // digest is reset and seeded with the previous output before password and salt are hashed
      // again.
      byte[] buf = new byte[16];
      byte[] key = new byte[length];
      int offset = 0;

      while(true) {
         digest.update(this.password, 0, this.password.length);
         digest.update(this.salt, 0, this.salt.length);
         digest.doFinal(buf, 0);
         int numCopy = length > 16 ? 16 : length;
         System.arraycopy(buf, 0, key, offset, numCopy);
         offset += numCopy;
         length -= numCopy;
         if (length == 0) {
            return key;
         }

         digest.reset();
         digest.update(buf, 0, 16);
      }
   }

   public final byte[] deriveWithHmac(int length) {
      Hmac hmac = (Hmac)this.engine;
      int hLen = hmac.blockSize;
      // Ceiling division: for length 40 and hLen 32, dkLen is 2 and key holds 64 bytes; callers
      // wrap only the leading bytes they asked for.
      int dkLen = (length + hLen - 1) / hLen;
      byte[] key = new byte[dkLen * hLen];

      for(int u = 1; u <= dkLen; ++u) {
         // The block index, big-endian, follows the salt so each block's first HMAC input differs.
         byte[] iBuf = new byte[]{(byte)(u >>> 24), (byte)(u >>> 16), (byte)(u >>> 8), (byte)u};
         byte[] password = this.password;
         byte[] salt = this.salt;
         int count = this.iterationCount;
         int off = (u - 1) * hLen;
         byte[] t = new byte[hLen];
         KeyParameter param = new KeyParameter(password);
         hmac.init(param);
         if (salt != null) {
            hmac.update(salt, 0, salt.length);
         }

         hmac.update(iBuf, 0, 4);
         hmac.doFinal(t);
         System.arraycopy(t, 0, key, off, hLen);
         // Checked only after the first block is written; a zero count logs and returns null.
         if (count == 0) {
            Logger4.error("iteration count must be at least 1.");
            return null;
         }

         // Each further round re-keys with the password, HMACs the previous output and XORs it
         // into this block, so the block ends as the XOR of count HMAC outputs.
         for(int j = 1; j < count; ++j) {
            hmac.init(param);
            hmac.update(t, 0, hLen);
            hmac.doFinal(t);

            for(int k = 0; k != hLen; ++k) {
               key[off + k] ^= t[k];
            }
         }
      }

      return key;
   }

   @Override
   public final CipherParams generateDerivedMacParameters(int keySize) {
      // Every type delegates to the single-size overload, so MAC parameters never carry an IV.
      switch(this.type) {
         case 0:
            return this.generateDerivedParameters(keySize);
         case 1:
            return this.generateDerivedParameters(keySize);
         default:
            return this.generateDerivedParameters(keySize);
      }
   }

   @Override
   public final CipherParams generateDerivedParameters(int keySize, int ivSize) {
      int key;
      int iv;
      int totalSize;
      byte[] derived;
      switch(this.type) {
         case 0:
            key = keySize / 8;
            iv = ivSize / 8;
            totalSize = key + iv;
            derived = this.deriveWithDigest(totalSize);
            // ParamsWithIv receives the whole array plus the key and IV lengths; with keySize 128
            // and ivSize 64, 24 bytes are derived and the KeyParameter covers the first 16.
            return new ParamsWithIv(new KeyParameter(derived, 0, key), derived, key, iv);
         case 1:
            key = keySize / 8;
            iv = ivSize / 8;
            totalSize = key + iv;
            ParamsWithIv params;
            // Type 1 supplies only one digest output, so a request over the digest size logs and
            // returns null.
            if (totalSize <= ((ExtendedDigest)this.engine).getDigestSize()) {
               byte[] derivedKey = this.iterateDigest();
               params = new ParamsWithIv(new KeyParameter(derivedKey, 0, key), derivedKey, key, iv);
            } else {
               Logger4.error(StringUtils2.format(totalSize, "Can't generate a derived key ", " bytes long."));
               params = null;
            }

            return params;
         default:
            key = keySize / 8;
            iv = ivSize / 8;
            totalSize = key + iv;
            derived = this.deriveWithHmac(totalSize);
            return new ParamsWithIv(new KeyParameter(derived, 0, key), derived, key, iv);
      }
   }

   @Override
   public final CipherParams generateDerivedParameters(int keySize) {
      int keyLength;
      byte[] derived;
      switch(this.type) {
         case 0:
            keyLength = keySize / 8;
            derived = this.deriveWithDigest(keyLength);
            return new KeyParameter(derived, 0, keyLength);
         case 1:
            keyLength = keySize / 8;
            KeyParameter param;
            if (keyLength <= ((ExtendedDigest)this.engine).getDigestSize()) {
               byte[] derivedKey = this.iterateDigest();
               param = new KeyParameter(derivedKey, 0, keyLength);
            } else {
               Logger4.error(StringUtils2.format(keyLength, "Can't generate a derived key ", " bytes long."));
               param = null;
            }

            return param;
         default:
            keyLength = keySize / 8;
            derived = this.deriveWithHmac(keyLength);
            return new KeyParameter(derived, 0, keyLength);
      }
   }
}
