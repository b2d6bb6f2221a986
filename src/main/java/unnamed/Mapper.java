/*
 * Single-method contract that turns an arbitrary object into a Task2.
 */
package unnamed;

public interface Mapper {
    Task2 apply(Object obj);
}
