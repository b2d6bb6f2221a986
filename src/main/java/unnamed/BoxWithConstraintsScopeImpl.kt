/*
 * Holds a density object and a Long constraints value. b() returns density.S applied to nv1.i of
 * the constraints when nv1.e accepts them, and positive infinity otherwise. equals compares
 * density with == but constraints through nv1.c, while hashCode folds both with 31.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    val density: du9,
    val constraints: Long
) : sp0 {
    override fun a(modifier: dr6, alignment: mk0): dr6 =
        modifier.g(lp0(alignment, false))

    fun b(): Float {
        val rawConstraints = constraints
        return if (nv1.e(rawConstraints)) {
            val width = nv1.i(rawConstraints)
            density.S(width)
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BoxWithConstraintsScopeImpl -> false
        else -> {
            val otherDensity = other.density
            density == otherDensity
                && nv1.c(constraints, other.constraints)
        }
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        // Standard 31-multiplier combine, so swapping the two fields changes the result.
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${nv1.m(constraints)})"
}
