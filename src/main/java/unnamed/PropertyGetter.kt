/*
 * Wraps a ReflectedProperty as its getter: most members forward to the property, the name is built
 * as "<get-name>", and invoke reads the property's value.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

/**
 * Getter accessor of a reflected property; all queries are forwarded to the property itself.
 */
class PropertyGetter(override val property: ReflectedProperty) :
    Getter, PropertyAccessorImpl(), Invocable {
    /**
     * Computed once from the superclass descriptor; PUBLICATION lets racing threads compute it but
     * all see one stored value.
     */
    override val descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) { super.descriptor as PropertyInterface }

    override val container: DeclarationContainer
        get() = property

    override val annotations: List<Annotation>
        get() = property.annotations

    override val name: String
        get() = "<get-${property.name}>"

    override val parameters: List<ReflectedParameter>
        get() = property.parameters

    override val returnType: ScreenState
        get() = property.returnType

    override fun invoke(): Any? = property.get()

    /**
     * Equality and hash depend only on the wrapped property, so getters of the same property are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PropertyGetter && property == other.property

    override fun hashCode(): Int = property.hashCode()

    override fun toString(): String = "getter of $property"
}
