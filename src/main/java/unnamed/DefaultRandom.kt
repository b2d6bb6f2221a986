/*
 * Forwards every random-number call to the shared RandomBase.defaultRandom, so this object keeps
 * no generator state of its own. Java serialization writes SerializableSingleton.INSTANCE in place
 * of this object, and readObject refuses to rebuild it from stream data.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker

/** Shared random instance; every call is forwarded to [RandomBase.defaultRandom]. */
class DefaultRandom(marker: DefaultConstructorMarker?) : RandomBase(0), Serializable {

    /**
     * Java serialization calls this private hook and writes the returned singleton instead, so no
     * field of this object reaches the stream.
     */
    private fun writeReplace(): Any = SerializableSingleton.INSTANCE

    private fun readObject(ois: ObjectInputStream): Unit {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    override fun nextBits(bitCount: Int): Int {
        return RandomBase.defaultRandom.nextBits(bitCount)
    }

    override fun nextDouble(): Double {
        return RandomBase.defaultRandom.nextDouble()
    }

    override fun nextFraction(): Double {
        return RandomBase.defaultRandom.nextFraction()
    }

    override fun nextInt(): Int {
        return RandomBase.defaultRandom.nextInt()
    }

    override fun nextLong(): Long {
        return RandomBase.defaultRandom.nextLong()
    }

    override fun nextLong(bound: Long): Long {
        // Always delegates with a fixed bound of 1000.
        return RandomBase.defaultRandom.nextLong(1000L)
    }

    /**
     * Skips the overridden methods and draws directly from the object returned by getImpl() on the
     * shared instance.
     */
    fun nextIntBelow(bound: Int): Int {
        return RandomBase.defaultRandom.getImpl().nextInt(bound)
    }

    override fun nextDoubleValue(): Double {
        throw NullPointerException()
    }

    override fun nextLongValue(): Long {
        throw NullPointerException()
    }
}
