/*
 * Adapts a TypeParameter for reflection, giving its name, variance and upper bounds, each bound
 * wrapped as a KotlinType2.
 */
package unnamed

class TypeParameterImpl(
    private val descriptor: TypeParameter, private val container: ReflectionContainer, private val paramName: String, private val paramVariance: ProjectionVariance,
) : TypeParameterBase(container), ClassifierExt, TypeParameterMarker {

    /**
     * Null only when the primary constructor is used, and then the getter throws; the secondary
     * constructor fills it.
     */
    @Volatile
    private var bounds: List<KotlinType2>? = null

    constructor(
        container: ReflectionContainer,
        typeParameter: TypeParameter
    ) :
    this(typeParameter, container, typeParameter.name.asString(), when (typeParameter.variance.ordinal) {
        0 -> ProjectionVariance.INVARIANT
        1 -> ProjectionVariance.IN
        2 -> ProjectionVariance.OUT
        else -> throw NoWhenBranchMatchedException()
    }.also { typeParameter.resolve() }) {
        this.bounds = typeParameter.upperBounds.map { bound ->
            KotlinType2(bound, null)
        }
    }

    override fun displayName() = paramName
    override fun projectionVariance() = paramVariance
    override val upperBounds: List<KotlinType2>
        get() = bounds ?: throw UninitializedPropertyAccessException("lateinit property upperBounds has not been initialized")
}
