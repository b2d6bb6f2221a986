/*
 * Serializable country calling-code entry; missing name and codeCountry fall back to empty
 * strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CountryPhoneCode(
    val name: String = "",
    val codeCountry: String = "",
    val countryCallingCode: String? = null,
    val symbol: String? = null,
)
