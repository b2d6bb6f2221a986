/*
 * Names two matching modes, AT_LEAST and EXACT; the enum itself has no behaviour.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST,
    EXACT;
}
