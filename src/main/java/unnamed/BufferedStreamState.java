/*
 * Holds the state of one type-walking pass: fixed mode flags and the context, preparer and refiner
 * collaborators, plus a work queue, a visited set and a depth counter. The queue and set start as
 * null and are only created by ensureInitialized, so it must run before clear; prepare passes a
 * non-null node on to the preparer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BufferedStreamState {
    public final boolean primaryMode;
    public final boolean secondaryMode;
    public final TypeContext context;
    public final TypePreparer preparer;
    public final TypeRefiner refiner;
    public ArrayDeque queue;
    public SmallSet visited;
    public int depth;

    public BufferedStreamState(boolean primaryMode, boolean secondaryMode, boolean extraFlag, TypeContext context, TypePreparer preparer, TypeRefiner refiner) {
        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
        this.context = context;
        this.preparer = preparer;
        this.refiner = refiner;
    }

    public final void clear() {
        ArrayDeque arrayDeque = this.queue;
        // getClass() throws NullPointerException when ensureInitialized has not yet created the
        // queue; the set below is checked the same way.
        arrayDeque.getClass();
        arrayDeque.clear();
        SmallSet smallSet = this.visited;
        smallSet.getClass();
        smallSet.clear();
    }

    public final void ensureInitialized() {
        if (this.queue == null) {
            this.queue = new ArrayDeque(4);
        }
        if (this.visited == null) {
            this.visited = new SmallSet();
        }
    }

    public final TypeNode prepare(TypeNode type) {
        // Null nodes are rejected here with NullPointerException before they reach the preparer.
        type.getClass();
        return this.preparer.prepareType(type);
    }
}
