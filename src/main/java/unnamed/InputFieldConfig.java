/*
 * Holds two ints, an ApiClient, three handlers and a node state, all fixed at construction and
 * exposed through the AdapterHost getters. reset runs the action handler on the node state's
 * current snapshot.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldConfig implements AdapterHost {
    public final int minLength;
    public final int maxLength;
    public final ApiClient attributes;
    public final SelectHandler onSelect;
    public final ChangeHandler onChange;
    public final ActionHandler action;
    public final NodeState state;

    public InputFieldConfig(
            int minLength,
            int maxLength,
            ApiClient map,
            SelectHandler startHook,
            ChangeHandler messageHandler,
            ActionHandler sizeAction,
            NodeState nodeState) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.attributes = map;
        this.onSelect = startHook;
        this.onChange = messageHandler;
        this.action = sizeAction;
        this.state = nodeState;
    }

    @Override
    public final void reset() {
        // The snapshot is read when reset is called, so each call passes whatever the node state
        // holds at that moment.
        NodeSnapshot snapshot = this.state.snapshot;
        this.action.invoke(snapshot);
    }

    @Override
    public final Map getHeaders() {
        // Returning the ApiClient where a Map is declared means ApiClient must be assignable to
        // Map.
        return this.attributes;
    }

    @Override
    public final Function1 getStartHook() {
        return this.onSelect;
    }

    @Override
    public final Function2 getMessageHandler() {
        return this.onChange;
    }

    @Override
    public final int getMaxRetries() {
        // getMaxRetries returns the second constructor int (maxLength), and getTimeoutMillis
        // returns the first (minLength).
        return this.maxLength;
    }

    @Override
    public final int getTimeoutMillis() {
        return this.minLength;
    }
}
