/*
 * Resolves to the nullable form of the context's base type.
 */
package unnamed;

public final class ResolutionHelper extends ConstantValueBase {
   @Override
   public final TypeInfo resolve(TypeContext context) {
      SimpleTypeInfo type = context.getTypeFactory().getBaseType().makeNullableInternal(true);
      if (type != null) {
         return type;
      } else {
         // A null result is reported with code 50, and the method then throws.
         NullChecks.report(50);
         throw null;
      }
   }

   public ResolutionHelper(Object value) {
      super(value);
   }
}
