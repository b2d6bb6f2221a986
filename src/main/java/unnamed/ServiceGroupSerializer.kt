/*
 * Serializer for ServiceGroup with three optional elements: a nullable iconUrl, a nullable name
 * and a services list. Encoding writes an element only when the format asks for defaults or the
 * value differs from its default. Decoding loops over element indices, keeps the latest value of
 * each, and records which ones arrived in a bitmask handed to the ServiceGroup constructor. The
 * services serializer is taken lazily from ServiceGroup.childSerializers in all three methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object ServiceGroupSerializer : GeneratedSerializer<ServiceGroup> {
    override val descriptor: SerialDescriptor

    init {
        // Element order sets the indices 0, 1 and 2 that serialize and deserialize use, and the
        // true flag marks each element optional.
        val generatedDescriptor = GeneratedDescriptor("com.minebex.chargespot.feature.map.model.ServiceGroupModel", this, 3)
        generatedDescriptor.addElement("iconUrl", true)
        generatedDescriptor.addElement("name", true)
        generatedDescriptor.addElement("services", true)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ServiceGroup.childSerializers
        // Order must match the descriptor; only the services entry comes from the lazy array.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            lazySerializers[2].value
        )
    }

    override fun serialize(encoder: Encoder, value: ServiceGroup) {
        val serviceGroup = value
        val services = serviceGroup.services
        val name = serviceGroup.name
        val iconUrl = serviceGroup.iconUrl
        val serialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val lazySerializers = ServiceGroup.childSerializers
        // Defaults are null, null and EMPTY_SERVICES. For example, a group with only a name, under
        // a format that skips defaults, encodes just element 1.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || iconUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), iconUrl)
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), name)
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || services != Defaults.EMPTY_SERVICES) {
            // The cast to a nullable ReadOnlyList serializer is unchecked, so the lazy entry must
            // really handle ReadOnlyList.
            @Suppress("UNCHECKED_CAST")
            composite.encodeSerializableElement(
                serialDescriptor,
                2,
                lazySerializers[2].value as KSerializer<ReadOnlyList?>,
                services
            )
        }
        composite.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): ServiceGroup {
        val serialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = ServiceGroup.childSerializers
        var reading = true
        var seen = 0
        var iconUrl: String? = null
        var name: String? = null
        var services: ReadOnlyList? = null
        while (reading) {
            val index = composite.decodeElementIndex(serialDescriptor)
            // -1 is the decoder's end marker and ends the loop.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                // The previous value is passed back, so a repeated key overwrites the earlier one;
                // bit 1 marks iconUrl as seen.
                iconUrl = composite.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), iconUrl)
                seen = seen or 1
            } else if (index == 1) {
                name = composite.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), name)
                seen = seen or 2
            } else {
                if (index != 2) {
                    // Reports the unexpected element index; does not return
                    ErrorLogger.unknownField(index)
                }
                @Suppress("UNCHECKED_CAST")
                services = composite.decodeSerializableElement(
                    serialDescriptor,
                    2,
                    lazySerializers[2].value as KSerializer<ReadOnlyList?>,
                    services
                )
                seen = seen or 4
            }
        }
        composite.endStructure(serialDescriptor)
        // Bits are 1 for iconUrl, 2 for name and 4 for services. Input holding only iconUrl and
        // services gives seen = 5 with name null, and the constructor receives that mask.
        return ServiceGroup(seen, iconUrl, name, services)
    }
}
