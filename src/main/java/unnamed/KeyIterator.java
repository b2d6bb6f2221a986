/*
 * Iterates in one of three modes held in type: 0 yields MapEntry2 entries of an IndexedStringMap,
 * 1 yields its keys, and 2 walks a ValueSequence lazily. In the map modes, position indexes the
 * map's indexes array, and slots whose index is negative or whose key is null are skipped. Each
 * step leaves position on the next live slot or at indexCount, so hasNext is a plain comparison.
 * nextValue keeps the last key returned so that remove can delete by key. In sequence mode,
 * nextValue keeps the last produced value, which step receives.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class KeyIterator implements Iterator, KeyValueMarker {
    public Object nextValue;
    public final byte type;
    public final Object source;
    public int position;

    /**
     * Callers pass 0 for entries or 1 for keys; both branches skip forward to the first live slot
     * before any hasNext call.
     */
    public KeyIterator(IndexedStringMap map, byte data) {
        this.type = data;
        switch (data) {
            case 1:
                this.source = map;
                while (this.position < ((IndexedStringMap) this.source).indexCount) {
                    int i = ((IndexedStringMap) this.source).indexes[this.position];
                    if (i < 0 || ((IndexedStringMap) this.source).keys[i] == null) {
                        this.position++;
                    } else {
                        return;
                    }
                }
                return;
            default:
                this.source = map;
                while (this.position < ((IndexedStringMap) this.source).indexCount) {
                    int i = ((IndexedStringMap) this.source).indexes[this.position];
                    if (i < 0 || ((IndexedStringMap) this.source).keys[i] == null) {
                        this.position++;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Position -2 marks an unstarted sequence, so the first computeNext calls seed instead of
     * step.
     */
    public KeyIterator(ValueSequence sequence) {
        this.type = (byte) 2;
        this.source = sequence;
        this.position = -2;
    }

    /**
     * Position encodes sequence state: -2 unstarted, -1 value consumed, 0 ended, 1 value ready.
     * For example, with seed 1 and a step mapping 1 to 2 and 2 to null, the values 1 and 2 come
     * out, and then position becomes 0 for good.
     */
    public final void computeNext() {
        Object invoke;
        if (this.position == -2) {
            invoke = ((ValueSequence) this.source).seed.invoke();
        } else {
            invoke = ((ValueSequence) this.source).step.invoke(this.nextValue);
        }
        this.nextValue = invoke;
        this.position = this.nextValue == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.position < ((IndexedStringMap) this.source).indexCount;
            case 1:
                return this.position < ((IndexedStringMap) this.source).indexCount;
            default:
                // A negative position means the last value was consumed, so the next one is
                // computed here; repeated hasNext calls do not advance the sequence.
                if (this.position < 0) {
                    computeNext();
                }
                return this.position == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                IndexedStringMap map = (IndexedStringMap) this.source;
                if (hasNext()) {
                    int i = map.indexes[this.position];
                    String str = map.keys[i];
                    this.nextValue = str;
                    // A live slot must hold a non-null value, or requireNonNull throws here.
                    Object nextvalue = new MapEntry2(map, str, Objects.requireNonNull(map.values[i]));
                    this.position++;
                    // Skips removed slots so that hasNext stays correct before the next call.
                    while (this.position < map.indexCount) {
                        i = map.indexes[this.position];
                        if (i < 0 || map.keys[i] == null) {
                            this.position++;
                        } else {
                            return nextvalue;
                        }
                    }
                    return nextvalue;
                }
                ArrayExceptions.noSuchElement();
                return null;
            case 1:
                IndexedStringMap keyMap = (IndexedStringMap) this.source;
                if (hasNext()) {
                    this.nextValue = keyMap.keys[keyMap.indexes[this.position]];
                    this.position++;
                    while (this.position < keyMap.indexCount) {
                        int i2 = keyMap.indexes[this.position];
                        if (i2 < 0 || keyMap.keys[i2] == null) {
                            this.position++;
                        } else {
                            break;
                        }
                    }
                    String str2 = (String) this.nextValue;
                    return str2;
                }
                ArrayExceptions.noSuchElement();
                return null;
            default:
                // next() works without a prior hasNext, since it computes on demand just as
                // hasNext does.
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position != 0) {
                    Object nextvalue2 = this.nextValue;
                    // Marks the value as consumed so that the next hasNext or next calls step with
                    // it.
                    this.position = -1;
                    return nextvalue2;
                }
                ArrayExceptions.noSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                String str = (String) this.nextValue;
                if (str != null) {
                    ((IndexedStringMap) this.source).remove(str);
                    // Clearing the key makes a second remove without next fail instead of deleting
                    // twice.
                    this.nextValue = null;
                    return;
                }
                Logger4.fail("next() must be called before remove()");
                return;
            case 1:
                String str2 = (String) this.nextValue;
                if (str2 != null) {
                    ((IndexedStringMap) this.source).remove(str2);
                    this.nextValue = null;
                    return;
                }
                Logger4.fail("next() must be called before remove()");
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
