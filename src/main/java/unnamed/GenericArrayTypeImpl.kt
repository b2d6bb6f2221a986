/*
 * Implements reflection's GenericArrayType around one component type, so equality and hashing
 * depend only on that component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
        @JvmField val componentType: Type) : GenericArrayType {
    /**
     * Any GenericArrayType with an equal component type is equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GenericArrayType
                && componentType == other.genericComponentType)
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }

    override fun getTypeName(): String {
        return TypeNames.typeToString(componentType) + "[]"
    }

    override fun getGenericComponentType(): Type {
        return componentType
    }
}
