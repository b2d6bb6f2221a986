/*
 * Serializable holder for two optional activity texts, each null when missing from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GlobalTopUpActivityInfo(
    val activityTips: String? = null,
    val activityDialogContent: String? = null
)
