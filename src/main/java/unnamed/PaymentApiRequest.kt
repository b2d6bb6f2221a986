/*
 * Wraps payment, wallet, coupon and partnership REST endpoints in suspend methods that each build
 * exactly one request from the three values the instance holds: the HTTP method in `body`, the
 * header source in `headers` and the `params` map. Every method gets a client from `config`,
 * appends its fixed path to `config.baseUrl`, adds the merged non-null headers, and sends `params`
 * either as a JSON body or as query parameters before decoding the response into its declared
 * type. Because method and params are fixed at construction, calling two methods on one instance
 * sends the same method and params to both endpoints. Exceptions never leave these methods; they
 * become an ApiResult with null data and a null response.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import unnamed.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom

// Payment, wallet and coupon endpoints; each call returns the decoded body together with the response, or the error.
class PaymentApiRequest(
  private val config: ApiConfig,
  private val body: HttpMethod,
  private val headers: ApiClient,
  private val params: Map<String, Any?>
) {
  /**
   * Template shared by the JSON-body endpoints: connect, set URL, method and headers, attach
   * `params` as JSON, send, decode. The HTTP verb is not chosen here but comes from the `body`
   * field, so the caller decides whether this path is hit with POST, PUT or anything else.
   */
  suspend fun submitStripeDepositRecharge(): ApiResult<JsonObject> {
    try {
      // A client is requested from config on every call rather than kept in a field, so whatever
      // httpClient() returns (new or shared) decides connection reuse and installed plugins such
      // as JSON negotiation.
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/deposit/recharge"

      val __response = client.request {
        // The URL is plain string concatenation with no separator handling: a baseUrl ending in
        // "/" yields "//restful/v1/..." in the path, and a baseUrl without a scheme is parsed by
        // takeFrom as whatever the string implies.
        url.takeFrom(config.baseUrl + __path)
        // `body` holds the HttpMethod for the request; it is the same value for every endpoint
        // method of this instance.
        method = this@PaymentApiRequest.body
        // mergeHeaderConfigs combines the instance's `headers` with config.headerConfig into
        // key/value pairs; entries whose value is null are dropped rather than sent empty, and
        // append adds to any value already present for that key instead of replacing it.
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        // Called after the header loop, so a Content-Type coming from the merged headers is
        // overwritten by application/json here; moving this line above the loop would let both
        // values be sent.
        contentType(ContentType.Application.Json)
        // The whole params map is converted through toJsonObject and handed to Ktor as the body;
        // an empty map still produces a body rather than no body.
        setBody(params.toJsonObject())
      }

      // Decoding happens inside the try, so a body that does not match the target type is caught
      // below like a network error; a successful call carries data, a null error and the raw
      // response for status or header checks.
      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Same JSON-body request as the deposit recharge method, aimed at the Stripe balance recharge
   * path.
   */
  suspend fun submitStripeBalanceRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the Google Pay setup path; the decoded result is a loose JsonObject, so
   * callers read fields by key.
   */
  suspend fun submitGooglePaySetup(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/googlepay/setup"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Differs from the methods above only by wrapping content type and body in a null check on
   * params.
   */
  suspend fun submitGooglePayAccept(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/googlepay/accept"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        // `params` is declared as a non-null Map, so this block runs on every call, even for an
        // empty map, and the request matches the unguarded form.
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the Google Pay balance path; behaves like submitGooglePayAccept
   * apart from the path.
   */
  suspend fun submitGooglePayBalance(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/googlepay/balance"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the sgp deposit recharge path under the Stripe prefix; params are always
   * sent as the body.
   */
  suspend fun submitSgpDepositRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/sgp/deposit/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Sends params as JSON to the sgp Google payment authorisation path and returns the untyped
   * JsonObject response.
   */
  suspend fun authSgpGooglePayment(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/sgp/auth/google/payment"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the sgp balance recharge path; error handling and decoding follow the
   * shared template.
   */
  suspend fun submitSgpBalanceRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/sgp/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Targets the same path with the same request construction as submitStripeDepositRecharge, so
   * given one instance both produce identical requests.
   */
  suspend fun submitStripeDepositRechargeAlt(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/deposit/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the Stripe card accept path.
   */
  suspend fun submitCardAccept(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/card/accept"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Uses the same path and request construction as submitStripeBalanceRecharge.
   */
  suspend fun submitBalanceRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/stripe/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string variant: params become URL parameters and no body or content type is set, which
   * suits a GET-style `body` method.
   */
  suspend fun validateKpayPayment(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/kpay/payment/validate"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        // Always true for the non-null `params`; an empty map simply adds no parameters.
        if (params != null){
          // Each value is sent as its toString form and skipped when null or blank: with params of
          // amount=0, note="  ", ids=listOf(1, 2), the query gets amount=0 and ids=[1, 2] while
          // note is dropped. Keys whose value is skipped are omitted entirely, not sent empty.
          params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        }
        // Headers are added after the parameters; the two do not interact, so this order carries
        // no dependency, unlike the content-type ordering in the body methods.
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the kpay card accept path.
   */
  suspend fun submitKpayCardAccept(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/kpay/card/accept"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Sends params as a JSON body to the csl bind path and returns the untyped JsonObject.
   */
  suspend fun bindCsl(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/csl/bind"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the prompt info path; null and blank parameter values are left out of
   * the URL.
   */
  suspend fun fetchPromptInfo(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/prompt/info"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        if (params != null){
          params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the csl send-code path.
   */
  suspend fun sendCslCode(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/csl/send-code"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the easy-wallet deposit recharge path.
   */
  suspend fun submitEasyWalletDepositRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/easy-wallet/deposit/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the easy-wallet balance recharge path.
   */
  suspend fun submitEasyWalletBalanceRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/easy-wallet/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the action-url path, using the same null and blank filtering as the
   * other query methods.
   */
  suspend fun fetchActionUrl(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/action-url"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        if (params != null){
          params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the partnership bind path; unlike most methods the response is
   * decoded into PartnershipBindResult, so a body that does not fit that type ends in the generic
   * error branch.
   */
  suspend fun bindOdakyuPartnership(): ApiResult<PartnershipBindResult> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/member/partnerships/odakyu/bind"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      // Decoding into the nullable typed form lets a JSON null body yield null data with no error.
      return ApiResult(__response.body<PartnershipBindResult?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the deposit refund path under payment-methods.
   */
  suspend fun submitRefundDeposit(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/payment-methods/refund/deposit"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the payment-method-action path, decoded into ApiResponse; parameters
   * are added without the null check the other query methods wrap around them.
   */
  suspend fun submitPaymentMethodAction(): ApiResult<ApiResponse> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/payment-method-action"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        // Same filtering as elsewhere: null values and values whose toString is blank are not
        // sent.
        params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<ApiResponse?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the balance recharge path, decoded into BalanceRechargeResult; this
   * path has no stripe, kpay or easy-wallet prefix.
   */
  suspend fun submitWalletBalanceRecharge(): ApiResult<BalanceRechargeResult> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        if (params != null){
          params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<BalanceRechargeResult?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Identical path, parameter handling and decode type to submitPaymentMethodAction.
   */
  suspend fun submitPaymentMethodActionSecond(): ApiResult<ApiResponse> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/payment-method-action"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<ApiResponse?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Guarded JSON-body request to the coupon exchange path, returning the untyped JsonObject.
   */
  suspend fun submitCouponsExchange(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/coupons/exchange"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Same request and decode type as the other two payment-method-action methods.
   */
  suspend fun submitPaymentMethodActionThird(): ApiResult<ApiResponse> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/payment-method-action"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<ApiResponse?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the recharge rule payment methods path, decoded into RechargeResponse.
   */
  suspend fun fetchRechargeRulePaymentMethods(): ApiResult<RechargeResponse> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/recharge-rule/paymentMethods"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        if (params != null){
          params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      return ApiResult(__response.body<RechargeResponse?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Same path and body handling as submitCouponsExchange, but the response is decoded into
   * CouponExchangeResult instead of a JsonObject.
   */
  suspend fun submitCouponsExchangeAlt(): ApiResult<CouponExchangeResult> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/coupons/exchange"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        if (params != null){
          contentType(ContentType.Application.Json)
          setBody(params.toJsonObject())
        }
      }

      return ApiResult(__response.body<CouponExchangeResult?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * Query-string request to the coupons path; the response must be a JSON array, since it is
   * decoded into a list of RentCoupon.
   */
  suspend fun fetchCoupons(): ApiResult<List<RentCoupon>> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/coupons"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        // Every non-null, non-blank param becomes a query parameter; for a list value the
        // parameter text is the list's toString form, not repeated keys.
        params.forEach { (key, value) -> if(value != null && !value.toString().isBlank()) parameter(key, value.toString()) }
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
      }

      // A JSON object body rather than an array fails decoding here and is reported through the
      // generic handler with its message.
      return ApiResult(__response.body<List<RentCoupon>?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }

  /**
   * JSON-body request to the kpay balance recharge path, following the same template as the first
   * method.
   */
  suspend fun submitKpayBalanceRecharge(): ApiResult<JsonObject> {
    try {
      var client: HttpClient = config.httpClient()
      var __path: String = "/restful/v1/kpay/balance/recharge"

      val __response = client.request {
        url.takeFrom(config.baseUrl + __path)
        method = this@PaymentApiRequest.body
        mergeHeaderConfigs(this@PaymentApiRequest.headers, config.headerConfig).forEach { (key, header) -> if(header != null) headers.append(key, header) }
        contentType(ContentType.Application.Json)
        setBody(params.toJsonObject())
      }

      return ApiResult(__response.body<JsonObject?>(), null, __response)
    } catch(e: ApiException) {
      e.printStackTrace()
      return ApiResult(null, e.error, null)
    } catch(e: Exception) {
      e.printStackTrace()
      return ApiResult(null, ApiError(message = e.message), null)
    }
  }
}
