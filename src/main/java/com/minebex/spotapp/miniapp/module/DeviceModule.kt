/*
 * Serves mini-app requests for Wi-Fi setup, phone dialing, email and clipboard writes. Each bound
 * method reads string params from NativeMethod.params(), treating a JSON null like a missing key,
 * and answers through BaseModule's reply overloads with a JsonObject or an Error. connectWifi runs
 * in the activity's lifecycleScope because both connection paths suspend while asking for location
 * permission. From Android Q onward it adds a network suggestion; below Q it edits the saved
 * networks directly. On success a dialog points the user to Wi-Fi settings, and the reply waits
 * for a button press.
 */
package com.minebex.spotapp.miniapp.module

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.evdenia.app.R
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import kotlinx.coroutines.launch
import unnamed.AlertButton
import unnamed.AlertDialog
import unnamed.AppContextUtils
import unnamed.ButtonType
import unnamed.DialogType
import unnamed.JsonNull
import unnamed.JsonObject
import unnamed.JsonParser
import unnamed.MiniApp
import unnamed.NativeMethod
import unnamed.PermissionHelper

@BindModule("device")
class DeviceModule(
    miniApp: MiniApp,
    context: MiniAppActivity,
    delegate: ModuleDelegate
) : BaseModule(miniApp, context, delegate) {

    /**
     * Needs fine location, then registers a single WPA2 suggestion; true only means the system
     * accepted the suggestion, not that the device joined the network.
     */
    private suspend fun connectWithSpecifier(ssid: String, password: String): Boolean {
        if (!PermissionHelper.requestPermissions(arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            return false
        }
        val suggestions = WifiNetworkSuggestion.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()
        val suggestionsList = listOf(suggestions)
        val wifiManager: WifiManager = context.applicationContext.getSystemService(
            WifiManager::class.java
        )!!
        val status: Int = wifiManager.addNetworkSuggestions(suggestionsList)
        return status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
    }

    /**
     * Enables Wi-Fi if it is off, replaces any saved network with the same SSID, then switches the
     * device to the new entry.
     */
    private suspend fun connectLegacy(ssid: String, password: String): Boolean {
        if (!PermissionHelper.requestPermissions(arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            return false
        }
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        if (!wifiManager.isWifiEnabled) {
            wifiManager.setWifiEnabled(true)
        }

        val wifiConfig = WifiConfiguration().apply {
            // WifiConfiguration expects SSID and passphrase inside double quotes, so Home is
            // stored as "Home", the same form used to find an existing entry below.
            SSID = "\"$ssid\""
            preSharedKey  = "\"$password\""
        }
        val existingNetwork: WifiConfiguration? = wifiManager.configuredNetworks
            ?.firstOrNull { it.SSID == "\"$ssid\"" }
        // Removing the saved entry first means a retry with a new password replaces the network
        // instead of adding a second one.
        if (existingNetwork != null) {
            wifiManager.removeNetwork(existingNetwork.networkId)
        }
        val netId = wifiManager.addNetwork(wifiConfig)
        // addNetwork returns -1 when the configuration is rejected.
        if (netId == -1) {
            return false
        }

        // enableNetwork with disableOthers set to true, between disconnect and reconnect, moves
        // the device to netId; true is returned once these calls are issued, without waiting for a
        // connection.
        wifiManager.disconnect()
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
        return true
    }

    @BindMethod(method = "connectWifi")
    fun connectWifi(request: NativeMethod) {
        // A missing key and a JSON null both end as Kotlin null here.
        val ssId = request.params()?.get("ssid")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        val password = request.params()?.get("password")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        // Only absence is rejected; an empty ssid or password still passes.
        if (ssId == null || password == null) {
            callJSMethodWithNativeMethod(request, Error("ssid or password invalid", -1))
            return
        }

        // lifecycleScope is cancelled when the activity is destroyed, in which case no reply is
        // sent.
        context.lifecycleScope.launch {
            val isSuccess =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) connectWithSpecifier(
                    ssId,
                    password
                )
                else connectLegacy(ssId, password)

            // Both buttons dismiss the dialog and then reply with a null JsonObject, so JS hears
            // back only after the user chooses.
            if (isSuccess) {
                val dialog = AlertDialog(context, DialogType.Alert)
                dialog.buttons.add(
                    AlertButton(
                        context.getString(R.string.Cancel),
                        ButtonType.Cancel,
                        null,
                        {
                            dialog.dismiss()
                            callJSMethodWithNativeMethod(request, null as JsonObject?)
                        }
                    )
                )
                dialog.buttons.add(
                    AlertButton("OK", ButtonType.Default, null, {
                        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; if
                        // the start throws, the error is dropped and the same reply is still sent.
                        runCatching {
                            val intent = Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            AppContextUtils.appContext().startActivity(intent)
                        }.getOrNull()

                        dialog.dismiss()
                        callJSMethodWithNativeMethod(request, null as JsonObject?)
                    })
                )
                dialog.show(
                    context.getString(R.string.you_will_be_automatically_taken_to_your_device_s_settings_wifi_screen_please_connect_to_this_wifi_from_there),
                    null
                )
            } else {
                // Covers both a denied permission and a rejected suggestion or network entry.
                callJSMethodWithNativeMethod(request, Error("connect wifi failed", -1))
            }
        }
    }

    /**
     * ACTION_DIAL only prefills the dialer and needs no call permission; this method sends no
     * reply to JS.
     */
    @BindMethod(method = "makePhoneCall")
    fun makePhoneCall(request: NativeMethod) {
        val phoneNumber = request.params()?.get("phoneNumber")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", phoneNumber, null)
        context.startActivity(intent)
    }

    @BindMethod(method = "sendMail")
    fun sendMail(request: NativeMethod) {
        val receiver = request.params()?.get("to")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        val subject = request.params()?.get("subject")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        val body = request.params()?.get("body")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        // SENDTO with a bare mailto: URI matches email apps; the recipient goes in EXTRA_EMAIL as
        // a one-element array, and absent params become null extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(receiver))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        val resolveInfoList = context.packageManager?.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Checked before the chooser so the mini app gets an explicit error when no app can handle
        // the intent.
        if (resolveInfoList.isNullOrEmpty()) {
            callJSMethodWithNativeMethod(request, Error("no email application found", -1))
            return
        }

        try {
            // What the user does in the chooser is not observed, so the reply is sent right after
            // launch with result "unknown".
            val result = JsonObject(mapOf("result" to JsonParser.primitiveOf("unknown")))
            val chooser = Intent.createChooser(intent, "Share")
            context.startActivity(chooser)
            callJSMethodWithNativeMethod(request, result)
        } catch (e: Exception) {
            // A throw from createChooser or startActivity becomes this error instead of the
            // success reply.
            callJSMethodWithNativeMethod(request, Error("send mail failed", -1))
        }
    }

    @BindMethod(method = "setClipboardData")
    fun setClipboardData(request: NativeMethod) {
        val data = request.params()?.get("data")
            ?.let { JsonParser.toJsonPrimitive(it) }
            ?.let { if (it is JsonNull) null else it.content }
        val clipboard = AppContextUtils.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // data is passed as read, so a missing param is written as null text; the reply follows
        // immediately with a null JsonObject.
        val clip = ClipData.newPlainText("label", data)
        clipboard.setPrimaryClip(clip)
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }
}
