package unnamed

class PartnershipUnbindCoroutine(
    private val owner: StoreController,
    // Branch selector: 0 = fetch, anything else = unbind
    private val mode: Byte
) : suspend (TaskScope) -> Unit {

    /**
     * Executes the appropriate operation based on the active mode.
     */
    override suspend operator fun invoke(scope: TaskScope) {
        when (mode) {
            0.toByte() -> fetchPartnershipList()
            else -> unbindPartnership()
        }
    }

    /**
     * Refreshes the partnership list by fetching the latest data from the remote API.
     */
    private suspend fun fetchPartnershipList(): Unit {
        // The trailing byte is passed through unchanged.
        val request = ApiRequestLambda2(RequestContext, HttpMethod.GET, ApiClient, null, 14.toByte())

        val response = CoroutineLauncher(DefaultDispatcher, request)
        // A null payload is passed on as null, so the state gets no list. Otherwise it gets an
        // immutable copy.
        val data = (response as ApiResult).data as List<*>?

        owner.partnershipsState.value.update(data?.toImmutableCopy())
    }

    /**
     * Unbinds the current partnership via the specific unbind endpoint.
     */
    private suspend fun unbindPartnership(): Unit {
        val request = RequestCoroutine(
            RequestContext,
            "/restful/v1/member/partnerships/tpoint/unbind",
            HttpMethod.POST,
            ApiClient,
            null,
            2.toByte()
        )

        val response = CoroutineLauncher(DefaultDispatcher, request)
        val errorMessage = (response as ApiResult).error

        // A null error means success. onUnbound runs before null is emitted, so listeners see the
        // updated owner.
        if (errorMessage == null) {
            owner.onUnbound()
            owner.unbindEvents().emit(null)
        } else {
            // On failure owner is left untouched and only the message is emitted.
            owner.unbindEvents().emit(errorMessage)
        }
    }

}
