/*
 * Dispatches to one of three paths: a single suspending call over client and cfg, or collecting
 * client's flow into a collector that holds cfg, either alone or inside a combined collector.
 */
package unnamed

// Suspend block run in a coroutine scope; variant selects the work done with client and cfg.
internal class PaymentSetupLambda(
    private val client: PaymentClient,
    private val cfg: ProfileState,
    private val variant: Byte,
) {

    suspend operator fun invoke(scope: TaskScope) {
        // Only 0 and 1 pick a path of their own; any other value, such as 2 or -1, falls to the
        // else branch.
        when (variant.toInt()) {
            0 -> SuspendingCall.execute(client, cfg)
            1 -> ClientFlows.collect(client, ProfileCollector(cfg, null))
            else -> {
                // All four parts share cfg; reader and firstCallback reach the collector only
                // through their wrappers.
                val reader = ProfileReader(cfg, 0)
                val firstCallback = ProfileCallback(cfg, 0)
                val secondCallback = ProfileCallback(cfg, 1)
                val handler = ProfileHandler(cfg, 22)
                val wrappedReader = ReaderWrapper(reader, 5)
                val wrappedCallback = CallbackWrapper(firstCallback, 2)
                val fallback = DefaultHandler(1)
                ClientFlows.collect(
                    client,
                    CombinedCollector(fallback, wrappedReader, handler, secondCallback, wrappedCallback, null),
                )
            }
        }
    }
}
