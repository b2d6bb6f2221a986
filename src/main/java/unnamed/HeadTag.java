/*
 * Modifier node whose only added behavior is a fixed "<Head>" string form.
 */
package unnamed;

public final class HeadTag extends ModifierNode {
    @Override // unnamed.ModifierNode
    public final String toString() {
        return "<Head>";
    }
}
