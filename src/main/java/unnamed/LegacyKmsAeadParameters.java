/*
 * Value object for AEAD parameters naming a KMS key URI and an output variant. Equality, hashing
 * and text all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParams {
   public final String keyUri;
   public final KmsVariant variant;

   public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
      this.keyUri = keyUri;
      this.variant = variant;
   }

   @Override
   public final boolean hasIdRequirement() {
      boolean required;
      // Every variant other than NO_PREFIX reports that keys need an id.
      if (this.variant != KmsVariant.NO_PREFIX) {
         required = true;
      } else {
         required = false;
      }

      return required;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof LegacyKmsAeadParameters) {
         LegacyKmsAeadParameters parameters = (LegacyKmsAeadParameters)other;
         // The URI is compared with equals on the other object's keyUri, so that field must be
         // non-null. The variant is compared by identity.
         if (parameters.keyUri.equals(this.keyUri) && parameters.variant == this.variant) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The class object joins the hash so it differs from other types hashing the same two
      // fields.
      return Objects.hash(new Object[]{LegacyKmsAeadParameters.class, this.keyUri, this.variant});
   }

   @Override
   public final String toString() {
      String variantText = String.valueOf(this.variant);
      return StringUtils2.join("LegacyKmsAead Parameters (keyUri: ", this.keyUri, ", variant: ", variantText, ")");
   }
}
