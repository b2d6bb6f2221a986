/*
 * Serializable record of nullable session settings; with no defaults, every constructor argument
 * must be supplied.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionConfigs(
  val sessionsEnabled: Boolean?,
  val sessionSamplingRate: Double?,
  val sessionTimeoutSeconds: Int?,
  val cacheDurationSeconds: Int?,
  val cacheUpdatedTimeSeconds: Long?
) {
  companion object
}
