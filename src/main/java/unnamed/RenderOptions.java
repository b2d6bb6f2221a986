/*
 * Immutable pair of flags, enabled and mirrored, built from a boolean and a bit mask, with
 * equality and hashing over both.
 */
package unnamed;

public final class RenderOptions {
   public final boolean enabled;
   public final boolean mirrored;

   public RenderOptions(boolean enabled, int flags) {
      SecurePolicy policy = SecurePolicy.Inherit;
      // Bit 1 forces enabled on even when false is passed, and bit 2 alone sets mirrored. So
      // (false, 3) gives both true and (true, 0) gives enabled only.
      if ((flags & 1) != 0) {
         enabled = true;
      }

      boolean mirrored;
      if ((flags & 2) != 0) {
         mirrored = true;
      } else {
         mirrored = false;
      }

      this.enabled = enabled;
      this.mirrored = mirrored;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RenderOptions) {
            RenderOptions options = (RenderOptions)other;
            if (this.enabled == options.enabled && this.mirrored == options.mirrored) {
               SecurePolicy policy = SecurePolicy.Inherit;
               if (DpFormatter.areEqual(Float.NaN, Float.NaN) && DpFormatter.areEqual(Float.NaN, Float.NaN)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Only enabled and mirrored vary, and every later term is a constant, so equal options
      // always hash the same.
      int hash = BooleanHashHelper.hashWith(Boolean.hashCode(this.enabled) * 31, 31, this.mirrored);
      // 1231 is Boolean.hashCode(true), 2143289344 is Float.hashCode(Float.NaN).
      return (((((((SecurePolicy.Inherit.hashCode() + hash) * 31 + 1231) * 31 + 1231) * 31 + 2) * 961 + 2143289344) * 31
              + 2143289344) * 31 + 2143289344) * 31;
   }
}
