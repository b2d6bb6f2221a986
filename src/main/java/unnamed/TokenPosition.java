/*
 * Three token positions: BEGINNING, MIDDLE and AFTER_DOT.
 */
package unnamed;

public enum TokenPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
