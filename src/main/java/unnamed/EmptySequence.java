/*
 * A single shared sequence with no elements: iterating gives the empty iterator and dropping
 * returns the same instance.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, Droppable {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        // Dropping from nothing leaves nothing, so n is not checked.
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
