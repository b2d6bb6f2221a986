/*
 * Lets callers read and replace one ItemData held by the implementer.
 */
package unnamed;

public interface ItemDataHost {
    ItemData getItemData();

    void setItemData(ItemData itemData);
}
