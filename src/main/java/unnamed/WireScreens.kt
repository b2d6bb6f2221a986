package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

// The screen objects the thin activities show, each handing on a built page with the activity's
// arguments.

/**
 * The check-in result (IntegralCheckInDialogActivity, opened by chargespot://integral_checkin with
 * the check-in's IntegralCheckInInfo as the "info" extra): CheckInDialogKt.CheckInContent over the
 * points obtained and the check-in's progress; its button and its corner close the screen.
 */
object IntegralCheckInDialogScreen : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call { IntegralCheckInDialog() }
}

@Composable
private fun IntegralCheckInDialog() {
    val activity = LocalContext.current as? Activity
    val info = remember {
        activity?.intent?.getStringExtra("info")?.let {
            runCatching { ResponseCodec.Default.json.decodeFromString(IntegralCheckInInfo.serializer(), it) }.getOrNull()
        }
    }
    val close = { activity?.finish(); Unit }
    CheckInDialogKt.CheckInContent(info?.let { CheckInInfo(it.point, it.progressRate) }, close, close)
}

/** The screens the activities name as members of other classes. */
object WireScreens {
    /** The global wallet's top-up page: the top-up page (PromotionTermsScreen) with its defaults (its view model and state). */
    @JvmField val globalWalletTopUp: Function2<Composer, Int, Unit> = { composer, _ -> PaymentScreensKt.PromotionTermsScreen(null, null, null, composer, 0) }
}

/**
 * The map's store page (PositionDetailActivity, chargespot://poi_detail): StoreDetailScreen, which
 * reads the store's "id" and "countryId" from the activity's intent and loads it through its view model.
 */
object PositionDetailScreen : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call { StoreDetailScreen() }
}

/**
 * The rental record (UsageListActivity, chargespot://orderlist): RentalScreens2.RentalRecordScreen
 * over its own view model (the member's orders, paged), as SlotContentLambda kind 20 shows it.
 */
object UsageListScreen : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RentalScreens2.RentalRecordScreen(null, null, null, null, composer, 0)
}
