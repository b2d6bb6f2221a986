/*
 * Tracks snapshot changes for at most one flow subscriber. The constructor adds an observer to the
 * global SnapshotContext list under its lock and keeps a handle, which release disposes.
 * createListener accepts one subscriber and returns the same shared handler each time. detach
 * publishes the pending value and swaps the pending change set into head, keeping the old head set
 * as the next pending buffer. attach, bind and release clear this state in different amounts.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionManager extends SnapshotFlowManager {
    public Object lastValue;
    public Object pendingValue;
    public ChangeSet pending;
    public ChangeSet head;
    public FlowSubscriber subscription;

    public final ObserverHandle observerHandle;
    public final TaggedLambda subscriptionHandler = new TaggedLambda(this, (byte) 12);

    public SingleSubscriptionManager() {
        ObserverLambda observer = new ObserverLambda(this, (byte) 14);
        SnapshotContext.checkState(SnapshotContext.root);
        synchronized (SnapshotContext.lock) {
            // plus builds a new list, so the shared list is replaced as a whole and never changed
            // in place.
            SnapshotContext.observers = CollectionsKt.plus((Collection) SnapshotContext.observers, observer);
        }
        this.observerHandle = new ObserverHandle(observer, (byte) 7);
    }

    @Override
    public final void attach(FlowSubscriber observer) {
        pendingValue = null;
        pending = null;
    }

    @Override
    public final void detach() {
        // The inherited value field is the lock that both detach and release hold when changing
        // published fields.
        Object lock = value;
        synchronized (lock) {
            lastValue = pendingValue;
            if (pending == null) {
                head = null;
            } else {
                // swap the pending set in and keep the old one for reuse
                ChangeSet snapshot = head;
                // With no head yet, a new set is made so the swap below always leaves a non-null
                // pending buffer.
                if (snapshot == null) {
                    ChangeSet emptySet = ChangeSets.EMPTY_SET;
                    snapshot = new ChangeSet();
                    head = snapshot;
                }
                head = pending;
                pending = snapshot;
            }
        }
    }

    @Override
    public final void release() {
        // The observer handle is disposed first. The pending fields are then cleared outside the
        // lock, and the published ones inside it.
        observerHandle.dispose();
        this.pendingValue = null;
        this.pending = null;
        Object lock = value;
        synchronized (lock) {
            this.subscription = null;
            this.lastValue = null;
            this.head = null;
        }
    }

    @Override
    public final Function1 createListener(FlowSubscriber observer) {
        // The same subscriber may ask repeatedly. A different one while one is registered goes to
        // StateChecks.illegalState.
        if (subscription != null && !subscription.equals(observer)) {
            StateChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        subscription = observer;
        return subscriptionHandler;
    }

    @Override
    public final void bind(FlowSubscriber observer) {
        // Clearing the pending data before detach means detach sets both lastValue and head to
        // null.
        subscription = null;
        pendingValue = null;
        pending = null;
        detach();
    }
}
