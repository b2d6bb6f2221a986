/*
 * A single-method contract that maps a Node request to a HandleResult.
 */
package unnamed;

public interface RequestHandler {
    HandleResult handle(Node request);
}
