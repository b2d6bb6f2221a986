/*
 * Holds an event source, a listener registration and a runnable together in final fields that are
 * set only by the constructor.
 */
package unnamed;

public final class RegistrationTask {
   public final EventSource source;
   public final ListenerRegistration listener;
   public final Runnable task;

   public RegistrationTask(EventSource source, ListenerRegistration listener, Runnable task) {
      this.source = source;
      this.listener = listener;
      this.task = task;
   }
}
