/*
 * Groups an issuer with its iinRange, allowed PAN and CVC lengths, and panValidator.
 */
package unnamed

import kotlin.ranges.IntRange

data class IssuerData(
    val iinRange: IntRange,
    val issuer: CardIssuer,
    val panLengths: List<Int>,
    val cvcLengths: List<Int>,
    val panValidator: CardBrandDetector
)
