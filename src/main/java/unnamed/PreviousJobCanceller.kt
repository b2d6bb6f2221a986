package unnamed

/**
 * Only prev's job is cancelled; next is returned unchanged.
 */
class PreviousJobCanceller : suspend (ViewState2, ViewState2) -> ViewState2 {
	override suspend operator fun invoke(prev: ViewState2, next: ViewState2): ViewState2 {
		// Cancel the previous state's job
		prev.controller.job.cancel()

		// Return the new state immediately
		return next
	}
}
