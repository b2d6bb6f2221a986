/*
 * Adds nothing to its base class and only passes the wrapped source to it.
 */
package unnamed;

public final class PassthroughWrapper extends WrapperBase {
   public PassthroughWrapper(WrappedSource source) {
      super(source);
   }
}
