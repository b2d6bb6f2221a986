package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reward-ads landing's banner: its close and how-to-earn buttons (ThreadUtils' slot contents). */
@RunWith(RobolectricTestRunner::class)
class AdEntryBannerTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun bannerShowsItsButtonsAndTheyClick() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AdEntryKt.AdEntryBanner(RewardAdsStatus(3, 1, 2), { clicks += "how" }, { clicks += "close" }, { clicks += "watch" }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Ad close", "How to earn")))
        val buttons = root.all().filter { it.config.contains(SemanticsActions.OnClick) }
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(setOf("how", "close", "watch"), clicks.toSet())
    }
}
