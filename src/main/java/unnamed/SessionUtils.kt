/*
 * Holds three helpers that share only the lazily set session repository. The first pairs old value
 * parameters with new types to build copies under a new owner. The second walks the supertype
 * chain to find a superclass declared inside a constructor. The third gets the shared session
 * repository once and refreshes it when the repository asks for it.
 */
package unnamed

import java.util.ArrayList

object SessionUtils {
    lateinit var sharedSessionRepository: SharedSessionRepository

    /**
     * A lambda that ignores both of its arguments.
     */
    @JvmField
    val defaultConfig = ComposableLambda2(2007040932, false) {
            _, _ -> }

    fun copyValueParameters(
        list: ArrayList<KotlinType>,
        newValueParametersTypes: Collection<ValueParameterImpl>,
        newOwner: OriginalDescriptor,
    ): ArrayList<ValueParameterImpl> {
        // The two inputs must be the same size. zip would silently drop any extra items, and
        // assert only runs when assertions are enabled.
        assert(list.size == newValueParametersTypes.size)
        val pairs = list.zip(newValueParametersTypes)
        // Each copy takes its type from list and every other property from the old parameter, with
        // original set to null. The vararg element type is worked out again from the new type only
        // when the old parameter was a vararg.
        return pairs.mapTo(ArrayList<ValueParameterImpl>(pairs.size)) { (varargElementType, oldParameter) ->
            ValueParameterImpl(
                containingDeclaration = newOwner,
                original = null,
                index = oldParameter.index,
                annotations = oldParameter.annotations,
                name = oldParameter.name,
                outType = varargElementType,
                declaresDefaultValue = oldParameter.declaresDefaultValue(),
                isCrossinline = oldParameter.isCrossinline,
                isNoinline = oldParameter.isNoinline,
                varargElementType = if (oldParameter.varargElementType != null) DescriptorUtils.getModule(newOwner).builtIns.getArrayElementType(varargElementType) else null,
                source = oldParameter.source
            )
        }
    }

    fun findContainingClass(descriptor: ClassDescriptor): ClassConstructorDescriptor? {
        var containingClass: ClassDescriptor? = null
        // Only the first supertype whose kind is class or enum class is followed. Error types are
        // skipped, and interfaces fail both kind checks.
        for (supertype in descriptor.defaultType.constructor.supertypes) {
            if (SpecialTypes.isError(supertype)) continue
            val classifier = supertype.constructor.declarationDescriptor
            val isClassOrEnum = if (!ClassIdMapper.isKind(
                    classifier,
                    ClassKind.CLASS
                )
            ) ClassIdMapper.isKind(classifier, ClassKind.ENUM_CLASS) else true
            if (isClassOrEnum) {
                containingClass = classifier as ClassDescriptor
                break
            }
        }
        // With no such supertype the search ends with null.
        val superClass = containingClass ?: return null
        val containingDeclaration = superClass.getContainingDeclaration()
        val constructor = containingDeclaration as? ClassConstructorDescriptor
        // A superclass that is not declared in a constructor makes the search move up to its own
        // superclass. So the result is the nearest such ancestor, or null at the top of the chain.
        return constructor ?: findContainingClass(
            superClass
        )
    }

    fun refreshSharedSession() {
        // Any Exception from the lookup, the cast or the refresh is swallowed, so callers never
        // see it.
        try {
            // The repository is looked up in the component registry only on the first call and
            // cached in the lateinit field.
            if (!::sharedSessionRepository.isInitialized) {
                sharedSessionRepository = (ComponentRegistry.getInstance()
                    .get(SessionsComponent::class.java) as SessionsComponentImpl)
                    .sharedSessionRepositoryProvider.get()
            }
            if (sharedSessionRepository.shouldRefresh) {
                sharedSessionRepository.refresh()
            }
        } catch (e: Exception) {}
    }
}
