@file:JvmName("LocaleContextKt")

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * The locale that App chooses: the one picked in the app's language setting, else the system's.
 */
private fun appLocale(): Locale = LocaleUtils.current()

/**
 * Gives a context whose resources use the app locale; activities wrap their base context with it
 * in attachBaseContext. A null base stays null.
 */
fun Context?.wrapLocale(): Context? {
    if (this == null) return null
    val locale = appLocale()
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLocales(LocaleList(locale))
    return createConfigurationContext(configuration)
}

/**
 * Java callers' name for [wrapLocale].
 */
fun wrap(base: Context?): Context? = base.wrapLocale()

/**
 * The app language as the app reports it: the language code, with "_" and the country when the
 * locale has one (for example "en" or "zh_TW").
 */
val currentLanguage: String
    get() {
        val locale = appLocale()
        return if (locale.country.isEmpty()) locale.language else locale.language + "_" + locale.country
    }
