/*
 * Serializable ad mission record whose four string fields default to null.
 */
package unnamed

@Serializable2
data class AdvertisementMission(
    val adUnitId: String? = null,
    val name: String? = null,
    val rewardValue: String? = null,
    val endTime: String? = null
) {
    companion object
}
