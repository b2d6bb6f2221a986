package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.evdenia.app.R

// The coupon-choose sheet's parts that call CouponUi (out of the build with it): the sheet's list,
// CouponUi's composable singleton and the restart blocks of its composables.

/**
 * The coupon-choose sheet's list (the refresh box's content): the rental's coupons, 12 dp apart,
 * each a CouponUi.CouponItem marked when it is the pick and picking it when tapped; without coupons
 * the empty picture and its hint, centred.
 */
class CouponChooseList(
    private val coupons: LazyPagingItems<RentCoupon>, private val viewModel: CouponChooseViewModel?, private val state: CouponChooseState?,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.call {
        if (coupons.itemCount != 0) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                items(coupons.itemCount) { index ->
                    val coupon = coupons[index]
                    if (coupon != null) {
                        CouponUi.CouponItem(Modifier, coupon, state?.selectedCouponId != null && state.selectedCouponId == coupon.couponId,
                            { viewModel?.select(coupon) }, currentComposer, 0)
                    }
                }
            }
        } else {
            with(scope) {
                Column(Modifier.align(Alignment.Center).padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.mipmap.rental_usgae_coupon_empty), null, Modifier.size(160.dp))
                    Text(
                        stringResource(R.string.no_coupons_available_at_the_moment_invite_friends_and_get_coupon_together),
                        Modifier.padding(top = 16.dp), color = Color(0xFF999999), fontSize = 16.sp, textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/** The top-up page as a composable singleton: the status bar's dark font, then PaymentScreensKt.PromotionTermsScreen. */
class PromotionTermsContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        WindowEffects.apply(true, composer, 6)
        PaymentScreensKt.PromotionTermsScreen(null, null, null, composer, 0)
    }
}

/** CouponUi.showInstructions' restart block. */
class ModifierRestartLambda(private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = CouponUi.showInstructions(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** CouponUi.CouponItem's restart block. */
class CouponItemRestartLambda(
    private val modifier: Modifier, private val coupon: RentCoupon, private val isSelected: Boolean, private val onClick: Function0<*>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CouponUi.CouponItem(modifier, coupon, isSelected, onClick, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}

/** CouponUi.CouponScreen's restart block. */
class CouponChooseRestart(
    private val modifier: Modifier?, private val viewModel: CouponChooseViewModel?, private val state: CouponChooseState?,
    private val coupons: LazyPagingItems<*>?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CouponUi.CouponScreen(modifier, viewModel, state, coupons, composer, ComposeStateFlowKt.updateChangedFlags(changed or 1))
}
