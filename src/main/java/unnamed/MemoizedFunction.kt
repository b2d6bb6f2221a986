/*
 * Caches the first result of delegate and returns it for every later call, whatever argument is
 * passed.
 */
package unnamed

class MemoizedFunction<T, R>(val delegate: (T) -> R) : (T) -> R {
    @Volatile
    var cachedValue: Any? = Sentinels.UNINITIALIZED

    @Synchronized
    override fun invoke(value: T): R {
        if (cachedValue == Sentinels.UNINITIALIZED) {
            cachedValue = delegate(value)
        }
        @Suppress("UNCHECKED_CAST")
        return cachedValue as R
    }
}
