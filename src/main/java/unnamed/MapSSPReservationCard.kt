/*
 * Serializable reservation payment card with display fields and timestamps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MapSSPReservationCard(
	val cardType: Int? = null,
	val iconUrl: String? = null,
	val title: String? = null,
	val expiredTimestamp: Long = 0L,
	val currentTime: Long = 0L,
	val actionUrl: String? = null
): PaymentCard {
	/**
	 * Copies this card, replacing only currentTime; the original is unchanged.
	 */
	fun withCurrentTime(time: Long) = copy(currentTime = time)

	companion object
}
