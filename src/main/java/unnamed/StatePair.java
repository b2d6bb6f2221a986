/*
 * Immutable pairing of a StateValue with an arbitrary payload, both fixed at construction and
 * exposed through getters.
 */
package unnamed;

public final class StatePair {

    public final StateValue state;
    public final Object payload;

    public StatePair(StateValue state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    public final StateValue getState() {
        return this.state;
    }

    public final Object getPayload() {
        return this.payload;
    }
}
