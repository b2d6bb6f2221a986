package unnamed

import io.ktor.http.HeadersBuilder

/** Headers that one kind of call adds to its request; [DEFAULT] adds none. */
class RequestHeaders(private val values: Map<String, String>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        for ((name, value) in values) builder.append(name, value)
    }

    companion object {
        @JvmField
        val DEFAULT = RequestHeaders(emptyMap())
    }
}
