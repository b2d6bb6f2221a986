package unnamed

/**
 * Every field has a default, so no-argument construction works.
 */
@Serializable2
data class CountryPhoneCode(
    val name: String = "",
    val codeCountry: String = "",
    val countryCallingCode: String? = null,
    val symbol: String? = null,
)
