/*
 * Exposes the mini app's permission settings to JavaScript. openSetting opens a settings screen
 * with the serialized config and sends a fresh snapshot once that screen returns. getSetting sends
 * the snapshot right away. Both build it in settings(), which combines the permission status
 * stored in the mini app's config with the runtime permissions the system has granted.
 */
package com.minebex.spotapp.miniapp.module

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import unnamed.ActivityResultBase
import unnamed.AppContextUtils
import unnamed.ConfigPermissions
import unnamed.CouponRequest
import unnamed.MiniApp
import unnamed.PermissionStatus
import unnamed.RouteBuilder

@BindModule(name = "setting")
class SettingModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "openSetting")
    fun openSetting(request: CouponRequest) {
        RouteBuilder.route("spotapp://miniappsetting").withString(
                "config",
                // A config that fails to serialize is passed on as null
                miniApp.config?.let { config ->
                    runCatching { Json.encodeToString(MiniAppConfig.serializer(), config) }.getOrNull()
                }
            )
            .startForResult(context, object : ActivityResultBase() {
                // The result code and data are ignored, so the snapshot is rebuilt on every return
                // and reflects any change made on the settings screen.
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    callJSMethodWithNativeMethod(request, settings())
                }
            })
    }

    @BindMethod(method = "getSetting")
    fun getSetting(request: CouponRequest) {
        callJSMethodWithNativeMethod(request, settings())
    }

    private fun settings(): JsonObject {
        // With a null config the comparison is null == Authorized, so the value is false.
        val locationAuth = miniApp.config?.let { ConfigPermissions.status(it, "location") } == PermissionStatus.Authorized
        // Location is on only when the config authorizes it and at least one of fine or coarse
        // location is granted. For example, authorized with only coarse granted gives true. When
        // the config does not authorize it, the system check is skipped.
        val locationAuthSystem = (locationAuth && listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any {
            ContextCompat.checkSelfPermission(AppContextUtils.appContext, it) == PackageManager.PERMISSION_GRANTED
        })
        val hasBluetooth: Boolean
        val bluetoothAuth = miniApp.config?.let { ConfigPermissions.status(it, "bluetooth") } == PermissionStatus.Authorized
        // From Android 12 (S) on, scan and connect are runtime permissions and are checked. On
        // older versions the config status alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBluetooth = (bluetoothAuth && listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            ).any {
                ContextCompat.checkSelfPermission(AppContextUtils.appContext, it) == PackageManager.PERMISSION_GRANTED
            })
        } else {
            hasBluetooth = bluetoothAuth
        }
        val userInfoAuth = miniApp.config?.let { ConfigPermissions.status(it, "userinfo") } == PermissionStatus.Authorized
        // Produces {"permissionSetting": {"scope.userLocation", "scope.bluetooth",
        // "scope.userProfile"}}. The profile flag depends on the config only.
        return buildJsonObject {
            putJsonObject("permissionSetting") {
                put("scope.userLocation", locationAuthSystem)
                put("scope.bluetooth", hasBluetooth)
                put("scope.userProfile", userInfoAuth)
            }
        }
    }
}
