/*
 * A shared DeclarationContainer whose getJavaClass always throws EmbeddedError, so no Java class
 * is ever obtained through it.
 */
package unnamed;

public final class LocalDeclarationClassProvider extends DeclarationContainer {
   public static final LocalDeclarationClassProvider INSTANCE = new LocalDeclarationClassProvider();

   @Override
   public final Class getJavaClass() {
      throw new EmbeddedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
   }
}
