/*
 * Wraps a failure's throwable and renders it as FAILURE followed by its message in parentheses.
 * toString needs error to be non-null.
 */
package unnamed;

public final class FailureResult extends CardLinkedScreenKt {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return StringUtils2.concat3("FAILURE (", error.getMessage(), ")");
    }
}
