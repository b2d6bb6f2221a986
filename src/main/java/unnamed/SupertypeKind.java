/*
 * Enumeration of two kinds: SUPERTYPE and COMMON.
 */
package unnamed;

public enum SupertypeKind {
    SUPERTYPE,
    COMMON;
}
