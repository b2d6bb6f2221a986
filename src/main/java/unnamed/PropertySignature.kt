/*
 * Computes a property's JVM-style signature once, at construction, and describe returns it. If the
 * proto has a JVM field signature, that signature is used directly. Otherwise one is derived from
 * the container and tables, with a suffix added for internal or private package-level properties.
 */
package unnamed

class PropertySignature(
    val descriptor: PropertyDescriptor,
    val container: Container,
    val proto: ProtoProperty,
    val stringTable: Visibility2,
    val typeTable: SourceElement
) : ArgChecks() {
    val signature: String

    init {
        signature = if (proto.hasJvmFieldSignature()) {
            // Both parts are string-table lookups, joined with no separator.
            stringTable.getString(proto.jvmField.name) +
                    stringTable.getString(proto.jvmField.desc)
        } else {
            val fieldSignature = JvmSignatureUtil.getFieldSignature(container, stringTable, typeTable, true)
                ?: report(descriptor,"No field signature for property: ")
            val name = fieldSignature.name
            val desc = fieldSignature.desc
            val stringBuilder = StringBuilder(JvmTypes.toDescriptorPrefix(name))
            val declaration = descriptor.containingDeclaration
            val suffix = if (descriptor.visibility == DescriptorVisibilities.INTERNAL && declaration is PackageFragment) {
                val classProto = declaration.proto
                val extension = JvmProtoBuf.packageFacadeClassName
                val number = ProtoExtensions.getExtension(classProto, extension)
                // With no facade-name extension the name is "main", which gives the suffix
                // "$main". Characters matching the sanitizer pattern become underscores.
                val string = number?.let {index -> stringTable.getString(index) } ?: "main"

                "\$" + NameSanitizer.pattern.replace(string, "_")
            } else if (descriptor.visibility == DescriptorVisibilities.PRIVATE && declaration is PackageFragmentImpl) {
                val label = descriptor.label
                if (label is SourceLabel){
                    // Only labels with an owner get a suffix. It is built from the text after the
                    // last '/' of the element name, or from the whole name when there is no '/';
                    // for example, "a/b/C" uses "C".
                    if (label.owner != null) {
                        "\$" + Visitor.of(
                            label.element.name.substringAfterLast(
                                '/',
                                label.element.name
                            )).internalName()
                    } else{
                        ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
            // The suffix is empty for every other visibility, container or label. The pieces go to
            // concat in this order: name prefix, suffix, "()", descriptor.
            StringUtils.concat(stringBuilder, suffix, "()", desc)
        }
    }

    override fun describe(): String {
        return signature
    }
}
