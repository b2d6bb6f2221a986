/*
 * Serializable response to a QR code action; every field is nullable and defaults to null.
 */
package unnamed

@Serializable2
data class QrcodeActionResponse(
    val switchTargetCountryId: Int? = null,
    val shouldUpdateEmail: Boolean? = null,
    val serviceId: String? = null,
    val cabinetUuid: String? = null,
    val action: QrcodeAction? = null
) {
    companion object
}
