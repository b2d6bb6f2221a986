/*
 * Opens MiniAppPermissionActivity for one declared scope of a mini app and taps Allow. It then
 * checks three outcomes: ConfigPermissions stores Authorized for that scope, the result intent
 * carries result set to true, and the activity finishes. The same JSON is decoded with
 * MiniAppConfig's serializer so the stored answer can be looked up from the config the page
 * received.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.minebex.spotapp.miniapp.activity.MiniAppPermissionActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniAppPermissionPageTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = all().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun allowKeepsTheAnswerAndEndsWithAPositiveResult() {
        // The permission extra names a scope that the config's permissions list declares, here
        // location with the title Location.
        val json = """{"appId":"app2","name":"Station Guide","permissions":[{"scope":"location","title":"Location"}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniAppPermissionActivity::class.java)
            .putExtra("config", json).putExtra("permission", "location")
        val activity = Robolectric.buildActivity(MiniAppPermissionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.texts().toString(), root.texts().containsAll(listOf("Station Guide", "Location", "Deny", "Allow")))

        // Picks the first clickable node, in depth-first order, whose subtree holds Allow. When a
        // clickable container and its child both match, this takes the outer one.
        val allow = root.all().first { SemanticsActions.OnClick in it.config && "Allow" in it.texts() }
        allow.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the work started by the click run before the stored status and the activity
        // result are read.
        shadowOf(Looper.getMainLooper()).idle()

        val config = Json.decodeFromString(MiniAppConfig.serializer(), json)
        assertEquals(PermissionStatus.Authorized, ConfigPermissions.status(config, "location"))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("result", false))
        assertTrue(activity.isFinishing)
    }
}
