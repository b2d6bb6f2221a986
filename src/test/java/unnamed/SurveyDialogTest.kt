/*
 * Renders the survey dialog, checks its title, questions and choices, then answers by calling
 * semantics click actions directly. It expects exactly one submitted SurveyAnswers.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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

@RunWith(RobolectricTestRunner::class)
class SurveyDialogTest {
    /**
     * Lists this node and all its descendants, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /**
     * Picks the last clickable node whose subtree contains the text and invokes its OnClick action
     * directly, without touch events. With parents listed first, the last match is the innermost
     * or latest node. No match throws NoSuchElementException.
     */
    private fun SemanticsNode.click(text: String) =
        all().last { n -> n.config.contains(SemanticsActions.OnClick) && text in n.texts() }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun surveyDialogShowsTheScoreAndQuestionsAndSubmitsTheAnswers() {
        // Collects every value the submit callback receives, so a double submit would fail the
        // equality below.
        val submitted = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Passes true, true and "test", a no-op close callback, and a submit callback that
            // appends to submitted, followed by currentComposer and 0.
            SurveyComposablesKt.renderSurveyDialog(Modifier, true, true, "test", {}, { submitted += it }, currentComposer, 0)
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.texts()
        for (text in listOf("Survey", "Help us improve your CHARGESPOT experience", "How likely are you to recommend chargespot to your friends and family",
            "Was the battery stand clean", "Clean", "Messy", "Close", "Submit")) {
            assertTrue("$text in $texts", text in texts)
        }
        // Choosing "7" sets the recommendation score.
        root.click("7")
        root.click("Clean")
        // Lets the recomposition from the two choices run before Submit reads the selected values.
        looper.idle()
        root.click("Submit")
        // Score 7 and the clean answer as true. The three fields left untouched stay null.
        assertEquals(listOf(SurveyAnswers(7, true, null, null, null)), submitted)
    }
}
