/*
 * Holds per-app request statistics as immutable values; each field carries a dc9 annotation giving
 * its snake_case key string.
 */
package unnamed

data class AppStats(
    @field:dc9("seq_num") val sequenceNumber: String,
    @field:dc9("preqs") val priorRequestCount: Int,
    @field:dc9("preqs_in_session") val priorRequestInSessionCount: Int,
    @field:dc9("time_in_session") val timeInSessionMilliseconds: Long,
    @field:dc9("preqs_by_format") val priorRequestCountByFormat: Map<String, Int>,
    @field:dc9("consent_form_action_identifier") val numberOfConsentFormsShown: Int
)
