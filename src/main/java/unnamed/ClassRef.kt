/*
 * Class reference compared by name only: equal names mean equal objects and equal hashes, so it
 * works as a map or set key.
 */
package unnamed

class ClassRef(val name: String) : SymbolRef() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ClassRef) {
            return false
        }

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Class(name=$name)"
    }
}
