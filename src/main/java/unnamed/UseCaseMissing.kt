/*
 * Requirement record naming the required use cases as one string and the provider that needs them.
 * Equality and hash combine both fields, so the same string with a different provider makes a
 * different record.
 */
package unnamed

class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: ProviderBase
) : UseCaseRequirement {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UseCaseMissing -> false
        requiredUseCases != other.requiredUseCases -> false
        featureRequiring != other.featureRequiring -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = requiredUseCases.hashCode()
        result = 31 * result + featureRequiring.hashCode()
        return result
    }

    override fun toString(): String =
        "UseCaseMissing(requiredUseCases=$requiredUseCases, featureRequiring=$featureRequiring)"
}
