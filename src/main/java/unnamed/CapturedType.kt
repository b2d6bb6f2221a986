/*
 * Wraps a type projection as a TypeMarker; supertypes must be assigned before it is read.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

public class CapturedType(public val projection: KTypeProjection) : TypeMarker {
    public lateinit var supertypes: List<KType>

    override fun toString(): String = "CapturedType($projection)"
}
