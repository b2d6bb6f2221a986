/*
 * Renders StoreDetailScreen with a ready-made store and checks that the name, both counts, the
 * hours, the address, the price table, the phone and the rent button all appear.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreDetailScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun storePageShowsTheStoreItsCountsAndItsRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Scoped to the activity, so this instance is the one handed to the screen.
        val viewModel = ViewModelProvider(activity)[StoreDetailViewModel::class.java]
        // isOpen24Hours and hasPriceTable are both true, so the hours row and the price table row
        // are expected.
        val store = StoreInfo(name = "Cafe Spot", rentableCount = 3, returnableCount = 5, address = "1-2-3 Ginza", phone = "03-0000", isOpen24Hours = true, hasPriceTable = true)
        // The UI state is passed straight in rather than read from the ViewModel, so the screen
        // shows this store as given.
        activity.setContent { StoreDetailScreen(Modifier, viewModel, StoreDetailUiState(StoreDetail(store = store))) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        // Counts are joined to their labels with no space: rentableCount 3 shows as "For rent3"
        // and returnableCount 5 as "For return5".
        assertTrue(texts.toString(), texts.containsAll(listOf("Cafe Spot", "For rent3", "For return5", "Open 24 hours", "Opening", "1-2-3 Ginza", "Price table", "03-0000", "Rent")))
    }
}
