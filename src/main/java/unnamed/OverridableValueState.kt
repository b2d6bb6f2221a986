package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * BooleanValueSource backed by a StateHolder whose value can be replaced by another source.
 */
class OverridableValueState(
    initialValue: Any?,
    initial: ValueConverter,
    evaluate: TransitionSpec,
    key: Any?,
    projection: String,
    val scope: CoroutineScope
) : BooleanValueSource {

    var job: SessionJob? = null
    var data: StateHolder = StateHolder(initialValue, initial, key, projection)

    init {
        if (key != null && evaluate is AnimationSpec) {
            // the result of this comparison is not used
            evaluate.endValue == key
        }
    }

    /**
     * Starts as null, so value reads the backing StateHolder until an override source is set.
     */
    val overrideState: MutableState<BooleanValueSource?> = StateFactory.create(null)

    override val value: Any?
        get() {
            // The override wins only when it exists and yields non-null. A null from the override
            // falls back to the backing state.
            val source = overrideState.value
            if (source != null) {
                val value = source.value
                if (value != null) {
                    return value
                }
            }
            return data.currentValue()
        }
}
