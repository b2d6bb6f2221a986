/*
 * Runs one step of a five-argument suspending handler that converts a response body. invoke builds
 * a fresh instance holding the response, body channel and type info, then starts it through
 * invokeSuspend. The first pass works out the content type and charset and hands everything to
 * ResponseConverter.convert. It passes itself as the continuation that is resumed with the result.
 */
package unnamed

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.Unit
import kotlin.text.Charsets

class ResponseParseContinuation(
    @JvmField val owner: NegotiationConfig,
    continuation: ContinuationHandle?,
    @JvmField val itemList: ArrayList<*>,
    @JvmField val seenSet: LinkedHashSet<*>
) : ContinuationLambda(5, continuation), QuintFunction {
    /**
     * Set once the first pass has run; a resumed call sees it set and only returns or rethrows the
     * delivered result.
     */
    @JvmField
    var invoked: Boolean = false

    @JvmField
    var request: ClientResponse? = null

    @JvmField
    var response: BodyChannel? = null

    @JvmField
    var decoder: BodyTypeInfo? = null

    override fun invokeSuspend(result: Any?): Any? {
        val request = this.request
        val response = this.response
        val decoder = this.decoder
        val coroutine_suspended = SuspendState.COROUTINE_SUSPENDED

        if (!this.invoked) {
            ResultUtils.throwOnFailure(result)
            val contentType = ResponseContentTypes.contentType(request!!)
            // Without a content type nothing is converted and the step finishes with null.
            if (contentType == null) { return null }
            val detected: Charset? = ContentTypeCharsets.charset(contentType)
            // When no charset is found in the content type, UTF-8 is used.
            val charset: Charset = if (detected != null) detected else Charsets.UTF_8
            val url = request.getCall().getRequest().getUrl()
            // The fields are cleared before convert is called, so a suspended step no longer holds
            // the response objects; the locals keep their values for this call.
            this.request = null
            this.response = null
            this.decoder = null
            this.invoked = true
            val converted = ResponseConverter.convert(this.seenSet, this.itemList, url, decoder, response, contentType, charset, this)
            if (converted === coroutine_suspended) {
                return coroutine_suspended
            }
            return converted
        }
        else if (this.invoked) { ResultUtils.throwOnFailure(result); return result }
        val str = "call to 'resume' before 'invoke' with coroutine"
        ErrorUtils.illegalState(str)
        return null
    }

    override fun invoke(scope: Any?, response: Any?, body: Any?, typeInfo: Any?, continuation: Any?): Any? {
        val clientResponse = response as ClientResponse?
        val bodyChannel = body as BodyChannel?
        val bodyTypeInfo = typeInfo as BodyTypeInfo?
        val handle = continuation as ContinuationHandle?
        val arrayList = this.itemList
        val next = ResponseParseContinuation(owner, handle, arrayList, seenSet)
        next.request = clientResponse
        next.response = bodyChannel
        next.decoder = bodyTypeInfo
        return next.invokeSuspend(Unit)
    }
}
