/*
 * Wraps a ComponentHost: the host's root goes to the CodedWriter parent, and getDefaultState
 * returns the host's state after an initialization check.
 */
package unnamed;

public abstract class AbstractDelegate extends CodedWriter {
   public final ComponentHost delegate;

   public AbstractDelegate(ComponentHost delegate) {
      super(delegate.root);
      PreconditionUtils.checkNotNull(delegate);
      this.delegate = delegate;
   }

   public final ComponentState getDefaultState() {
      ComponentState state = this.delegate.state;
      ComponentHost.checkInitialized(state);
      return state;
   }
}
