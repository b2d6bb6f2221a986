/*
 * Stores a kept answer for app1 in EnvConfig's preferences, then shows MiniAppSettingsScreen's
 * content in a plain activity whose intent carries the mini app's config. The config declares two
 * permissions, so the assertion shows how the screen filters them: only the app's name and the one
 * permission with a kept answer appear.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniAppSettingsScreenTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun settingsListTheAnsweredPermissionsOfTheMiniApp() {
        // The key is permission_ followed by the appId, and the value maps scope to answer, here
        // location to 1. SharedPreferences.apply updates the in-memory values at once, so the
        // screen sees the answer.
        EnvConfig.preferences.edit().putString("permission_app1", """{"location":1}""").apply()
        // permissions mixes a bare string and an object with scope and title. bluetooth has no
        // kept answer, so it is the entry the assertion expects to be missing.
        val config = """{"appId":"app1","name":"Station Guide","permissions":["bluetooth",{"scope":"location","title":"Location"}]}"""
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComponentActivity::class.java).putExtra("config", config)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        activity.setContent(content = MiniAppSettingsScreen.content)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        // Only the permission with a kept answer is listed.
        assertEquals(listOf("Station Guide", "Location"), root.texts())
    }
}
