/*
 * Exposes the base buffer's items and size as an ArrayResult, setting frozen before handing the
 * array over.
 */
package unnamed;

public final class BufferedArray extends BaseBuffer {
    public BufferedArray(int capacity) {
        super(capacity);
    }

    public final ArrayResult buildArray() {
        this.frozen = true;
        Object[] items = this.items;
        return ArrayFactory.create(this.size, items);
    }
}
