/*
 * Serializable banner holding an optional image URL and jump URL, both null by default.
 */
package unnamed

@kotlinx.serialization.Serializable
data class UsageMissionBanner(
    /**
     * 图片地址
     */
    val imageUrl: String? = null,
    /**
     *  跳转地址
     */
    val actionUrl: String? = null,
){
    companion object
}
