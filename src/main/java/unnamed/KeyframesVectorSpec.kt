/*
 * Models a fling decay over each dimension of a converted value. The constructor turns the start
 * value and velocity into vectors, takes the longest per-dimension fling as the duration, and
 * stores the converted target and an end velocity. Until isFinishedFromNanos reports true, the
 * getters evaluate each dimension at the given play time. After that they return the stored target
 * and end velocity.
 */
package unnamed

class KeyframesVectorSpec(`spec`: DecaySpec, `typeConverter`: RepeatableSpec, `cacheService`: Any?, `Entry`: GeneralizedVector) :
    VectorAnimation {
    @JvmField
    val `route`: EntryHost = EntryHost(`spec`.floatSpec)

    @JvmField
    val `nativeMap`: RepeatableSpec = `typeConverter`

    @JvmField
    val `cacheService`: Any? = `cacheService`

    @JvmField
    val `GalleryView`: GeneralizedVector = `typeConverter`.toVector.invoke(`cacheService`) as GeneralizedVector

    @JvmField
    val `name`: GeneralizedVector = ComposeHelpers.copy(`Entry`)

    @JvmField
    val `title`: Any? = `typeConverter`.fromVector.invoke(`route`.targetValue(`GalleryView`, `Entry`))

    @JvmField
    val `markerPositionManager`: Long

    @JvmField
    val `velocityVector`: GeneralizedVector

    init {
        // The velocity vector is created on first use and stored on the host, and later calls
        // reuse that same vector.
        var `velocity` = `route`.velocityVector
        if (`velocity` == null) {
            `velocity` = `GalleryView`.newVector()
            `route`.velocityVector = `velocity`
        }
        val `count` = `velocity`.size()
        var `duration` = 0L
        // The longest fling over all dimensions decides the duration.
        for (`index` in 0 until `count`) {
            // Both casts throw ClassCastException unless the spec is a FloatDecayWrapper holding a
            // FlingCalculator. getValueFromNanos relies on the same types.
            val `wrapper` = `route`.spec as FloatDecayWrapper
            val `startVelocity` = `Entry`.get(`index`)
            val `calculator` = `wrapper`.calculator as FlingCalculator
            val `positions` = FlingMath.splinePositions
            `duration` = Math.max(
                `duration`,
                (Math.exp(
                    FlingMath.deceleration(`startVelocity`, `calculator`.friction * `calculator`.coefficient) / 1.3582017421722412
                ) * 1000.0).toLong() * 1000000L
            )
        }
        `markerPositionManager` = `duration`
        `velocityVector` = ComposeHelpers.copy(`route`.velocityAt(`markerPositionManager`, `GalleryView`, `Entry`))
        val `size` = `velocityVector`.size()
        for (`index` in 0 until `size`) {
            val `value` = `velocityVector`.get(`index`)
            `velocityVector`.set(`index`, Ranges.coerceIn(`value`, -0.0f, 0.0f))
        }
    }

    override fun isInfinite(): Boolean = false

    override fun getDurationNanos(): Long {
        return `markerPositionManager`
    }

    override fun getTypeConverter(): RepeatableSpec {
        return `nativeMap`
    }

    override fun getVelocityVector(playTimeNanos: Long): GeneralizedVector {
        if (!isFinishedFromNanos(playTimeNanos)) {
            val `start` = `GalleryView`
            val `startVelocity` = `name`
            return `route`.velocityAt(playTimeNanos, `start`, `startVelocity`)
        }
        return `velocityVector`
    }

    override fun getValueFromNanos(playTimeNanos: Long): Any? {
        if (!isFinishedFromNanos(playTimeNanos)) {
            val `converter` = `nativeMap`.fromVector
            val `host` = `route`
            // Results are written into the host's shared value vector, which is created on the
            // first call. Each call overwrites the previous result before the converter reads it.
            var `buffer` = `host`.valueVector
            val `start` = `GalleryView`
            if (`buffer` == null) {
                `buffer` = `start`.newVector()
                `host`.valueVector = `buffer`
            }
            val `count` = `buffer`.size()
            for (`index` in 0 until `count`) {
                val `target` = `host`.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                val `wrapper` = `host`.spec as FloatDecayWrapper
                val `initial` = `start`.get(`index`)
                val `initialVelocity` = `name`.get(`index`)
                val `playTimeMillis` = playTimeNanos / 1000000L
                val `info` = (`wrapper`.calculator as FlingCalculator).flingInfo(`initialVelocity`)
                val `flingDuration` = `info`.duration
                // A playTimeMillis of 150 and a fling duration of 300 give a fraction of 0.5. A
                // fling duration of 0 gives a fraction of 1.
                val `fraction` = if (`flingDuration` > 0L) `playTimeMillis`.toFloat() / `flingDuration` else 1.0f
                val `distance` = `info`.distance
                // Each component is the start plus the signed distance times the spline
                // coefficient. For example, start 100, a negative velocity, distance 50 and
                // coefficient 0.8 give 60.
                `target`.set(
                    `index`,
                    Math.signum(`info`.initialVelocity) * `distance` * FlingMath.flingPosition(`fraction`).distanceCoefficient + `initial`
                )
            }
            val `result` = `host`.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            return `converter`.invoke(`result`)
        }
        return `title`
    }

    override fun getTargetValue(): Any? {
        return `title`
    }
}
