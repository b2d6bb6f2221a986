/*
 * Describes a function reference as a value: bound receiver, owner class, name, signature, arity
 * and flags. equals and hashCode use the same fields, and toString hands rendering to
 * Reflection.factory.
 */
package unnamed

import java.io.Serializable

open class FunctionReferenceImpl(
    arity:Int, val boundReceiver:Any?, val ownerClass:Class<*>, val name:String, val signature:String, flags:Int
):FunctionBase, Serializable {
    /**
     * Always false, so it never separates two instances, but it adds 1237 to every hash.
     */
    val isTopLevel: Boolean = false
    /**
     * Only the low byte is kept, so an arity of 300 is stored as 44.
     */
    override val arity: Int = arity.toByte().toInt()
    /**
     * The lowest bit is dropped, so flags 4 and 5 both store 2 and compare equal.
     */
    private val flags: Int = flags shr 1

    override operator fun equals(other:Any?):Boolean {
        return if (this === other) {
            true
        } else if (other !is FunctionReferenceImpl) {
            false
        } else {
            isTopLevel == other.isTopLevel && arity == other.arity && flags == other.flags && boundReceiver == other.boundReceiver && ownerClass == other.ownerClass && name == other.name && signature == other.signature
        }
    }

    override fun hashCode():Int {
        val a = boundReceiver
        val b = name
        // Folds the same fields as equals with multiplier 31, so equal references hash alike; a
        // null receiver counts as 0.
        return ((((((if (a == null) 0 else a.hashCode()) * 31 +
                                ownerClass.hashCode()) *
                                31 +
                 b.hashCode()) *
                                31 +
                signature.hashCode()) *
                                31 +
                if (isTopLevel) 1231 else 1237) *
                                31 +
                                arity) *
                                31 +
                                flags
    }

    override fun toString() = Reflection.factory.render(this)
}
