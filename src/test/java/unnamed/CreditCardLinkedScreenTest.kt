package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardLinkedScreenTest {
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun ukCardScreenShowsTheCardForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CreditCardLinkedScreen.CreditCardLinkedScreen(null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun thaiCardScreenShowsTheCardForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CardLinkedScreen(null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun australianCardScreenShowsTheCardForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CustomTabsHelper.CreditCardLinkedScreen(null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun italianCardScreenShowsTheCardForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CardLinkUtils.CardLinkedScreen(null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun japaneseCardScreenShowsTheCardForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CardRegistrationUi.CardRegistrationScreen(null, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }
}
