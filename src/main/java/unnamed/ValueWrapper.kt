/*
 * Wraps an Annotations value; two wrappers are equal exactly when their annotations are equal.
 */
package unnamed

class ValueWrapper(val annotations: Annotations) {
    override fun equals(other: Any?): Boolean {
        if (other !is ValueWrapper) {
            return false
        }
        return other.annotations == this.annotations
    }

    override fun hashCode(): Int = annotations.hashCode()
}
