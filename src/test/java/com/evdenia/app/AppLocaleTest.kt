/*
 * Checks how the application sets language and font scale when it attaches its base context, run
 * under Robolectric. A locale stored in ResultUtils.localeValue becomes both the configuration's
 * first locale and the JVM default, and the font scale is reset to 1.0. With no stored locale, the
 * system default is kept. The @After hook puts back the shared locale state that each test
 * changes.
 */
package com.evdenia.app

import android.content.res.Configuration
import com.minebex.spotapp.base.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ResultUtils
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppLocaleTest {
    /**
     * Captured when the test instance is built, before any test changes the default, so restore
     * can put it back.
     */
    private val systemDefault = Locale.getDefault()

    @After
    fun restore() {
        // Both values are process-wide, so leaving either one set would change the locale that
        // later tests see.
        ResultUtils.localeValue = null
        Locale.setDefault(systemDefault)
    }

    private fun startedApp(): App {
        val base = RuntimeEnvironment.getApplication()
        // A scale other than 1.0 on the base configuration, so the first test can see it replaced
        // by 1.0.
        base.resources.configuration.fontScale = 1.3f
        // The assertions read this new App's own resources, so they see what attachBaseContext
        // made from base.
        return App().also { it.attachBaseContext(base) }
    }

    @Test
    fun theAppStartsInTheLanguagePickedForItAtTheNormalFontSize() {
        ResultUtils.localeValue = Locale.JAPAN

        val config: Configuration = startedApp().resources.configuration

        assertEquals(Locale.JAPAN, config.locales[0])
        assertEquals(Locale.JAPAN, Locale.getDefault())
        assertEquals(1.0f, config.fontScale)
    }

    @Test
    fun withoutAPickedLanguageTheAppFollowsTheSystem() {
        Locale.setDefault(Locale.KOREA)

        assertEquals(Locale.KOREA, startedApp().resources.configuration.locales[0])
    }
}
