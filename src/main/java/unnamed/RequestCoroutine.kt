/*
 * Sends one HTTP request to a configured host and returns the reply as a typed result, with the
 * expected body type chosen by a byte code. invoke dispatches on that code. Codes 0–3 and any code
 * outside 0–13 run the request inline, while codes 4–13 each call one private fetch method. Every
 * path takes the same steps in the same order: get the client from the config, join host and base
 * path into the URL, set the method and merged headers, execute the call, and convert the body to
 * the chosen type. Exceptions thrown along the way are caught and returned as an ApiResult whose
 * data and response are null and whose error is set.
 */
package unnamed

import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

/**
 * Holds only the inputs for one request and computes nothing at construction, so each invoke call
 * builds a new request builder and performs a new call.
 */
class RequestCoroutine(
  private val config: ApiConfig,
  private val baseUrl: String,
  private val httpMethod: HttpMethod,
  private val params: QueryParams,
  private val variant: Byte,
) {

  // Selects which response type this instance requests.
  suspend operator fun invoke(): ApiResult<*> = when (variant.toInt()) {
    // Codes 0, 1 and 2 run identical code and all decode the body as a JsonObject. variant.toInt()
    // keeps the Byte's sign, so a negative code such as -1 does not match here and falls to the
    // else branch.
    0 -> try {
      // The client is fetched from the config on every call rather than stored in this instance.
      val httpClient = config.client()
      // Plain string concatenation with no separator added: a host of A and a base of /b give A/b.
      // A base without its leading slash would join directly onto the end of the host.
      val requestUrl = config.host + baseUrl
      // The URL, method and headers are all set inside apply, so the builder is complete before it
      // is handed to HttpCall.
      val requestBuilder = RequestBuilder().apply {
        url.takeFrom(requestUrl)
        this.method = httpMethod
        // Headers come from merging the per-request params with config.defaults. Entries whose
        // value is null are skipped, so a null in the merged output leaves that header off the
        // request instead of sending an empty one.
        HeaderMerger.merge(params, config.defaults)
          .forEach { (k, v) -> if (v != null) this.headers[k] = v }
      }
      // execute is the suspend point. Whatever it throws, or the conversion below throws, is
      // caught by the clauses at the end of this try.
      val response = HttpCall(requestBuilder, httpClient).execute()
      // The converter's output is cast to the expected type. If it is some other type, the cast
      // throws ClassCastException, which the general Exception clause turns into an ApiError
      // carrying that exception's message.
      ApiResult(
        data = response.converter().convert(
          typeInfo<JsonObject>()
        ) as JsonObject,
        error = null,
        response = response
      )
    } catch (e: ApiException) {
      // ApiException is matched before the general clause, so the error it already carries is
      // returned unchanged. The stack trace is printed before the result is built.
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = e.error,
        response = null
      )
    } catch (e: Exception) {
      // Any other Exception is wrapped in a new ApiError built from its message, which may be
      // null. In both failure results the response is null, so callers cannot reach the HTTP reply
      // once an error is returned.
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = ApiError(e.message),
        response = null
      )
    }
    // Same steps and the same JsonObject body type as code 0.
    1 -> try {
      val httpClient = config.client()
      val requestUrl = config.host + baseUrl
      val requestBuilder = RequestBuilder().apply {
        url.takeFrom(requestUrl)
        this.method = httpMethod
        HeaderMerger.merge(params, config.defaults)
          .forEach { (k, v) -> if (v != null) this.headers[k] = v }
      }
      val response = HttpCall(requestBuilder, httpClient).execute()
      ApiResult(
        data = response.converter().convert(
          typeInfo<JsonObject>()
        ) as JsonObject,
        error = null,
        response = response
      )
    } catch (e: ApiException) {
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = e.error,
        response = null
      )
    } catch (e: Exception) {
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = ApiError(e.message),
        response = null
      )
    }
    // Same steps and the same JsonObject body type as code 0.
    2 -> try {
      val httpClient = config.client()
      val requestUrl = config.host + baseUrl
      val requestBuilder = RequestBuilder().apply {
        url.takeFrom(requestUrl)
        this.method = httpMethod
        HeaderMerger.merge(params, config.defaults)
          .forEach { (k, v) -> if (v != null) this.headers[k] = v }
      }
      val response = HttpCall(requestBuilder, httpClient).execute()
      ApiResult(
        data = response.converter().convert(
          typeInfo<JsonObject>()
        ) as JsonObject,
        error = null,
        response = response
      )
    } catch (e: ApiException) {
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = e.error,
        response = null
      )
    } catch (e: Exception) {
      e.printStackTrace()
      ApiResult<JsonObject>(
        data = null,
        error = ApiError(e.message),
        response = null
      )
    }
    // Code 3 differs from codes 0–2 only in decoding the body as ResponsePayload. Its failure
    // results are typed ApiResult<ResponsePayload> to match.
    3 -> try {
      val httpClient = config.client()
      val requestUrl = config.host + baseUrl
      val requestBuilder = RequestBuilder().apply {
        url.takeFrom(requestUrl)
        this.method = httpMethod
        HeaderMerger.merge(params, config.defaults)
          .forEach { (k, v) -> if (v != null) this.headers[k] = v }
      }
      val response = HttpCall(requestBuilder, httpClient).execute()
      ApiResult(
        data = response.converter().convert(
          typeInfo<ResponsePayload>()
        ) as ResponsePayload,
        error = null,
        response = response
      )
    } catch (e: ApiException) {
      e.printStackTrace()
      ApiResult<ResponsePayload>(
        data = null,
        error = e.error,
        response = null
      )
    } catch (e: Exception) {
      e.printStackTrace()
      ApiResult<ResponsePayload>(
        data = null,
        error = ApiError(e.message),
        response = null
      )
    }
    // Codes 4 through 13 each delegate to one private method below. These methods return different
    // ApiResult types, which is why invoke is declared as ApiResult<*>.
    4 -> fetchAccount()
    5 -> fetchProfile()
    6 -> fetchSettings()
    7 -> fetchItem()
    8 -> fetchItemList()
    9 -> fetchProfileWithHeaders()
    10 -> fetchOrder()
    11 -> fetchInvoice()
    12 -> fetchProfileCached()
    13 -> fetchSession()
    else -> try {
      // Any code not listed above, including negatives and 14 through 127, decodes the body as
      // UsageDetail. Code 13 uses the same type through fetchSession.
      val httpClient = config.client()
      val requestUrl = config.host + baseUrl
      val requestBuilder = RequestBuilder().apply {
        url.takeFrom(requestUrl)
        this.method = httpMethod
        HeaderMerger.merge(params, config.defaults)
          .forEach { (k, v) -> if (v != null) this.headers[k] = v }
      }
      val response = HttpCall(requestBuilder, httpClient).execute()
      ApiResult(
        data = response.converter().convert(
          typeInfo<UsageDetail>()
        ) as UsageDetail,
        error = null,
        response = response
      )
    } catch (e: ApiException) {
      e.printStackTrace()
      ApiResult<UsageDetail>(
        data = null,
        error = e.error,
        response = null
      )
    } catch (e: Exception) {
      e.printStackTrace()
      ApiResult<UsageDetail>(
        data = null,
        error = ApiError(e.message),
        response = null
      )
    }
  }

  /**
   * Code 4 runs the same request steps as invoke and decodes the body to Account. Its failure
   * results infer ApiResult<Account> from the declared return type, so they need no explicit type
   * argument.
   */
  private suspend fun fetchAccount(): ApiResult<Account> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<Account>()
      ) as Account,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    // As in invoke, a non-ApiException failure keeps only its message, so its type and cause are
    // visible only in the printed trace.
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 5 decodes the body to JsonObject, as codes 0–2, 9 and 12 also do.
   */
  private suspend fun fetchProfile(): ApiResult<JsonObject> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<JsonObject>()
      ) as JsonObject,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 6 decodes the body to Settings2, with the same request, header and error handling as
   * every other path.
   */
  private suspend fun fetchSettings(): ApiResult<Settings2> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<Settings2>()
      ) as Settings2,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 7 decodes the body to a single Item.
   */
  private suspend fun fetchItem(): ApiResult<Item> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<Item>()
      ) as Item,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 8 decodes the body to a list of Item. The cast only checks that the result is a List,
   * because the element type is erased at runtime. An element of the wrong type would therefore
   * only throw later, when a caller reads it as an Item, outside this try.
   */
  private suspend fun fetchItemList(): ApiResult<List<Item>> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<List<Item>>()
      ) as List<Item>,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 9 decodes the body to JsonObject. Its headers are built exactly as in every other path,
   * from params merged with config.defaults.
   */
  private suspend fun fetchProfileWithHeaders(): ApiResult<JsonObject> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<JsonObject>()
      ) as JsonObject,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 10 decodes the body to Order.
   */
  private suspend fun fetchOrder(): ApiResult<Order> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<Order>()
      ) as Order,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 11 decodes the body to SubscriptionResponse.
   */
  private suspend fun fetchInvoice(): ApiResult<SubscriptionResponse> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<SubscriptionResponse>()
      ) as SubscriptionResponse,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 12 decodes the body to JsonObject. Nothing in this method stores or reuses a result, so
   * every call sends a new request just as fetchProfile does.
   */
  private suspend fun fetchProfileCached(): ApiResult<JsonObject> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<JsonObject>()
      ) as JsonObject,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }

  /**
   * Code 13 decodes the body to UsageDetail. The else branch of invoke produces the same type, so
   * results from both paths can be handled alike.
   */
  private suspend fun fetchSession(): ApiResult<UsageDetail> = try {
    val httpClient = config.client()
    val requestUrl = config.host + baseUrl
    val requestBuilder = RequestBuilder().apply {
      url.takeFrom(requestUrl)
      this.method = httpMethod
      HeaderMerger.merge(params, config.defaults)
        .forEach { (k, v) -> if (v != null) this.headers[k] = v }
    }
    val response = HttpCall(requestBuilder, httpClient).execute()
    ApiResult(
      data = response.converter().convert(
        typeInfo<UsageDetail>()
      ) as UsageDetail,
      error = null,
      response = response
    )
  } catch (e: ApiException) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = e.error,
      response = null
    )
  } catch (e: Exception) {
    e.printStackTrace()
    ApiResult(
      data = null,
      error = ApiError(e.message),
      response = null
    )
  }
}
