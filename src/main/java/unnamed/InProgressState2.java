/*
 * A CardLinkedScreenKt subclass whose string form is always IN_PROGRESS.
 */
package unnamed;

public final class InProgressState2 extends CardLinkedScreenKt {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
