/*
 * Holds one shared IdleDispatcher, created once when the class loads.
 */
package unnamed;

public final class IdleDispatcher extends DispatcherBase {
   public static final IdleDispatcher instance;

   static {
      IdleDispatcher dispatcher = new IdleDispatcher();
      instance = dispatcher;
   }
}
