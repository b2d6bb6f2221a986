/*
 * Value type that wraps a list of log requests as a LogBatch; its equality, hash and text form all
 * come from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    /**
     * Identity short-circuits first; otherwise two batches are equal when their logRequests lists
     * are equal element by element, as ArrayList.equals compares them.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogBatch) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogBatch) obj)).logRequests);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + String.valueOf(this.logRequests) + "}";
    }
}
