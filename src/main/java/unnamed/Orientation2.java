/*
 * Enumerates the two orientation values, horizontal and vertical.
 */
package unnamed;

public enum Orientation2 {
    Horizontal,
    Vertical;
}
