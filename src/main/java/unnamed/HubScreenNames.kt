package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

// The screen contents ScreenContentLambda's and SlotContentLambda's kinds lay out, under the names their lines call, where
// the page is built already under another name.

/** Kind 5: the coupon detail page (CouponDetailActivity's CouponDetailScreen, CouponUiKt.showCouponScreen). */
object CouponDetailScreens {
    @JvmStatic fun CouponDetailContent(modifier: Modifier?, viewModel: CouponDetailViewModel?, item: Coupon?, extra: Any?, composer: Composer, changed: Int) =
        CouponUiKt.showCouponScreen(modifier ?: Modifier, viewModel, item, composer, changed)
}

/** Kind 10: the get-coupons page (RedeemCouponActivity's RedeemCouponScreen). */
object GetCouponsScreens {
    @JvmStatic fun GetCouponsContent(modifier: Modifier?, viewModel: CouponRedeemViewModel?, composer: Composer, changed: Int) =
        RedeemCouponScreen.invoke(composer, changed)
}

/** Kind 15: the coupon guide, the coupons' usage instructions (CouponUi.showInstructions). */
object CouponGuideScreens {
    @JvmStatic fun CouponGuideContent(modifier: Modifier?, composer: Composer, changed: Int) =
        CouponUi.showInstructions(modifier ?: Modifier, composer, changed)
}

/** A tint colour filter as the compiled callers build it: Compose's blend mode by its ordinal (5 SrcIn) and a packed colour. */
object TintFilter {
    @JvmStatic fun of(blendMode: Int, color: Long): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BLEND_MODES.getOrElse(blendMode) { BlendMode.SrcIn })

    private val BLEND_MODES = with(BlendMode) { listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate) }
}

/** Kind 19: the account's partner linkage page (chargespot://extservice, ExtServiceScreen). */
object AccountLinkageScreens {
    @JvmStatic fun AccountLinkageContent(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = composer.call { ExtServiceScreen() }
}

/** SlotContentLambda's kind 21: the support page, the help center (HelpScreen). */
object SupportScreens {
    @JvmStatic fun SupportScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, @Suppress("UNUSED_PARAMETER") viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { HelpScreen() }
}

/**
 * Kind 4: the coupon page (CouponListActivity, chargespot://coupon): RentScreenLambda's coupon screen
 * (the rental and merchant tabs, the pager, the expired coupons link and the rent button) over
 * CouponViewModel's state, its pager following CouponController.
 */
object CouponListScreens {
    @JvmStatic fun CouponListContent(modifier: Modifier?, viewModel: CouponViewModel?, controller: CouponController?, composer: Composer, changed: Int) =
        composer.call { CouponListPage(viewModel ?: viewModel(), controller ?: viewModel()) }
}

@Composable
private fun CouponListPage(viewModel: CouponViewModel, controller: CouponController) {
    val activity = LocalContext.current as? Activity
    val state = viewModel.state.collectAsState().value
    CompiledConstraintPage(0x434f5550) { tracker, scope, onHelpersChanged ->
        RentScreenLambda(tracker, scope, onHelpersChanged, state, viewModel, controller, null, activity, 0f)
    }
}

/** CouponListActivity's page (chargespot://coupon): the coupon page of ScreenContentLambda's kind 4. */
object CouponListRoute {
    @JvmStatic val route: @Composable () -> Unit = { CouponListPage(viewModel(), viewModel()) }
}

/** SlotContentLambda's kind 10: the settings page, the "see more" page (chargespot://more_setting, MoreInfoScreen). */
object SettingsScreens {
    @JvmStatic fun SettingsScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composer.call { MoreInfoScreen() }
}
