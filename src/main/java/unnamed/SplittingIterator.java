/*
 * Iterates over the pieces of a character sequence that lie between separators found by two
 * overridable hooks. computeNext cuts one piece at a time, honouring the omit-empty flag and a
 * piece limit from the splitter config. hasNext and next share a small state code, so a piece is
 * computed once and returned once. With the default hooks the sequence is split into
 * 4000-character chunks, and the character after each chunk is dropped.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplittingIterator implements Iterator {
    public final CharTrimmer separator;
    public final boolean ignoreEmpty;
    public final CharSequence sequence;
    /**
     * Progress code: 2 after construction and after each next(), 4 while computeNext runs, 1 once
     * a piece is ready, 3 when the sequence is exhausted.
     */
    public int state;
    /**
     * Start of the next search, or -1 once the last piece has been cut.
     */
    public int searchOffset;
    /**
     * Pieces still allowed; at 1 the next piece takes the rest of the sequence.
     */
    public int limit;
    public String nextValue;

    public SplittingIterator(SplitterConfig separator, CharSequence sequence) {
        this.state = 2;
        this.searchOffset = 0;
        this.separator = separator.trimmer;
        this.ignoreEmpty = separator.omitEmpty;
        this.limit = separator.limit;
        this.sequence = sequence;
    }

    /**
     * By default the separator is one character long, so the next search starts just after it.
     */
    public int findSeparatorEnd(int nextOffset) {
        return nextOffset + 1;
    }

    /**
     * By default a cut falls every 4000 characters, and -1 is returned when no full chunk remains:
     * for length 9000 the pieces are 0 to 4000, 4001 to 8001 and 8002 to 9000.
     */
    public int findSeparatorStart(int position) {
        int end = position + 4000;
        if (end < this.sequence.length()) {
            return end;
        }
        return -1;
    }

    private boolean computeNext() {
        String nextValue;
        // State 4 marks a computation in progress, so a hasNext call made meanwhile fails instead
        // of re-entering.
        this.state = 4;
        int offset = this.searchOffset;

        while (true) {
            int start = this.searchOffset;
            if (start == -1) {
                this.state = 3;
                nextValue = null;
                break;
            }
            int end = this.findSeparatorStart(start);
            int startSep;
            // With no further separator, this piece runs to the end and the next call finishes the
            // iteration.
            if (end == -1) {
                end = this.sequence.length();
                this.searchOffset = -1;
                startSep = -1;
            } else {
                startSep = this.findSeparatorEnd(end);
                this.searchOffset = startSep;
            }

            // A separator ending where the piece begins is an empty match; the search moves one
            // character on without emitting, so the loop always advances.
            if (startSep == offset) {
                ++startSep;
                this.searchOffset = startSep;
                if (startSep > this.sequence.length()) {
                    this.searchOffset = -1;
                }
                continue;
            }

            if (offset < end) {
                this.sequence.charAt(offset);
                this.separator.getClass();
                this.sequence.charAt(end - 1);
                this.separator.getClass();
            }

            // With ignoreEmpty set, an empty piece is dropped and the next piece starts where the
            // search now stands.
            if (this.ignoreEmpty && offset == end) {
                offset = this.searchOffset;
                continue;
            }

            int limit = this.limit;
            // With limit 2 on length 9000, the first piece is 0 to 4000 and the second takes 4001
            // to 9000 whole.
            if (limit == 1) {
                end = this.sequence.length();
                this.searchOffset = -1;
                if (end > offset) {
                    this.sequence.charAt(end - 1);
                    this.separator.getClass();
                }
            } else {
                this.limit = limit - 1;
            }

            nextValue = this.sequence.subSequence(offset, end).toString();
            break;
        }
        this.nextValue = nextValue;
        // State 3 is set only by the exhausted branch, so any other exit has a piece ready.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            Errors.failState();
            return false;
        }
        switch (StateIndex.indexOf(state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                return this.computeNext();
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // State 2 is the same as after construction, so the next hasNext computes a new piece
            // instead of returning this one again.
            this.state = 2;
            String nextValue = this.nextValue;
            // Cleared so the iterator keeps no reference to a piece it has returned.
            this.nextValue = null;
            return nextValue;
        } else {
            Errors.failNoElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
