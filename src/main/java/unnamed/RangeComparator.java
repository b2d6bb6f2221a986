/*
 * Declares operations for comparing items and copying ranges at an offset, and reports a
 * separator, delimiter and priority.
 */
package unnamed;

public interface RangeComparator
{
    void copyRange(final RangeValue range, final RangeValue other, final int offset);
    
    char getSeparator();
    
    int getPriority();
    
    int compareItems(final ItemValue item1, final ItemValue item2);
    
    char getDelimiter();
}
