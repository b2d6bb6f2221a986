/*
 * Concrete AbstractRelay that passes the task and value to its superclass unchanged.
 */
package unnamed;

public final class Relay extends AbstractRelay {
    public Relay(Task2 task, Object obj) {
        super(task, obj);
    }
}
