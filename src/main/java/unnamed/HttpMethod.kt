package unnamed

/**
 * The HTTP method: Ktor's own (this package held a copy of it). The calls' upper-case names stand
 * for Ktor's constants.
 */
typealias HttpMethod = io.ktor.http.HttpMethod

val io.ktor.http.HttpMethod.Companion.GET: HttpMethod get() = HttpMethod.Get
val io.ktor.http.HttpMethod.Companion.POST: HttpMethod get() = HttpMethod.Post
val io.ktor.http.HttpMethod.Companion.PUT: HttpMethod get() = HttpMethod.Put
val io.ktor.http.HttpMethod.Companion.PATCH: HttpMethod get() = HttpMethod.Patch
val io.ktor.http.HttpMethod.Companion.DELETE: HttpMethod get() = HttpMethod.Delete
val io.ktor.http.HttpMethod.Companion.HEAD: HttpMethod get() = HttpMethod.Head
val io.ktor.http.HttpMethod.Companion.OPTIONS: HttpMethod get() = HttpMethod.Options
val io.ktor.http.HttpMethod.Companion.DEFAULT_METHODS: List<HttpMethod> get() = HttpMethod.DefaultMethods
