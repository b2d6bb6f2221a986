package unnamed

import kotlinx.coroutines.delay

/**
 * Every five seconds moves [pager] to the next page, back to the first after the last,
 * unless a scroll is in progress.
 */
internal suspend fun autoScrollLoop(
    itemCount: Int,
    pager: Pager,
    isUserInteracting: MutableStateHolder<Boolean>
) {
    if (itemCount <= 1 || isUserInteracting.value) return
    while (true) {
        delay(5000L)
        if (!pager.isScrollInProgress()) {
            val nextPage = if (pager.currentPage == itemCount - 1) 0 else pager.currentPage + 1

            PagerUtils.scrollTo(pager, nextPage)
        }
    }
}
