/*
 * Three output modes: pretty, debug, or none at all.
 */
package unnamed;

public enum PrintMode {
    PRETTY,
    DEBUG,
    NONE
}
