/*
 * Runnable that runs the wrapped action only when guard accepts the stored mode; a null action
 * makes run a no-op.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
  public final Predicate guard;
  public final byte mode;
  public final Runnable action;

  public ConditionalRunnable(
      Predicate guard, int mode, Runnable action) {
    this.guard = guard;
    // mode is narrowed to a byte, so 300 is stored as 44.
    this.mode = (byte) mode;
    this.action = action;
  }

  @Override
  public final void run() {
    if (guard.test(mode) && action != null) {
      action.run();
    }
  }
}
