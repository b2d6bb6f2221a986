package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(private val wrapped: KType): KType {
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    // Only a wrapper around an equal type can be equal.
    if (wrapped != (other as? KTypeWrapper)?.wrapped) return false
    // Both classifiers must be classes that map to the same Java class.
    val ourDescriptor = wrapped.classifier
    if (ourDescriptor !is KClass<*>) return false
    // Here other is a KTypeWrapper, so its classifier comes from its own wrapped type.
    val otherDescriptor = (other as? KType)?.classifier
    if (otherDescriptor !is KClass<*>) return false
    return ourDescriptor.java == otherDescriptor.java
  }

  /**
   * Hashes only the wrapped type, so equal wrappers get equal hashes.
   */
  override fun hashCode(): Int {
    return wrapped.hashCode()
  }

  override fun toString(): String {
    return "KTypeWrapper: $wrapped"
  }

  override val classifier: KClassifier?
    get() = wrapped.classifier
  override val arguments: List<KTypeProjection>
    get() = wrapped.arguments
  override val annotations: List<Annotation>
    get() = wrapped.annotations
  override val isMarkedNullable: Boolean
    get() = wrapped.isMarkedNullable
}
