/*
 * Starts MainActivity with the launcher intent, sends the my_location route, and checks the map's
 * position. That position is read from the first StateDescription found in the Compose semantics.
 * With fine-location permission granted and a last known GPS fix, the map moves to that fix and
 * its latitude and longitude are written as strings to FlagStore.prefs. Without the permission,
 * the state stays at the origin.
 */
package com.evdenia.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FlagStore
import unnamed.RouteBuilder

/** The home screen as the launcher opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun myLocationMovesTheMapToTheUser() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6812; longitude = 139.7671; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val home = launch()

        RouteBuilder.of("chargespot://my_location").navigate(null, null)
        // The main looper is paused under Robolectric, so idle runs the queued work before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected string is latitude and longitude joined by a comma, then a space and a
        // third value that is 0.0 in both tests.
        assertEquals("35.6812,139.7671 0.0", mapState(home.window.decorView))
        assertEquals("35.6812", FlagStore.prefs.getString("last_lat", null))
        assertEquals("139.7671", FlagStore.prefs.getString("last_lng", null))
    }

    @Test
    fun withoutLeaveToReadTheLocationTheMapStaysPut() {
        val home = launch()

        RouteBuilder.of("chargespot://my_location").navigate(null, null)
        shadowOf(Looper.getMainLooper()).idle()

        // This test grants no permission and sets no fix, so the state keeps its 0.0,0.0 start.
        assertEquals("0.0,0.0 0.0", mapState(home.window.decorView))
    }

    /**
     * Searches depth-first: a Compose root through its unmerged semantics tree, any other view
     * group through its children in order, and the first non-null StateDescription wins. A plain
     * view yields null.
     */
    private fun mapState(view: View): String? = when (view) {
        is ViewRootForTest -> {
            fun walk(node: SemanticsNode): String? =
                node.config.getOrNull(SemanticsProperties.StateDescription) ?: node.children.firstNotNullOfOrNull(::walk)
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapState(view.getChildAt(it)) }
        else -> null
    }
}
