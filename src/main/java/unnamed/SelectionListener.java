/*
 * Lets callers ask whether an item is selectable and set its selection.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelectable(SelectableItem dn);

    void setSelected(SelectableItem dn, boolean flag);
}
