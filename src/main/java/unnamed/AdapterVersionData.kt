/*
 * Holds a nullable adapter version string and a nullable SDK version string.
 */
package unnamed

data class AdapterVersionData(
    @dc9("adapter_version")
    var adapterVersion: String? = null,
    @dc9("sdk_version")
    var sdkVersion: String? = null
)
