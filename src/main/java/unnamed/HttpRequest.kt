/*
 * Represents a request built from a RequestBuilder. The constructor requires a url, casts the
 * builder's method, body and tags, and builds headers through RequestCommons. newBuilder copies
 * these values back into a fresh builder so a changed request can be made. toString prints the
 * method, the url, the headers and any non-empty tags, and it masks the values of sensitive
 * headers.
 */
package unnamed

class HttpRequest(builder: RequestBuilder) {
  var cacheControl: CacheControl? = null
  val url: RequestUrl
  val method: String
  val headers: RequestHeaders
  val body: RequestBody?
  val tags: RequestTags

  init {
    val requestUrl = builder.url as RequestUrl?
    if (requestUrl == null) {
      Checks.illegalState("url == null")
      throw NullPointerException()
    }
    else {
      this.url = requestUrl
      this.method = builder.method as String
      val headersBuilder = builder.headers as HeadersBuilder
      this.headers = RequestCommons.buildHeaders(headersBuilder)
      this.body = builder.body as RequestBody?
      this.tags = builder.tags as RequestTags
    }
  }

  fun newBuilder(): RequestBuilder {
    val builder = RequestBuilder(false)
    builder.url = url
    builder.method = method
    builder.body = body
    builder.tags = tags
    builder.headers = RequestCommons.newHeadersBuilder(headers)
    return builder
  }

  override fun toString(): String {
    val text = StringBuilder(32)
    text.append("Request{method=").append(method).append(", url=").append(this.url)
    val headerList = headers
    // An empty header list leaves out the headers section. Otherwise each entry is written as
    // name:value, and entries are separated by commas.
    if (headerList.size() != 0) {
      text.append(", headers=[")
      headerList.forEachIndexed { index, header ->
        val pair = header as Pair<*, *>
        val name = pair.first as String
        val value = pair.second as String
        if (index > 0) {
          text.append(", ")
        }

        text.append(name).append(':')
        if (SensitiveHeaders.isSensitive(name)) {
          "██"
        } else {
          value
        }.let { text.append(it) }
      }

      text.append(']')
    }

    if (tags != RequestTags.empty) {
      text.append(", tags=").append(tags)
    }

    return text.append('}').toString()
  }
}
