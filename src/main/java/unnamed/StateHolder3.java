/*
 * Wraps one StateSource, failing at once with NullPointerException on null.
 */
package unnamed;

public final class StateHolder3 {
   public final StateSource state;

   public StateHolder3(StateSource state) {
      state.getClass();
      this.state = state;
   }
}
