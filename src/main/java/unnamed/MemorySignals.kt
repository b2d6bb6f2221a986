/*
 * Holds nullable runtime memory figures and a web view count, each mapped to a JSON key.
 */
package unnamed

data class MemorySignals(
  @JsonKey("runtime_free")
  public var runtimeFreeMemory: Long? = null,
  @JsonKey("runtime_max")
  public var runtimeMaxMemory: Long? = null,
  @JsonKey("runtime_total")
  public var runtimeTotalMemory: Long? = null,
  @JsonKey("web_view_count")
  public var webviewCount: Int? = null,
)
