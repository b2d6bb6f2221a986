/*
 * Decides from the request method, status code and headers whether an HTTP response carries a
 * body, and offers a cookie-parsing step gated on a mode value.
 */
package unnamed

object HttpHeaderUtil {
    // Encodes the quoted-string and token delimiter sets
    init {
        Utf8Bytes.encode("\"\\")
        Utf8Bytes.encode("\t ,=")
    }

    fun hasBody(response: HttpResponse): Boolean {
        return if (response.request.method == "HEAD") {
            false
        } else {
            val responseCode = response.code
            // A 304 with no Content-Length falls through to the Transfer-Encoding check, so it
            // counts as having a body only when the transfer is chunked.
            if (((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) || HttpUtil.headersContentLength(response) != -1L) {
                true
            } else {
                "chunked".equals(response.headers.get("Transfer-Encoding"), true)
            }
        }
    }

    fun validateHeaders(codeMapper: DefaultValues2, url: RequestUrl, headers: ResponseHeaders) {
        if (codeMapper != DefaultValues2.NONE) {
            ButtonKt.parseSetCookies(url, headers).isEmpty()
        }
    }
}
