/*
 * ComposerGroup subclass with a shared DEFAULT_VERSION built from major 1, minor 0 and patch 2.
 */
package unnamed;

public final class VersionConstant extends ComposerGroup {
   public static final VersionConstant DEFAULT_VERSION = new VersionConstant(1, 0, 2);

   public VersionConstant(int major, int minor, int patch) {
      super(major, minor, patch);
   }
}
