/*
 * Callback contract: one method receiving each Event to handle.
 */
package unnamed;

public interface Handler3 {
    void handle(Event event);
}
