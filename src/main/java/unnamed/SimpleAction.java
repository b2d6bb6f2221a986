/*
 * Base type whose subclasses supply a single no-argument run action.
 */
package unnamed;

public abstract class SimpleAction {
   public abstract void run();
}
