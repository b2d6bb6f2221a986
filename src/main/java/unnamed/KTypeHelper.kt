/*
 * Static helper that pairs a TypeRef with jc5.INVARIANT in a KTypeProjection.
 */
package unnamed

import kotlin.reflect.KTypeProjection

object KTypeHelper {
    @JvmStatic
    fun invariantOf(typeRef: TypeRef): KTypeProjection =
        KTypeProjection(typeRef, jc5.INVARIANT)
}
