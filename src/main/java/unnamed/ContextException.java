/*
 * A runtime exception tagged with a byte kind that each constructor chooses; the kind decides the
 * message of the single-byte constructor and whether a stack trace is recorded. The static helpers
 * build a message that shows a bracketed slice of some text with a little surrounding context, and
 * they return kind 17, for which fillInStackTrace records no trace.
 */
package unnamed;

public class ContextException extends RuntimeException {

    public final byte kind;

    public ContextException(byte kind) {
        // Only kind 12 gets a null message; every other kind passed here carries the fixed
        // null-context text.
        super(kind == 12 ? null : "Context cannot be null");
        this.kind = kind;
    }

    public static ContextException withSnippet(int index, int endIndex, String label, String text) {
        return new ContextException(formatContext(index, endIndex, label, text), (byte) 17);
    }

    public static ContextException withSingleIndex(int index, String label, String text) {
        // Brackets exactly the one character at index.
        String context = formatContext(index, index + 1, label, text);
        return new ContextException(context, (byte) 17);
    }

    /**
     * A negative endIndex makes the slice run to the end of text. For example, with label "x",
     * text "abcdefghijklmnop" (16 chars), index 10 and endIndex 11, the result is "x:
     * ...fghij[k]lmnop", since only 5 characters follow the slice.
     */
    public static String formatContext(int index, int endIndex, String label, String text) {
        if (endIndex < 0)
            endIndex = text.length();

        StringBuilder builder = new StringBuilder(label);
        builder.append(": ");

        // More than 8 characters before the slice shrink to an ellipsis plus the last 5; otherwise
        // everything from the start is kept.
        if (index > 8) {
            builder.append("...");
            builder.append(text, index - 5, index);
        } else
            builder.append(text, 0, index);

        builder.append('[');
        builder.append(text.substring(index, endIndex));
        builder.append(']');

        // The same rule applies after the slice: more than 8 trailing characters become the next 5
        // plus an ellipsis.
        if ((text.length() - endIndex) > 8) {
            builder.append(text, endIndex, endIndex + 5);
            builder.append("...");
        } else
            builder.append(text, endIndex, text.length());
        return builder.toString();
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kind 17 returns itself without recording a stack trace; every other kind fills the trace
        // normally.
        switch (kind) {
            case 17:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public ContextException(NetworkResponse networkResponse) {
        super(StringUtils2.joinNumber(networkResponse.code, "HTTP "));
        this.kind = (byte) 3;
    }

    public ContextException(String str, byte kind) {
        super(str);
        this.kind = kind;
    }

    public ContextException(String str, Throwable th, byte kind) {
        super(str, th);
        this.kind = kind;
    }

    /**
     * The boolean has no effect; the kind is always 1.
     */
    public ContextException(String str, boolean legacyMode) {
        super(str);
        this.kind = (byte) 1;
    }

    public ContextException(Throwable th, byte kind) {
        super(th);
        this.kind = kind;
    }

    public ContextException(int i) {
        super(NumberText.prefixed(i, "r: "));
        this.kind = (byte) 15;
    }

    /**
     * The boolean has no effect; the message is always the fixed missing-fields text, and the kind
     * comes from the caller.
     */
    public ContextException(byte kind, boolean legacyMode) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.kind = kind;
    }
}
