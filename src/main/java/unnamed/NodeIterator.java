/*
 * Walks a chain of EntryNode objects from nextNode toward lastNode by following previous links,
 * returning lastNode as the final element. onResult lets outside code report a node so the cursor
 * and end marker step past it mid-walk.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ResultCallback implements Iterator {
    public NodeIterator(EntryNode nextNode, EntryNode lastNode) {
        this.lastNode = lastNode;
        this.nextNode = nextNode;
    }

    @Override
    public boolean hasNext() {
        if (this.nextNode != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        EntryNode current = this.nextNode;
        EntryNode last = this.lastNode;
        EntryNode following;
        // The walk ends after the current node when it is the end marker, when no end marker is
        // set, or when it has no previous link.
        if (current == last || last == null) following = null;
        else {
            EntryNode nextNode;
            if ((nextNode = current.previous) != null)  {
                following = nextNode;
            } else {
                following = null;
            }
        }
        this.nextNode = following;
        return (Object)current;
    }

    @Override
    public final void onResult(EntryNode node) {
        EntryNode last = this.lastNode;
        // If the reported node is both end and cursor, the walk stops; if it is the end, the end
        // moves to its next link; if it is the cursor, the cursor advances as next() would.
        if (last == node && node == this.nextNode) {
            this.nextNode = null;
            this.lastNode = null;
            last = null;
        }
        if (last == node) {
            last = last.next;
            this.lastNode = last;
        }
        EntryNode following = this.nextNode;
        if (following == node) {
            if (following == last || last == null)  {
                following = null;
            } else {
                EntryNode previous;
                if ((previous = following.previous) != null)  {
                    following = previous;
                } else {
                    following = null;
                }
            }
            this.nextNode = following;
        }
    }

    public EntryNode nextNode;

    public EntryNode lastNode;
}
