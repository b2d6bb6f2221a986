package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/**
 * The serializer of a base class whose values are its subclasses, picked when the value is read or
 * written: kotlinx.serialization's polymorphic serializer for [baseClass].
 */
@Suppress("UNCHECKED_CAST")
open class TypeHolderBase(baseClass: KClass<*>) : KSerializer<Any> by PolymorphicSerializer(baseClass as KClass<Any>)

/** The companion of [SerializedBase]: its serializer. */
class SerializedCompanion {
    fun serializer(): KSerializer<Any> = TypeHolder.INSTANCE
}
