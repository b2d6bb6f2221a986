/*
 * Fetches a string from CacheStore in two ways and picks the single extension that handles a given
 * type. The two readers differ in gating, use count, timeout, key, loader and the isEncrypted
 * flag. findExtension calls ErrorUtil.fail and returns null unless exactly one extension matches.
 */
package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit

object AnalyticsUtil {

    val config: CardTheme = CardTheme(-794586224, false, ThemeBlock(29.toByte()))

    fun readCachedString(
        wrapper: RequestInfo,
        context: Context?
    ): String? {
        // When the remote cache flag is off, this returns an empty string rather than null, so
        // callers see "" instead of a miss.
        if (!RemoteConfig.getInstance().cacheEnabled) {
            return ""
        }

        return CacheStore.fetch(
            maxUses = 1,
            duration = 1,
            durationUnit = TimeUnit.DAYS,
            key = SeedWrapper(18.toByte()),
            loader = ContextLoader(context?.applicationContext, 0.toByte()),
            hasTimeout = true,
            timeout = 200,
            timeoutUnit = TimeUnit.MILLISECONDS,
            wrapper = wrapper,
            isEncrypted = true
        ) as String?
    }

    fun readCachedStringNoGate(
        wrapper: RequestInfo,
        context: Context?
    ): String? {
        // Unlike readCachedString, this skips the RemoteConfig check, also hands the wrapper to
        // the loader, and allows 3 uses with a 3 second timeout.
        return CacheStore.fetch(
            maxUses = 3,
            duration = 1,
            durationUnit = TimeUnit.DAYS,
            key = FieldRef(18.toByte()),
            loader = RequestLoader(context?.applicationContext, wrapper, 0.toByte()),
            hasTimeout = true,
            timeout = 3,
            timeoutUnit = TimeUnit.SECONDS,
            wrapper = wrapper,
            isEncrypted = false
        ) as String?
    }

    fun findExtension(
        extensions: Collection<Extension>,
        type: ExtensionType
    ): Extension? {
        var match: Extension? = null
        for (extension in extensions) {
            if (extension.type == type) {
                // A second match ends the scan: with [A, B] both of the type, A is kept, B
                // triggers the multiple-handlers failure, and null is returned.
                if (match == null) {
                    match = extension
                    continue
                }
                ErrorUtil.fail(type, "Multiple extensions handle the same extension type: ")
                return null
            }
        }
        if (match != null) {
            return match
        }
        ErrorUtil.fail(type, "No extensions handle the extension type: ")
        return null
    }

}
