/*
 * Cursor over ChainNode links: current starts at the start node and can be reassigned, while root
 * keeps the start.
 */
package unnamed;

public final class ChainCursor {
    public final ChainNode root;
    public ChainNode current;

    public ChainCursor(ChainNode start) {
        this.root = start;
        this.current = start;
    }
}
