package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evdenia.app.R

/** A tap on a recommended feature: it is tracked as the survey's recommend banner, then its link opens. */
class FeatureClickLambda(private val feature: RecommendedFeature, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.track(
            ScreenRoute.Survey, ActionType.Click, ScreenName.Recommend, "banner",
            mapOf("source" to "survey_promo", "actionUrl" to feature.actionUrl),
        )
        RouteBuilder.from(feature.actionUrl).navigate(null, null)
    }
}

/** The remembered click that calls the caller's [function] (kinds 4 and 5: the sheet's dismiss). */
class FunctionInvoker(private val function: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        function.invoke()
    }
}

/** The label of the thank-you sheet's bottom button: "Close" in the button's blue. */
object DismissButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.call { Text(stringResource(R.string.close), color = Color(0xFF3399FF), fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
