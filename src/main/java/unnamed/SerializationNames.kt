package unnamed

// Renamed kotlinx.serialization JSON and Gson names that the compiled Kotlin callers use.

typealias JsonObject = kotlinx.serialization.json.JsonObject
typealias JsonElement = kotlinx.serialization.json.JsonElement
typealias JsonNull = kotlinx.serialization.json.JsonNull

/** Gson's @SerializedName: the key a field is read and written under. */
typealias dc9 = com.google.gson.annotations.SerializedName
