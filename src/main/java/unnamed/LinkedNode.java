/*
 * Base node of a concurrent doubly linked list whose next and prev links are volatile fields read
 * and written through Unsafe offsets. A next link holding LinkSymbols.CLOSED reads as no
 * successor, and subclasses report removal through isRemoved, which remove uses to skip dead
 * neighbours while splicing this node out.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class,
            "_next$volatile");
    /**
     * Offsets are set once in the static block and used with the volatile Unsafe accessors.
     */
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // Any reflection or Unsafe failure is rethrown unchecked, failing class initialisation.
        try {
            Unsafe unsafe = UnsafeAccess.unsafe;
            nextOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public LinkedNode(LinkedSegment prev) {
        _prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
    }

    /**
     * Returns null both for a CLOSED link and for a null link.
     */
    public final LinkedNode getNext() {
        Object next = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
        if (next == LinkSymbols.CLOSED) {
            return null;
        }
        return (LinkedNode) next;
    }

    // Unlinks this node by joining its nearest live neighbours; the tail is never removed.
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        LinkedNode prevNode;
        LinkedNode nextNode;
        do {
            Unsafe unsafe = UnsafeAccess.unsafe;
            long prevOffset = LinkedNode.prevOffset;
            // Walks back past removed nodes to the nearest live predecessor, or null if none
            // remains.
            for (prevNode = (LinkedNode) unsafe.getObjectVolatile(this, prevOffset); prevNode != null && prevNode.isRemoved(); prevNode = (LinkedNode) UnsafeAccess.unsafe.getObjectVolatile(prevNode,
                    prevOffset)) {}
            nextNode = getNext();
            LinkedNode nextNextNode;
            // Walks forward past removed nodes, but stops at a node without successor even if it
            // is removed.
            for (; nextNode.isRemoved(); nextNode = nextNextNode) {
                nextNextNode = nextNode.getNext();
                if (nextNextNode == null) {
                    break;
                }
            }
            Unsafe unsafe2;
            Object oldPrev;
            // Retries until the successor's prev is swapped to the live predecessor; a successor
            // whose prev is already null keeps null.
            do {
                unsafe2 = UnsafeAccess.unsafe;
            } while (!EnumNames.tryReplace(nextNode, oldPrev = unsafe2.getObjectVolatile(nextNode, prevOffset),
                    (LinkedNode) oldPrev == null ? null : prevNode));
            // The outer loop repeats while the chosen successor is removed and still has a
            // successor, or the predecessor was removed meanwhile.
            if (prevNode != null) {
                unsafe2.putObjectVolatile(prevNode, LinkedNode.nextOffset, nextNode);
            }
        } while (nextNode.isRemoved() && nextNode.getNext() != null || prevNode != null && prevNode.isRemoved());
    }

    public abstract boolean isRemoved();

    /**
     * Rethrows any throwable unwrapped by erasing its checked type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
