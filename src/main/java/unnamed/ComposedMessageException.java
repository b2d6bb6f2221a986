/*
 * Uses the subject as the message and appends a newline plus the body only when the body is
 * non-null and not blank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ComposedMessageException extends MessageException {

    public ComposedMessageException(String subject, String body) {
        super(subject.concat(body != null && !StringsKt.isBlank(body) ? "\n".concat(body) : ""));
    }
}
