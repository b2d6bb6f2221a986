/*
 * Checks that five card-registration entry points each render a form with the same heading and
 * card-number label. shownTexts owns the setup for each test: it creates a fresh activity, sets
 * the given composable, idles the main looper and reads the Text values from the unmerged
 * semantics tree. Each test differs only in which screen function it calls, always with null, the
 * current composer and 0.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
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
    /**
     * The rule's server is in place while these screens compose, in case any of them calls the
     * backend.
     */
    @get:Rule val backend = BackendRule()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** The texts that [screen] shows, rendered in a plain activity. */
    private fun shownTexts(screen: @Composable () -> Unit): List<String> {
        // A new activity for each call keeps the trees of different screens apart.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen() }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Expects the content view's first child to hold the Compose root as its own first child;
        // any other layout throws a ClassCastException.
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()
    }

    @Test
    fun ukCardScreenShowsTheCardForm() {
        val texts = shownTexts { CreditCardLinkedScreen.CreditCardLinkedScreen(null, currentComposer, 0) }

        // Only these two labels are required, so a screen may show any number of other texts and
        // still pass.
        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun thaiCardScreenShowsTheCardForm() {
        val texts = shownTexts { CardLinkedScreen(null, currentComposer, 0) }

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun australianCardScreenShowsTheCardForm() {
        val texts = shownTexts { CustomTabsHelper.CreditCardLinkedScreen(null, currentComposer, 0) }

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun italianCardScreenShowsTheCardForm() {
        val texts = shownTexts { CardLinkUtils.CardLinkedScreen(null, currentComposer, 0) }

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }

    @Test
    fun japaneseCardScreenShowsTheCardForm() {
        val texts = shownTexts { CardRegistrationUi.CardRegistrationScreen(null, currentComposer, 0) }

        assertTrue(texts.toString(), texts.containsAll(listOf("Card details", "Card number")))
    }
}
