/*
 * Computes popup layout values according to caseId. Cases 0 and 1 record a nested task with the
 * profiler under a provider key, then return the value that task left in a ResultHolder. Any other
 * id computes the anchor bounds directly. Case 1 uses this same class, with case 2, as its nested
 * task.
 */
package unnamed

class PopupLayoutTask(
    val provider: PopupProvider,
    val spec:    LayoutSpec2,
    val caseId:     Byte
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val data = provider.dataBuilderKey
                val builder = CameraQuirkTask(spec, 10)
                val holder = ResultHolder(0)
                provider.profiler.record("dataBuilder", data, TaggedTask(holder, builder, 5))
                // The recorded task must have filled the holder; if it is still null, this throws
                // as if reading an unset lateinit.
                val result = holder.value
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as PopupData
            }

            1 -> {
                val position = provider.positionerKey
                val boundsTask = PopupLayoutTask(provider, spec, 2)
                val holder = ResultHolder(0)
                provider.profiler.record("positioner", position, TaggedTask(holder, boundsTask, 5))
                val result = holder.value
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as Bounds
            }

            else -> {
                val bounds    = provider.coordinatesProvider.invoke()
                // A detached anchor yields Bounds.Zero. Otherwise the spec's bounds for the anchor
                // are shifted by the anchor's position at offset 0.
                val anchorInfo = if ((bounds as AnchorBounds).isAttached()) bounds else null
                if (anchorInfo == null) {
                    Bounds.Zero
                } else {
                    spec.boundsOf(anchorInfo).translate(anchorInfo.positionOf(0L))
                }
            }
        }
    }



}
