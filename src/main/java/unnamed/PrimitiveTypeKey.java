/*
 * Equality key for a primitive class. Two keys are equal when their primitive classes are equal,
 * and the hash combines that class with WrapperType.class, so equal keys hash alike; toString
 * joins both simple names.
 */
package unnamed;

import java.util.Objects;

public final class PrimitiveTypeKey {
   public final Class primitiveType;

   public PrimitiveTypeKey(Class primitiveType) {
      this.primitiveType = primitiveType;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PrimitiveTypeKey && ((PrimitiveTypeKey) other).primitiveType.equals(this.primitiveType)
              && WrapperType.class.equals(WrapperType.class);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.primitiveType, WrapperType.class);
   }

   @Override
   public final String toString() {
      return StringHelpers.concat(this.primitiveType.getSimpleName(), " with primitive type: ", WrapperType.class.getSimpleName());
   }
}
