/*
 * Handles taps on push notifications. When the app has no other task content it brings up the main
 * activity; it then closes itself, logs the tap and routes to the screen named by the action
 * extra, with the data bundle's entries as string parameters.
 */
package com.minebex.chargespot.csp_component.push

import android.os.Bundle

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker

import router.RouteBuilder

import ui.BaseActivity

class PushEntryActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // As task root there is no activity beneath this one, so the main activity is loaded by
        // class name and started with the same intent and extras.
        if (isTaskRoot) {
            val cls = classLoader.loadClass("com.evdenia.app.MainActivity")
            intent.setClass(this, cls)
            startActivity(intent)
        }
        // finish only schedules the close, and the rest of onCreate still runs.
        finish()

        val action = intent.getStringExtra("action")
        val data = intent.getBundleExtra("data")

        AnalyticsTracker.track(AnalyticsEvent.Other, AnalyticsAction.Click, AnalyticsPage.Push, "$data")

        // A missing action becomes the string "null" through the template.
        val route = RouteBuilder.build("$action")
        // Each key is read as a string; PushService fills this bundle with strings only.
        data?.keySet()?.forEach { key ->
            route.withString(key, data.getString(key))
        }
        route.navigate(null, null)
    }
}
