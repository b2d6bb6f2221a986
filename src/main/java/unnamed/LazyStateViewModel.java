/*
 * Creates the state holder lazily, forces it at construction and exposes a stream observing it.
 */
package unnamed;

public final class LazyStateViewModel extends BaseViewModel {
   public final LazyValue lazyState = LazyFactory.create(new StateInitializer((byte)18));
   public final StateStream flow = FlowUtils.observe((StateHolder)this.lazyState.getValue());
}
