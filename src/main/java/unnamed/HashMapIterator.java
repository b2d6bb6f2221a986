/*
 * Tracks a position over the slots of a ParamsMap, from index up to map.f, stepping past slots
 * whose entry in map.c is negative. The map's h counter is captured at creation and compared
 * before remove. remove deletes slot lastReturned through l and then re-reads h, so the iterator's
 * own removal does not count as an outside change.
 */
package unnamed;

public abstract class HashMapIterator {

    public final ParamsMap map;

    public int index;

    public int lastReturned;

    public int expectedModCount;

    public HashMapIterator(ParamsMap paramsMap) {
        paramsMap.getClass();
        this.map = paramsMap;
        this.lastReturned = -1;
        this.expectedModCount = paramsMap.h;
        skipRemoved();
    }

    public final void checkForComodification() {
        if (this.map.h != this.expectedModCount) {
            RuntimeIntrinsics.a();
        }
    }

    public final boolean hasNext() {
        return this.index < this.map.f;
    }

    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            ParamsMap paramsMap = this.map;
            paramsMap.c();
            paramsMap.l(i);
            // Reset so that a second remove needs another element first.
            this.lastReturned = -1;
            this.expectedModCount = paramsMap.h;
            return;
        }
        RuntimeIntrinsics.j("Call next() before removing element from the iterator.");
    }

    public final void skipRemoved() {
        while (true) {
            int i = this.index;
            ParamsMap paramsMap = this.map;
            if (i < paramsMap.f && paramsMap.c[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }
}
