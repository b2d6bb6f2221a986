package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Material 3's indicators under the names the compiled callers use. A Dp travels as its float, a
// Color as its packed long; a set bit of the default mask gives that parameter the real default.

/** PullToRefreshDefaults' refresh indicator and TabRowDefaults' tab indicator. */
class LoadingIndicator private constructor() {
    /** PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, maxDistance); mask bit 5: default maxDistance. */
    fun draw(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier, containerColor: Long, color: Long,
        maxDistance: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        PullToRefreshDefaults.Indicator(
            state, isRefreshing, modifier, Color(containerColor.toULong()), Color(color.toULong()),
            if (mask and 32 != 0) PullToRefreshDefaults.IndicatorMaxDistance else maxDistance.dp,
        )
    }

    /** TabRowDefaults.PrimaryIndicator(modifier, width, height, color, shape); mask bit 3: the theme's primary colour. */
    fun showIndicator(
        modifier: Modifier, width: Float, height: Float, color: Long, shape: Shape, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = composer.call {
        TabRowDefaults.PrimaryIndicator(
            modifier, width.dp, height.dp,
            if (mask and 8 != 0) MaterialTheme.colorScheme.primary else Color(color.toULong()), shape,
        )
    }

    companion object {
        @JvmField val INSTANCE = LoadingIndicator()
        @JvmField val shared = INSTANCE
    }
}

/** Compose colours as packed longs, from ARGB. */
object ColorUtils {
    @JvmStatic fun fromArgb(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun color(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun longToColor(argb: Long): Long = Color2.fromLong(argb)
    @JvmStatic fun argbToLong(argb: Int): Long = Color2.fromInt(argb)
}
