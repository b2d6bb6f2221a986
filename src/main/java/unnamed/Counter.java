/*
 * Pairs a fixed int key with a mutable count that starts at 1 on creation.
 */
package unnamed;

public final class Counter {
    public final int key;
    public int count;

    public Counter(int key) {
        this.key = key;
        this.count = 1;
    }
}
