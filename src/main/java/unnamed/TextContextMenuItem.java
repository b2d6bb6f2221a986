/*
 * Context menu entry holding a label, an int leading icon and a click callback, with its key
 * passed to the ValueHolder3 parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ValueHolder3 {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(
            Object key,
            String label,
            int leadingIcon,
            Function1 onClick
    ) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        // The key is printed from the inherited value field.
        sb.append(this.value);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // The icon number and the closing parenthesis are appended by appendAndClose.
        return BooleanHashHelper.appendAndClose(this.leadingIcon, ")", sb);
    }
}
