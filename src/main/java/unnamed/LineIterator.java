/*
 * Splits text into lines lazily, treating \r\n, \n and a lone \r each as one break. hasNext scans
 * ahead once and caches the line end and break length. next returns that line and moves start past
 * the break. So a trailing break yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, KeyValueMarker {
    public final CharSequence text;
    public int start;
    /**
     * 0 means the next line is not scanned yet, 1 means it is scanned and waiting for next, and 2
     * means finished.
     */
    public byte state;
    // length of the line break after the current line, -1 after the last line
    public int nextStart;
    public int lineEnd;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int breakLength = 2;
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int end = text.length();
        int index = this.start;
        int length = text.length();
        while (true) {
            if (index >= length) {
                breakLength = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            // A \r followed by \n keeps the break length at 2, and any other break character
            // counts as 1. Example: "a\r\nb" gives end 1 and length 2, so the next start is 3.
            if (charAt != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                breakLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = breakLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int i2 = this.start;
            this.start = this.nextStart + i;
            return this.text.subSequence(i2, i).toString();
        }
        ArrayExceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
