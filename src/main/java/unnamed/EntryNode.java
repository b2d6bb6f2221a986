/*
 * Immutable key-value entry with public next and previous links, so nodes can be chained both
 * ways. Equality and hash use both key and value, so neither may be null there; setValue always
 * throws.
 */
package unnamed;

import java.util.Map;

public final class EntryNode implements Map.Entry {
    public EntryNode next;
    public EntryNode previous;
    public final Object key;
    public final Object value;

    public EntryNode(Object object, Object object2) {
        this.key = object;
        this.value = object2;
    }

    @Override
    public final boolean equals(Object object) {
        EntryNode entryNode;
        // Only another EntryNode can be equal; a plain Map.Entry with the same key and value
        // compares unequal, and a null key here throws NullPointerException.
        return object == this || (object instanceof EntryNode && this.key.equals((entryNode = (EntryNode)object).key) && this.value.equals(entryNode.value));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes; equal key and value hashes cancel to 0.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
