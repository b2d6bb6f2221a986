/*
 * Provides one shared instance carrying SpecBase's behavior with no changes.
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
   public static final DefaultSpec INSTANCE = new DefaultSpec();
}
