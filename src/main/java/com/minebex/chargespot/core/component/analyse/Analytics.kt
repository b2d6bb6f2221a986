package com.minebex.chargespot.core.component.analyse

import unnamed.ScreenName
import unnamed.ScreenRoute

/**
 * Marks an activity as an analytics page: when the screen opens, BaseActivity records a Display
 * event under [event] for [analyzerPage], with [analyzerLabel] as its content.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Analytics(
    val analyzerPage: ScreenName,
    val event: ScreenRoute,
    val analyzerLabel: String = "",
)
