/*
 * Returns the shared PayloadSerializer instance as this model's serializer.
 */
package unnamed;

public final class Companion2 {
   public final ModelSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
