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
import java.util.Locale

/** The language page as the compiled screen (TipsDialogs.showTopBar over SettingsContentLambda) lays it out. */
@RunWith(RobolectricTestRunner::class)
class LanguagePageTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun listsTheLanguagesAndSavesTheOneChosen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TipsDialogs.showTopBar(Modifier, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun tap(text: String) {
            root.all().last { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(
            listOf("Language setting", "日本語", "English", "繁體中文（臺灣）", "繁體中文（香港及澳門）", "简体中文", "ภาษาไทย", "한국어", "Italiano", "Save"),
            root.texts(),
        )
        val before = ResultUtils.localeValue
        try {
            tap("Italiano")
            tap("Save")
            assertEquals(Locale("it", "IT"), ResultUtils.localeValue)
            assertTrue(activity.isFinishing)
        } finally {
            ResultUtils.localeValue = before
        }
    }
}
