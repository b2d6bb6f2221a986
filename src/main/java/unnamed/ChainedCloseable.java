/*
 * Closes two close actions in order and runs the second even when the first throws. If both throw,
 * the second's exception is the one that propagates.
 */
package unnamed;

public final class ChainedCloseable extends CloseAction {
    public final CloseAction first;
    public final CloseAction second;

    public ChainedCloseable(CloseAction first, CloseAction second) {
        this.first = first;
        this.second=second;
    }

    @Override
    public final void close() {

        try {
            first.close();
        } finally {
            second.close();
        }
    }
}
