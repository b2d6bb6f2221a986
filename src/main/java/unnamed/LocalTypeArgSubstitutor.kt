/*
 * Substitutes a function descriptor, then renames its value parameters with names pulled from each
 * parameter's type by extractParameterName. If no type yields a name, or every yielded name
 * already matches, the base result is returned as is. Otherwise each parameter is copied with its
 * new name, keeping the old one where none was found, and the new list goes back through the base
 * substitution on the substituted instance.
 */
package unnamed

/**
 * 函数描述符：在 substitute 中用从参数类型提取出的名称替换值参数的名称。
 */
class LocalTypeArgSubstitutor(
    declaration: Declaration,
    original: LocalTypeArgSubstitutor?,
    index: Int,
    isCopyable: Boolean
) : BaseDescriptor(declaration, original, Visibility.DEFAULT, Modality.DEFAULT, index, ScreenCallbacks.NONE) {

    init {
        isSpecial = true
        this.isCopyable = isCopyable
        isStable = false
    }

    override fun isSpecial(): Boolean {
        return false
    }

    /**
     * Copies keep the current isCopyable flag; the given original must be a
     * LocalTypeArgSubstitutor or null, or the cast throws.
     */
    override fun createCopy(
        index: Int,
        annotations: Annotations,
        item: Declaration,
        dtoSubstitutor: OriginalDescriptor?,
        order: ScreenRoute?,
        source: ScreenCallbacks
    ): FunctionDescriptor2 {
        return LocalTypeArgSubstitutor(item, dtoSubstitutor as LocalTypeArgSubstitutor?, index, isCopyable)
    }

    override fun substitute(qu: CopyBuilder): FunctionDescriptor2? {
        val baseSubstituted = super.substitute(qu) as LocalTypeArgSubstitutor? ?: return null
        val substituted = baseSubstituted
        val types = substituted.valueParameters
        if (types.all { extractParameterName(it.type) == null }) {
            return substituted
        }
        val replacement = ArrayList<ScreenRoute?>(CollectionUtils2.sizeOrDefault(types, 10))
        for (item in types) {
            replacement.add(extractParameterName(item.type))
        }
        // replacement holds one entry per parameter, so this difference is zero and each parameter
        // index maps straight to its own entry.
        val offset = substituted.valueParameters.size - replacement.size
        if (offset == 0) {
            val isSame = replacement.zip(substituted.valueParameters)
            if (isSame.isEmpty()) {
                return substituted
            }
            if (isSame.all { it.first == it.second.name }) {
                return substituted
            }
        }
        val originalParams = substituted.valueParameters
        val replaced = ArrayList<ValueParameter>(CollectionUtils2.sizeOrDefault(originalParams, 10))
        for (item in originalParams) {
            val oldName = item.name
            val paramIndex = item.index
            val oneIndex = paramIndex - offset
            // Example: parameters (a, b) whose types yield "x" and null become (x, b).
            val newName = if (oneIndex >= 0) {
                val item2 = replacement[oneIndex]
                item2 ?: oldName
            } else oldName
            replaced.add(item.copy(substituted, newName, paramIndex))
        }
        val new = substituted.newCopyBuilder(CopyOption.DEFAULT)
        val hasNull = replacement.any { it == null }
        // Set whenever any type yielded no name, as with b in the example above.
        new.namesMissing = hasNull
        new.parameters = replaced
        new.original = baseSubstituted.originalDescriptor()
        // 以替换后的描述符为接收者调用父类的 substitute
        val result = substituted.substituteBase(new)!!
        return result
    }

    /**
     * A super call can only target this, so substitute uses this private helper to run the base
     * implementation on the substituted copy.
     */
    private fun substituteBase(builder: CopyBuilder): FunctionDescriptor2? {
        return super.substitute(builder)
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }
}
