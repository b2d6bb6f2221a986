/*
 * Two request kinds, RECHARGE and TOP_UP.
 */
package unnamed;

public enum TopUpType {
    RECHARGE,
    TOP_UP;

    TopUpType() {
    }
}
