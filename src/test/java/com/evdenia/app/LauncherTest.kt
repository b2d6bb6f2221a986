/*
 * Checks the manifest's launcher entry. The launch intent resolves to MainActivity, and starting
 * it leaves the application an App whose activityRef holds that same activity. The home screen's
 * Compose texts include the "Scan to rent" label.
 */
package com.evdenia.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.minebex.spotapp.base.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun theLauncherShowsTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test here if the package declares no launcher intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertTrue(app is App)
        assertSame(activity, App.activityRef.get())
        assertTrue("Scan to rent" in texts(activity.window.decorView))
    }

    /**
     * Collects every Text value depth-first, across nested view groups and each Compose root's
     * unmerged semantics tree, so the label is found wherever it sits.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> {
            fun walk(node: SemanticsNode): List<String> =
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
