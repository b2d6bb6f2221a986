/*
 * Runs three suspending API calls. One awaits a request chosen by kind and returns its value. The
 * other two build an ApiRequestBlock, run it on DispatcherHolder.io through Color2.switchContext,
 * and report to the holder's ErrorEvents, where emit(null) marks success.
 */
package unnamed

suspend fun runConfigCall(source: RequestSource, kind: Int): Any? {
    // kind is narrowed to a byte, so values outside -128..127 wrap; for example, 300 selects 44.
    return (source.api().forKind(kind.toByte()) as AwaitableRequest).await()
}

suspend fun runCouponCall(holder: ResultHolder, flag: Boolean): Any? {
    // flag maps to type 1 when true and 0 when false.
    val params = SingleMaps.of("type" to if (flag) 1 else 0)
    val block = ApiRequestBlock(
        ApiClients.shared,
        HttpMethod2.get,
        ResponseDecoder.instance,
        params,
        null,
        25.toByte()
    )
    // Only the error field of the result is read; any response data is ignored.
    val error = (Color2.switchContext(DispatcherHolder.io, block) as ApiResult).error
    val errors = holder.errors
    if (error == null) {
        (errors.value as ErrorEvents).emit(null)
    } else {
        (errors.value as ErrorEvents).emit(error)
    }
    return Unit
}

suspend fun runStatusCall(holder: CodeHolder, flag: Boolean): Any? {
    val errors = holder.errors
    // code is read from the current ui state at call time, and the cast throws if that state is
    // not a CodeState.
    val params = PairMaps.of(
        "code" to (holder.uiState().value as CodeState).code,
        "type" to 2,
        "forceCreate" to flag
    )
    val block = ApiRequestBlock(
        ApiClients.shared,
        HttpMethod2.post,
        ResponseDecoder.instance,
        params,
        null,
        28.toByte()
    )
    val result = Color2.switchContext(DispatcherHolder.io, block) as ApiResult
    val json = result.data as JsonObject2?
    if (json == null) {
        // With neither data nor error, the call ends without emitting anything.
        val error = result.error ?: return Unit
        (errors.value as ErrorEvents).emit(error)
    } else {
        val status = json.get("status") as JsonElement2?
        val statusCode = status?.let { JsonElements.intOrNull(JsonElements.primitive(it)) } ?: 0
        // A missing or non-integer status becomes 0. Only status 10001 emits null; for example, 0
        // or 200 returns without any event.
        if (statusCode != 10001) {
            return Unit
        }
        (errors.value as ErrorEvents).emit(null)
    }
    return Unit
}
