/*
 * Two actions, BIND and RECHARGE, with no fields or behavior of their own.
 */
package unnamed;

public enum ConnectionAction {
    BIND,
    RECHARGE;
}
