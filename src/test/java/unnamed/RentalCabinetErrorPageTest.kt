/*
 * Hosts the rental-station error screen in a small BaseActivity and opens it with an errorMsg
 * extra. It checks the page's texts in the Compose semantics tree, then presses its button and
 * checks that the activity finishes with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shows the rental-station error page as RentalCabinetErrorActivity does (PaymentComposablesKt2's DEFAULT_STYLE). */
class CabinetErrorHostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenContent(LambdaBody(14))
    }
}

/** The rental-station error page shows the route's message and closes with RESULT_OK on its button. */
@RunWith(RobolectricTestRunner::class)
class RentalCabinetErrorPageTest {
    /**
     * Preorder flattening of the tree, root first; it is used both to collect the texts and to
     * find the button.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun pageShowsTheMessageAndClosesOnConfirm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CabinetErrorHostActivity::class.java).putExtra("errorMsg", "The cabinet is offline")
        val activity = Robolectric.buildActivity(CabinetErrorHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        // The hint is read through getString, so the check follows whatever the string resource
        // holds rather than a copied literal.
        assertTrue(texts.toString(), texts.containsAll(listOf("Chargespot", activity.getString(com.evdenia.app.R.string.please_proceed_to_other_rental_stations), "The cabinet is offline", "Confirm")))

        // Takes the last node with an OnClick action, in preorder, as the confirm button and
        // invokes its action directly. last() throws if the page has no clickable node.
        nodes.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets any work posted by the click run before the finishing state and the result
        // code are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
