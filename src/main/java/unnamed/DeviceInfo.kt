/*
 * Holds the manufacturer and model strings that describe one device.
 */
package unnamed

data class DeviceInfo(
    val manufacturer: String,
    val model: String,
)
