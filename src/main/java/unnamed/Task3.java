/*
 * Abstract base joining DensityScope and TaskHandle; subclasses define execute.
 */
package unnamed;

public abstract class Task3 implements DensityScope, TaskHandle {
   public abstract void execute();
}
