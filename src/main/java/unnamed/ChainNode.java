/*
 * Node with a single mutable parent link plus one shared INSTANCE.
 */
package unnamed;

public final class ChainNode {
    public static final ChainNode INSTANCE = new ChainNode();

    public ChainNode parent;
}
