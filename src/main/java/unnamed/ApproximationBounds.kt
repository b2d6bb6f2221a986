package unnamed

/**
 * Holds a lower and an upper bound.
 *
 * @property lower Lower bound.
 * @property upper Upper bound.
 */
data class ApproximationBounds(
    /**
     * Lower bound.
     */
    val lower: Any?,

    /**
     * Upper bound.
     */
    val upper: Any?
)
