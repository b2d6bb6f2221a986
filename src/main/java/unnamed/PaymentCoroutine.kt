/*
 * Posts a payment request from the token, user name and mobile, plus a card identifier when mode
 * is 0 or a recharge amount otherwise, then emits the outcome as a CardResponse on the holder's
 * flow.
 */
package unnamed

class PaymentCoroutine(
	private val mode: Byte,
	private val token: String,
	private val user: CreditCard,
	private val key: String,
	private val holder: PaymentHolder
) {
	suspend operator fun invoke() {
		// 1. Build parameters based on mode
		val isCardMode = mode == 0.toByte()
		val cfg = RequestContext.config

		val params = HeaderMerger.merge(
			"prime" to token,
			"name" to user.name,
			"mobile" to user.mobile,
			if (isCardMode) "cardIdentifier" to key else "rechargeAmount" to key
		)

		// 2. Run the request on the IO dispatcher
		val result = runOn(IoDispatcher) {
			ApiClient.instance.post<JsonObject>(
				cfg,
				if (isCardMode) 7 else 8,
				params,
				null
			)
		}

		// 3. Emit result to flow
		val error = result.error
		if (error != null) {
			holder.response.emit(CardResponse(success = false, errMessage = error.message))
		} else {
			val value = result.value
			// A success with no value or a JSON null paymentUrl still emits, with
			// isThreeDomainSecure 0 and an empty paymentUrl.
			holder.response.emit(
				CardResponse(
                    success = true,
					isThreeDomainSecure = value?.get("isThreeDomainSecure")?.asInt() ?: 0,
					paymentUrl = value?.get("paymentUrl")?.takeIf { !it.isNull }?.asString() ?: "",
					paymentInfo = value
				)
			)
		}
	}
}
