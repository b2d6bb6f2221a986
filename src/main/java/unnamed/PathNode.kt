/*
 * Enum-kind descriptor whose element descriptors are built lazily on first access. Equality and
 * hashing rest on the serial name and the element names, not on the concrete class.
 */
package unnamed

class PathNode(name: String, elementsCount: Int) : GeneratedDescriptor(name, null, elementsCount) {
    override val kind: DescriptorKind = EnumKind

    private val elementDescriptors: Array<Descriptor> by lazy(ElementDescriptorsInitializer(elementsCount, name, this))

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        for (elementName in DescriptorIterable(this, 3)) {
            // Rolling hash with factor 31 over the iterated values, where a null entry counts as
            // 0.
            namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Accepts any Descriptor of enum kind, so an instance of another class with the same names
        // compares equal.
        if (other !is Descriptor) return false
        return other.kind === EnumKind && serialName == other.serialName &&
                DescriptorHelpers.cachedSerialNames(this) == DescriptorHelpers.cachedSerialNames(other)
    }

    override fun getElementDescriptor(index: Int): Descriptor {
        return elementDescriptors[index]
    }

    override fun toString(): String {
        return DescriptorIterable(this, 3).joinToString(separator = ", ", prefix = "$serialName(", postfix = ")")
    }
}
