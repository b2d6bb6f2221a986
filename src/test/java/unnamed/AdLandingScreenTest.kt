/*
 * Starts AdvertisementLandingActivity against a BackendRule server and checks the landing's texts.
 * It then clicks the node labelled "How to earn" and reads the newest dialog's texts. Both screens
 * are read through their unmerged semantics trees.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.chargespot.feature.ads.activity.AdvertisementLandingActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reward-ads landing (chargespot://advertisement): its banner, and how-to-earn opening its dialog. */
@RunWith(RobolectricTestRunner::class)
class AdLandingScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Follows first children down from the view until it reaches the Compose view that owns the
     * semantics; first() throws if none is on that path.
     */
    private fun root(view: android.view.View) =
        generateSequence(view) { (it as? ViewGroup)?.getChildAt(0) }.filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode

    @Test
    fun landingShowsTheBannerAndHowToEarnOpensItsDialog() {
        val activity = Robolectric.buildActivity(AdvertisementLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = root(activity.findViewById<ViewGroup>(android.R.id.content)!!)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Ad close", "How to earn")))

        // A node's texts() include its descendants, so a clickable parent of the label matches.
        // single fails unless exactly one clickable node holds it.
        screen.all().single { n -> n.texts().contains("How to earn") && n.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = root(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        // The message argument prints every text found when the check fails.
        assertTrue(dialog.texts().toString(), dialog.texts().containsAll(listOf("How to earn", "Watch ads")))
    }
}
