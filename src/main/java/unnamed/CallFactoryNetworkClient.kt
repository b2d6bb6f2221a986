/*
 * Runs a NetworkRequest through an OkHttpClient as a suspending call. The request is converted and
 * wrapped in a call, then enqueued with a callback that resumes the coroutine. The response is
 * converted and passed to the caller's function, then closed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient

public class CallFactoryNetworkClient(
  public val callFactory: OkHttpClient,
) : NetworkClient {
  override suspend fun <T> execute(request: NetworkRequest, onResponse: suspend (NetworkResponse) -> T): T {
    val call = DispatchingCall(callFactory, NetworkConversions.toHttpRequest(request), false)
    // Suspends until the callback resumes the continuation; the same callback is registered as the
    // cancellation handler, so cancelling the coroutine reaches it.
    val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
      val callback = ContinuationCallback(call, continuation, 6.toByte())
      call.enqueue(callback)
      continuation.invokeOnCancellation(callback)
    }
    // use closes the response after onResponse returns or throws, so onResponse must finish
    // reading the body before it returns.
    return response.use { onResponse(NetworkConversions.toNetworkResponse(it)) }
  }

  /**
   * Two clients are equal when their call factories are equal, matching hashCode below.
   */
  override fun equals(other: Any?) = other is CallFactoryNetworkClient &&
  callFactory == other.callFactory

  override fun hashCode() = callFactory.hashCode()

  override fun toString() = "CallFactoryNetworkClient(callFactory=$callFactory)"

  public companion object {
    fun create(client: OkHttpClient): CallFactoryNetworkClient {
      return CallFactoryNetworkClient(client)
    }
  }
}
