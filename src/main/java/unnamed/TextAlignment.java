/*
 * Three alignment choices: LEFT, CENTER and RIGHT.
 */
package unnamed;

public enum TextAlignment {
    LEFT, CENTER, RIGHT;
}
