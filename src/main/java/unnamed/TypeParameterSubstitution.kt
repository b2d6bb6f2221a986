/*
 * Substitutes a type parameter with the argument at the same index, so parameters and arguments
 * are paired by position.
 */
package unnamed

class TypeParameterSubstitution(
    val parameters: Array<TypeParameter>,
    val arguments: Array<TypeProjection>,
    val allowsSubstitution: Boolean
) : TypeSubstitution() {
    override fun approximateCapturedTypes(): Boolean = allowsSubstitution

    override fun isEmpty(): Boolean = arguments.isEmpty()

    override fun get(key: KotlinType): TypeProjection? {
        val descriptor = key.getConstructor().getDeclarationDescriptor()
        if (descriptor !is TypeParameter) return null
        val index = descriptor.getIndex()
        val parametersArray = parameters
        // Returns null when the index is past the parameters array, or when the parameter at that
        // index has a different type constructor, for example one from another declaration.
        if (index >= parametersArray.size || parametersArray[index].getTypeConstructor() != descriptor.getTypeConstructor()) return null
        return arguments[index]
    }
}
