/*
 * Keeps one shared instance, created at class load, that hands the Kotlin class of SerializedBase
 * to TypeHolderBase.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeHolder extends TypeHolderBase {
   public static final TypeHolder INSTANCE = new TypeHolder(Reflection.getOrCreateKotlinClass(SerializedBase.class));

   public TypeHolder(KClass type) {
      super(type);
   }
}
