/*
 * Mutable record of an item's kind tag, title and count; count may be null.
 */
package unnamed;

public final class ItemInfo {

	public byte kind;
    public String title;
    public Integer count;
 
}
