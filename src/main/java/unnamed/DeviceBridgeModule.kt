/*
 * Gives web content a "device" bridge method, openSystemSetting, which builds a settings intent
 * for this app and starts it from the hosting activity. On API 26 and newer it uses the platform
 * app-management settings action with the package name and uid as extras. On older versions it
 * sets no action and only adds extras under literal keys. Any exception is caught and ignored.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule

@Suppress("UNUSED")
@BindModule(name = "device")
class DeviceBridgeModule(context: WebViewActivity, delegate: BridgeDelegate) :
    BridgeModule(context, delegate) {


    @BindMethod(method = "openSystemSetting")
    fun openSystemSetting(request: BridgeMessage) {
        val intent = Intent()
        try {
            val activity: Context = context

            // From Android O (API 26) on, the Settings extra constants are available and are used
            // instead of the literal keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    activity.packageName
                )
                intent.putExtra(
                    Settings.EXTRA_CHANNEL_ID,
                    activity.applicationInfo?.uid
                )
            } else {
                intent.putExtra(
                    "app_package",
                    activity.packageName
                )
                intent.putExtra("app_uid", activity.applicationInfo?.uid)
            }

            activity.startActivity(intent)
        } catch (e: Exception) {
            // No settings screen could be opened; the request is dropped
        }
    }
}
