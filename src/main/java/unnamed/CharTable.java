package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharTable {
    /**
     * list is only null-checked and not kept.
     */
    public CharTable(char character, List list, ArrayList arrayList) {
        list.getClass();
        this.character = character;
        this.children = arrayList;
        // Each slot holds the only child with that character, or null when there is none or more than one.
        CharTable[] table = new CharTable[256];
        // Only codes 0 to 255 get a slot, so children with higher characters never appear in the
        // table.
        for (int c = 0; c < 256; c++) {
            Object match = null;
            boolean found = false;
            for (Object node : this.children) {
                if (((CharTable)node).character != c) {
                    continue;
                }
                // A second match clears the slot and ends the scan for this code.
                if (found) {
                    match = null;
                    break;
                }
                found = true;
                match = node;
            }
            table[c] = (CharTable) match;
        }
    }

    public final ArrayList children;
    public final char character;
}
