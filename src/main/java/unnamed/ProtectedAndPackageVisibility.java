/*
 * Singleton visibility kind for protected-and-package members. It is shown with a protected label
 * and normalizes to plain protected.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends VisibilityKind {
   public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

   public ProtectedAndPackageVisibility(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }

   @Override
   public final Integer compareTo(VisibilityKind other) {
      if (other == this) {
         return 0;
      } else if (other == InternalVisibility.INSTANCE) {
         // null means the two visibilities cannot be compared
         return null;
      } else {
         ParamsMap ordering = VisibilityRegistry.ordering;
         // It is wider than private and private-to-this, so it returns 1, and narrower than any
         // other kind, so it returns -1.
         return other != PrivateVisibility.INSTANCE && other != PrivateToThisVisibility.INSTANCE ? -1 : 1;
      }
   }

   @Override
   public final String getDisplayName() {
      return "protected/*protected and package*/";
   }

   @Override
   public final VisibilityKind normalize() {
      return ProtectedVisibility.INSTANCE;
   }
}
