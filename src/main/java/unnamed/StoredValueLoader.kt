package unnamed

// Variant 0 reads the value stored under key from the repository's store snapshot,
// falling back to defaultVal; other variants write defaultVal under key.
internal class StoredValueLoader(
    private val repository: DataRepository,
    private val key: StoreKey,
    private val defaultVal: Long?,
    private val variant: Byte,
) {

    suspend operator fun invoke(scope: TaskScope): Any? {
        if (variant.toInt() == 0) {
            // With no snapshot available, defaultVal is returned without looking up key.
            val snapshot = repository.store.data.firstValue() ?: return defaultVal
            var resolved: Any? = snapshot.values[key]
            // Byte arrays are copied so the caller can't change the stored one.
            if (resolved is ByteArray) {
                resolved = java.util.Arrays.copyOf(resolved, resolved.size)
            }
            // A missing key and a stored null both yield defaultVal.
            return resolved ?: defaultVal
        }
        // The store update's own result is returned, not defaultVal.
        return repository.store.update(UpdateTransform(KeyValueWriter(key, defaultVal, null, 8), null, 1))
    }
}
