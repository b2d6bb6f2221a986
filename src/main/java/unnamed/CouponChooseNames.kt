package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Material 3's PullToRefreshBox in the form the coupon-choose sheet calls it: the refreshing flag,
 * its refresh, the modifier, the state, the content's alignment (null: top start), the indicator
 * and the content. [enabled] and [threshold] stand for the pull's defaults and are not read.
 */
object RefreshBoxes {
    @JvmStatic fun refreshBox(
        isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, state: PullToRefreshState, contentAlignment: Alignment?,
        indicator: Function3<BoxScope, Composer, Int, Any?>, @Suppress("UNUSED_PARAMETER") enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") threshold: Float, content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call {
        PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment ?: Alignment.TopStart, { indicator.invoke(this, currentComposer, 0) }) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** The loader under a paged list while its next page comes in: a small spinner, centred. */
object InfiniteLoadingUi {
    @JvmStatic fun indicator(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.call {
        Box(modifier.padding(vertical = 12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(24.dp)) }
    }
}

/**
 * The coupon-choose sheet's pull to refresh (kind 0): in [scope] it shows the refreshing state,
 * reloads the coupons from their first page and clears the state again.
 */
class CouponScreenLambda2Item(
    @JvmField val scope: CoroutineScope,
    @JvmField val refreshing: MutableState<Boolean>,
    @JvmField val coupons: LazyPagingItems<*>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.value = true
            coupons.refresh()
            refreshing.value = false
        }
    }
}
