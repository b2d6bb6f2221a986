/*
 * Writes key=value context pairs into a caller-owned StringBuilder, grouped after a "[CONTEXT "
 * marker. Numeric and Boolean values are written bare, and every other value is quoted with
 * escapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextLogger {
    public static final HashSet PRIMITIVE_TYPES = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder out;
    /**
     * Once set, later calls on the same logger add pairs separated by spaces without writing the
     * marker again.
     */
    public boolean contextOpen = false;

    public ContextLogger(StringBuilder out) {
        this.out = out;
    }

    /**
     * Returns the first index at or after startPos of a control character below 32, a double quote
     * or a backslash, or -1 if there is none.
     */
    public static int findEscapeIndex(int startPos, String string) {
        for (int i = startPos; i < string.length(); ++i) {
            char c = string.charAt(i);
            if (c < 32 || c == '"' || c == '\\') {
                return i;
            }
        }
        return -1;
    }

    public final void appendContext(Object value, String key) {
        if (this.contextOpen) {
            this.out.append(' ');
        } else {
            if (this.out.length() > 0) {
                // Before the first pair, existing text is separated by a newline when it is over
                // 1000 characters or already has a newline, and by a space otherwise.
                this.out.append(this.out.length() > 1000 || this.out.indexOf("\n") != -1 ? '\n' : ' ');
            }
            this.out.append("[CONTEXT ");
            this.contextOpen = true;
        }
        this.out.append(key).append('=');
        if (value == null) {
            // A key without a value is written as key=true.
            this.out.append(true);
        } else if (ContextLogger.PRIMITIVE_TYPES.contains(value.getClass())) {
            // Only the seven wrapper classes in the set count here; Character and String values go
            // to the quoted branch.
            this.out.append(value);
        } else {
            this.out.append('\"');
            String str = value.toString();
            int start = 0;
            int escapeIdx;
            // Clean runs between escape points are copied in bulk. For example, a tab becomes
            // backslash-t, and a"b becomes a\"b.
            while ((escapeIdx = ContextLogger.findEscapeIndex(start, str)) != -1) {
                this.out.append(str, start, escapeIdx);
                start = escapeIdx + 1;
                char escaped = str.charAt(escapeIdx);
                if (escaped == '\n' || escaped == '\r' || escaped == '\t' || escaped == '\"' || escaped == '\\') {
                    this.out.append('\\');
                    this.out.append(escaped != '\n' ? (escaped != '\r' ? (escaped != '\t' ? escaped : 't') : 'r') : 'n');
                } else {
                    // Other control characters are replaced, not escaped.
                    this.out.append('\uFFFD');
                }
            }
            // Copies the tail after the last escape point and closes the quote.
            this.out.append(str, start, str.length()).append('\"');
        }
    }
}
