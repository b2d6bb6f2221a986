/*
 * Finds where Markdown-style link parts end: a destination token, a bracketed label, and a run up
 * to a given closing character. Each scan walks forward from a start index. On a backslash it
 * skips the next character when EscapeChecker.isEscapable accepts that index. A result of -1 means
 * no valid end, while markdown.length() means the text ran out first. The four Sentinel constants
 * are shared markers holding -1 or null.
 */
package unnamed;

public abstract class CharScanner {
    public static final Sentinel NEGATIVE_ONE = new Sentinel(-1);
    public static final Sentinel EMPTY_DESTINATION = new Sentinel(null);
    public static final Sentinel EMPTY_TITLE = new Sentinel(null);
    public static final Sentinel EMPTY_LABEL = new Sentinel(null);

    /**
     * Returns the exclusive end of the destination at startIndex, or -1. For example, for "a(b)c
     * d" from 0, '(' lifts the depth to 1, ')' drops it to 0, and the space at 5 returns 5.
     */
    public static int findTokenEnd(int startIndex, CharSequence markdown) {
        if (startIndex >= markdown.length()) {
            return -1;
        }
        if (markdown.charAt(startIndex) == '<') {
            // angle-bracketed form: ends at the first unescaped '>'
            while (++startIndex < markdown.length()) {
                char charAt = markdown.charAt(startIndex);
                if (charAt == '\n' || charAt == '<') {
                    break;
                }
                if (charAt == '>') {
                    return startIndex + 1;
                }
                if (charAt == '\\') {
                    int i4 = startIndex + 1;
                    if (EscapeChecker.isEscapable(i4, markdown)) {
                        startIndex = i4;
                    }
                }
            }
            return -1;
        }
        // i counts unclosed '(' characters; a ')' at depth 0 ends the token instead of closing a
        // pair.
        int i = 0;
        int i2 = startIndex;
        while (i2 < markdown.length()) {
            char charAt2 = markdown.charAt(i2);
            if (charAt2 != 0 && charAt2 != ' ') {
                if (charAt2 != '\\') {
                    if (charAt2 != '(') {
                        if (charAt2 != ')') {
                            if (Character.isISOControl(charAt2)) {
                                if (i2 != startIndex) {
                                    return i2;
                                }
                                return -1;
                            }
                        } else {
                            if (i == 0) {
                                return i2;
                            }
                            i--;
                        }
                    } else if (++i > 32) {
                        return -1;
                    }
                } else {
                    int i3 = i2 + 1;
                    if (EscapeChecker.isEscapable(i3, markdown)) {
                        i2 = i3;
                    }
                }
                i2++;
                continue;
            }
            // A space or NUL ends the token; one at startIndex means an empty destination, so the
            // result is -1.
            if (i2 == startIndex) {
                return -1;
            }
            return i2;
        }
        return markdown.length();
    }

    /**
     * Returns the index of the first unescaped ']'; an unescaped '[' before it gives -1.
     */
    public static int findBracketEnd(int startIndex, CharSequence markdown) {
        char charAt;
        int length = markdown.length();
        for (int i = startIndex; i < length; i++) {
            charAt = markdown.charAt(i);
            if (charAt == '[') {
                return -1;
            }
            if (charAt == '\\') {
                int i2 = i + 1;
                if (EscapeChecker.isEscapable(i2, markdown)) {
                    i = i2;
                }
            } else if (charAt == ']') {
                return i;
            }
        }
        return markdown.length();
    }

    /**
     * Returns the index of the first unescaped endChar. When endChar is ')', an earlier unescaped
     * '(' gives -1, so "ab(c)" returns -1 while "abc)" returns 3.
     */
    public static int indexOfUnescaped(CharSequence markdown, int i, char endChar) {
        int length = markdown.length();
        while (i < length) {
            char charAt = markdown.charAt(i);
            int i2;
            if (charAt == '\\' && EscapeChecker.isEscapable(i2 = i + 1, markdown)) {
                i = i2;
            } else if (charAt == endChar) {
                return i;
            } else {
                if (endChar == ')' && charAt == '(') {
                    return -1;
                }
            }
            i++;
        }
        return markdown.length();
    }
}
