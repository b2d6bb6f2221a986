/*
 * Visitable node holding a string value, routed to visitor.visitStringLiteral.
 */
package unnamed;

public final class StringLiteral extends BaseVisitable {
    public String value;

    @Override
    public final void accept(Visitor2 visitor) {
        visitor.visitStringLiteral(this);
    }
}
