package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdenia.app.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The merchant coupon intro (the built twin of csp_wallet's MerchantCouponIntro, which the build
 * leaves out): how the coupon is got, its time limit and how it is used; the serializer builds it
 * with its mask of the fields read.
 */
class Settings2(@JvmField val getWay: String?, @JvmField val timeLimit: String?, @JvmField val useExplanation: String?) {
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int, getWay: String?, timeLimit: String?, useExplanation: String?) : this(getWay, timeLimit, useExplanation)
}

/**
 * The state holders the lazily built view models read on construction: kind 19 PassPlanViewModel's
 * merchant coupon intro, kind 15 LazyRepositoryViewModel's state; both empty at first.
 */
class RepositoryFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        19 -> MutableStateFlow<Settings2?>(null)
        else -> MutableStateFlow<Any?>(null)
    }
}

/** The merchant coupon intro (CaptureFunction kind 3): how to get it, its time limit and how to use it. */
@Composable
fun PassPlanContent(modifier: Modifier, @Suppress("UNUSED_PARAMETER") viewModel: PassPlanViewModel, intro: Settings2) =
    Column(modifier.padding(16.dp)) {
        Text(intro.getWay ?: "", color = Color(0xFF333333), fontSize = 14.sp)
        Text(stringResource(R.string.time_limit), Modifier.padding(top = 12.dp), color = Color(0xFF333333), fontSize = 14.sp)
        Text(intro.timeLimit ?: "", color = Color(0xFF666666), fontSize = 14.sp)
        Text(stringResource(R.string.how_to_use), Modifier.padding(top = 12.dp), color = Color(0xFF333333), fontSize = 14.sp)
        Text(intro.useExplanation ?: "", color = Color(0xFF666666), fontSize = 14.sp)
    }
