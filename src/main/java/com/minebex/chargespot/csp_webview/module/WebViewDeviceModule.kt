/*
 * Handles the device module's openSystemSetting call by starting a settings intent for this app,
 * with extras chosen by API level. It sends no reply back, and any failure to build or start the
 * intent is swallowed silently.
 */
package com.minebex.chargespot.csp_webview.module

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.minebex.chargespot.csp_webview.activity.WebViewActivity

@BindModule(name = "device")
class WebViewDeviceModule(
    context: WebViewActivity,
    delegate: WebViewBaseModuleDelegate
) : WebViewBaseModule(context, delegate) {
    @BindMethod(method = "openSystemSetting")
    fun openSystemSetting(request: WebViewCallNativeMethod) {
        val intent = Intent()

        try {
            // From API 26 the intent gets the manage-applications action and the package extra;
            // below that it carries only app_package and app_uid extras and no action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

                val uid = context.applicationInfo?.uid
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid)
            } else {
                intent.putExtra("app_package", context.packageName)

                val uid = context.applicationInfo?.uid
                intent.putExtra("app_uid", uid)
            }

            // The context is the hosting WebViewActivity, so the launch needs no new-task flag.
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
