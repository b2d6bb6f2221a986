/*
 * Holds one shared state object created by MutableFlagFactory from 0.
 */
package unnamed;

public abstract class ZeroStateHolder {
    public static final StateObject defaultState = MutableFlagFactory.create(0);
}
