/*
 * Pairs nullable variance and type; STAR sets both to null.
 */
package unnamed

data class KmTypeProjection(val variance: Variance?, val type: KmType?) {
    companion object {
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }
}
