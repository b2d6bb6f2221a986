/*
 * Serves two variants that share fields. Variant 0 is a message record: the level goes in
 * cachedStart, the message in views, the tag in layoutManager, the line in cachedEnd and the
 * column in index. Variant 1 is a span of a StaggeredGridLayoutManager that holds a list of views
 * and cached start and end positions, with Integer.MIN_VALUE meaning not computed. toString
 * formats only variant 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;

public final class StaggeredSpan {
    public final int index;
    public final Object layoutManager;
    public final Serializable views;
    public int cachedStart;
    public int cachedEnd;
    public final byte variant;

    public StaggeredSpan(int level, String message, String tag, int line, int column) {
        this.variant = (byte) 0;
        this.cachedStart = level;
        this.views = message;
        this.layoutManager = tag;
        this.cachedEnd = line;
        this.index = column;
    }

    /**
     * Both cached positions start at Integer.MIN_VALUE, so the first findEndLine computes the end.
     */
    public StaggeredSpan(StaggeredGridLayoutManager layoutManager, int index) {
        this.variant = (byte) 1;
        this.layoutManager = layoutManager;
        this.views = (Serializable) (new ArrayList());
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.index = index;
    }

    /**
     * Resets both caches along with the view list, so positions are recomputed after views change.
     */
    public final void clear() {
        ((ArrayList) this.views).clear();
        this.cachedEnd = this.cachedStart = Integer.MIN_VALUE;
    }

    /**
     * Returns the cached end if set. An empty list returns fallback without caching it. Otherwise
     * the end is computed from the last view through the layout manager and cached.
     */
    public final int findEndLine(int fallback) {
        int cachedEnd = this.cachedEnd;
        if (cachedEnd != Integer.MIN_VALUE) {
            return cachedEnd;
        } else {
            Serializable views = this.views;
            if (((ArrayList) views).size() == 0) {
                return fallback;
            } else {
                View view = (View) ((ArrayList) views).get(((ArrayList) views).size() - 1);
                SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
                this.cachedEnd = ((StaggeredGridLayoutManager) layoutManager).j.l0(view);
                layoutParams.getClass();
                return this.cachedEnd;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                int level = this.cachedStart;
                StringBuilder builder = (new StringBuilder(level != 1 ? (level != 2 ? (level != 4 ? (level != 8 ? (level != 16 ? "?" : "W") : "E") : "I") : "D") : "L")).append(" <expression>:");
                builder = builder.append(this.cachedEnd);
                String separator = ":";
                builder = builder.append(separator).append(this.index).append(separator).append(": ");
                String message = (String) this.views;
                return builder.append(message).toString();
            default:
                // Variant 1 falls back to Object's default text.
                return super.toString();
        }
    }
}
