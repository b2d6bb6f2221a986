/*
 * Runs a camera presence refresh that can be retried. A phase-0 task moves onto the provider's
 * executor as a phase-1 copy. That copy refreshes only if the provider is still running and its
 * camera list still equals the list captured when the task was created.
 */
package unnamed

// Phase 0 reposts the task to the provider's executor; any other phase performs the refresh.
private class CameraPresenceRefreshTask(
    private val presenceProvider: CameraPresenceProvider,
    private val pendingCameras: MutableList<*>,
    private val attemptsLeft: Int,
    private val phase: Byte
) : Runnable {
    override fun run() {
        when (phase) {
            0.toByte() -> presenceProvider.executor.execute(
                CameraPresenceRefreshTask(presenceProvider, pendingCameras, attemptsLeft, 1)
            )

            else -> {
                val provider = presenceProvider
                val current = pendingCameras
                val remaining = attemptsLeft
                if (provider.isRunning.get() && provider.currentCameras == current) {
                    LogHelper.debug(
                        "CameraPresencePrvdr",
                        "Triggering refresh. Attempts left: $remaining"
                    )

                    // Any pending retry is cancelled before this refresh starts a new attempt.
                    provider.retryHandle?.cancelPending()

                    // Passes one fewer attempt to the refresh; for example, 3 attempts left
                    // becomes 2.
                    provider.refresh(current, remaining - 1)
                }
            }
        }
    }
}
