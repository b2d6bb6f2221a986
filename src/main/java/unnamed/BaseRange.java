/*
 * Ranges with a start and a length. The factories place a new range right after its parent's end:
 * a parent with start 5 and length 3 gives start 8.
 */
package unnamed;

public abstract class BaseRange {
    public final int start;
    public final int length;
    
    public BaseRange(int start, int length) {
        this.start = start;
        this.length = length;
    }
    
    public static KeyedRange createWithKeys(BaseRange parent, RangeKey[] keys) {
        int start = parent.start + parent.length;

        return new KeyedRange(start, keys);
    }
    public static SpanRange createSpan(BaseRange parent) {
        int start = parent.start + parent.length;

        return new SpanRange(start, 1);
    }
    /**
     * Starts at 0 and still has length 1.
     */
    public static SpanRange createEmpty() {
        return new SpanRange(0, 1);
    }
    
    
}
