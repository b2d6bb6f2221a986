/*
 * Abstract tree node holding an id and parent; subclasses define append, while attach builds a
 * fresh ValueNode.
 */
package unnamed;

public abstract class BaseNode {
    public long id;
    public BaseNode parent;

    public BaseNode(long id) {
        this.id = id;
    }

    public BaseNode attach(long id) {
        return new ValueNode(id);
    }

    public abstract void append(BaseNode node);
}
