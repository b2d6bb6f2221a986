/*
 * Exposes one of several source shapes as an Iterable, chosen by the mode byte: 0 for an object
 * array, 1 for a CopyOnWriteArrayList, 2 for a Sequence and anything else for a linked node chain.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.sequences.Sequence;

public final class MultiSourceIterable implements Iterable, KeyValueMarker {
    public final byte mode;
    public final Object source;

    public MultiSourceIterable(Object source, byte b) {
        mode = b;
        this.source = source;
    }

    /**
     * Starts in mode 1 with an empty copy-on-write list, whose iterators read a snapshot and
     * ignore later changes.
     */
    public MultiSourceIterable() {
        mode = 0x01;
        source = new CopyOnWriteArrayList();
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return CommonUtils.iterate((Object[]) this.source);
            case 1:
                Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
                it.getClass();
                return it;
            case 2:
                return ((Sequence) this.source).iterator();
            default:
                return new LinkedNodesIterator((LinkedNodes) this.source);
        }
    }

}
