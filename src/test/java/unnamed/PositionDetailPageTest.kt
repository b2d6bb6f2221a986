/*
 * Starts PositionDetailActivity with id 1 and countryId JP as extras. It checks that the store
 * page's section headings and the text of its rent button are in the semantics tree. This test
 * uses no BackendRule, and only the four labels are asserted, in any order.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.chargespot.feature.map.activity.PositionDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map's store page (chargespot://poi_detail) opens as StoreDetailScreen with its sections and rent button. */
@RunWith(RobolectricTestRunner::class)
class PositionDetailPageTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun storePageShowsItsSections() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity::class.java).putExtra("id", "1").putExtra("countryId", "JP")
        val activity = Robolectric.buildActivity(PositionDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree is flattened depth first, so texts nested inside sections and the
        // button each count separately.
        val nodes = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("For rent", "For return", "Store introduction", "Rent")))
    }
}
