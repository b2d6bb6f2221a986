/*
 * Gives mini apps bridge methods for location: a one-shot position lookup, an action sheet for
 * opening a route, and starting and stopping a location stream. Both location entry points first
 * read the mini app's stored location permission status. Denied fails at once with error -2.
 * NotDetermined routes to a permission screen and continues only when that screen returns a true
 * result extra. Any other status, including null, goes straight on to the Android runtime
 * permission request and a fused location client request wrapped in a cancellable coroutine. The
 * streaming callback sits in a shared slot on CoroutineLauncher, which stopLocationUpdate and
 * clear both empty, and onLocationFuncId tags each onLocationChange event.
 */
package com.minebex.spotapp.miniapp.module

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evdenia.app.R
import com.google.android.gms.location.LocationServices
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import java.util.UUID
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ActionItem
import unnamed.ActionItemType
import unnamed.ActionSheet
import unnamed.ActionSheetType
import unnamed.ActivityResultBase
import unnamed.AppContextUtils
import unnamed.CoroutineLauncher
import unnamed.CouponRequest
import unnamed.LocationResultCallback
import unnamed.MiniApp
import unnamed.MiscUtils
import unnamed.PermissionHelper
import unnamed.PermissionRequester
import unnamed.PermissionStatus
import unnamed.RouteBuilder
import unnamed.nz5

@BindModule(name = "location")
class LocationModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {
    companion object {
        @JvmStatic
        private fun launchMapsRoute(
            actionSheet: ActionSheet,
            module: LocationModule,
            request: CouponRequest,
            name: String?
        ) {
            // The sheet is dismissed before the intent is built, so it closes even when the launch
            // below throws and the empty catch swallows the error.
            actionSheet.dismiss()
            try {
                val lat = request.params()?.get("latitude")?.jsonPrimitive?.content?.toDoubleOrNull()
                val lng = request.params()?.get("longitude")?.jsonPrimitive?.content?.toDoubleOrNull()
                // Example: latitude 35.6, longitude 139.7 and name Cafe give the URI
                // geo:35.6,139.7?q=Cafe.
                val gmmIntentUri = Uri.parse("geo:$lat,$lng?q=$name")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                    // setPackage limits the view intent to that single maps package; if no
                    // activity handles it, startActivity throws and the catch below ignores it.
                    setPackage("com.google.android.apps.maps")
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                AppContextUtils.getAppContext().startActivity(mapIntent)
            } catch (_: Throwable) {
            }
        }

        @JvmStatic
        private fun dismissActionSheet(actionSheet: ActionSheet) {
            actionSheet.dismiss()
        }
    }

    /**
     * Becomes true when streaming starts; while it is true, a later start that passes the
     * permission checks returns early.
     */
    private var isRequestingLocation = false
    /**
     * Replaced with a fresh UUID on each successful start; startLocationFlow passes it with every
     * onLocationChange call.
     */
    private var onLocationFuncId: String? = null

    /**
     * After the base cleanup, this removes the shared streaming callback from a fresh fused client
     * and nulls the slot; when nothing is streaming, the let makes it a no-op.
     */
    override fun clear() {
        super.clear()
        val client = LocationServices.getFusedLocationProviderClient(AppContextUtils.getAppContext())
        CoroutineLauncher.locationCallback?.let {
            client.removeLocationUpdates(it)
            CoroutineLauncher.locationCallback = null
        }
    }

    @BindMethod(method = "getLocation")
    fun getLocation(request: CouponRequest): Job {
        // The work runs in the activity's lifecycle scope, so it ends with the activity; the
        // returned Job lets callers cancel it.
        return getContext().lifecycleScope.launch {
            // status is null when the mini app has no config; null matches neither branch below
            // and falls through to innerGetLocation.
            val status = getMiniApp().config?.let {
                PermissionHelper.getStatus(
                    it,
                    "location"
                )
            }
            if (status == PermissionStatus.Denied) {
                callJSMethodWithNativeMethod(
                    request,
                    Error("no location permission", -2)
                )
                return@launch
            }
            if (status == PermissionStatus.NotDetermined) {
                val gotoPermissionIntent =
                    RouteBuilder.build("spotapp://miniapp_permission")
                        .withString(
                            "config",
                            runCatching { Json.encodeToString(getMiniApp().config) }.getOrNull()
                        )
                        .withString("permission", "location")
                gotoPermissionIntent.navigateForResult(getContext(), object : ActivityResultBase() {
                    override fun onActivityResult(
                        resultCode: Int,
                        data: Intent?
                    ) {
                        // Only an explicit true result extra counts as granted; a screen closed
                        // without data gets the same -2 error as Denied.
                        if (data == null || !data.getBooleanExtra(
                                "result",
                                false
                            )
                        ) {
                            callJSMethodWithNativeMethod(
                                request,
                                Error("no location permission", -2)
                            )
                        } else {
                            // onActivityResult is not a coroutine, so a new launch is needed to
                            // call the suspending innerGetLocation.
                            this@LocationModule.getContext().lifecycleScope.launch {
                                innerGetLocation(this@LocationModule, request)
                            }
                        }
                    }
                })
                // Returning here means innerGetLocation runs only from the result callback, once
                // the permission screen answers.
                return@launch
            }
            innerGetLocation(this@LocationModule, request)
        }
    }

    private suspend fun innerGetLocation(module: LocationModule, request: CouponRequest) {
        val systemLocationService =
            AppContextUtils.getAppContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28 the check goes through MiscUtils.isLocationEnabled; below that, location
        // counts as available when either the network or the GPS provider is enabled.
        if (Build.VERSION.SDK_INT >= 28) {
            if (!MiscUtils.isLocationEnabled(systemLocationService)) {
                module.callJSMethodWithNativeMethod(
                    request,
                    Error("system location service invalid", -2)
                )
                return
            }
        } else if (!systemLocationService.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ) && !systemLocationService.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            module.callJSMethodWithNativeMethod(
                request, Error("system location service invalid", -2)
            )
            return
        }

        // This is the Android runtime permission, separate from the mini app status checked
        // earlier; a false result ends with the same -2 error.
        val granted = PermissionRequester.requestPermissions(
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        if (!granted) {
            module.callJSMethodWithNativeMethod(
                request, Error("no location permission", -2)
            )
            return
        }

        val locResult = suspendCoroutineLocation()
        // A null location is not treated as an error: the reply is an empty JSON object, so the
        // caller sees no coordinate fields.
        if (locResult == null) {
            module.callJSMethodWithNativeMethod(
                request,
                JsonObject(emptyMap())
            )
            return
        }

        // Example: a fix at 35.6, 139.7 moving at 1.5 m/s and 40 m altitude replies with longitude
        // 139.7, latitude 35.6, speed 1.5 and altitude 40.0.
        val result = mapOf(
            "longitude" to JsonPrimitive(locResult.longitude),
            "latitude" to JsonPrimitive(locResult.latitude),
            "speed" to JsonPrimitive(locResult.speed),
            "altitude" to JsonPrimitive(locResult.altitude)
        )
        module.callJSMethodWithNativeMethod(request, JsonObject(result))
    }

    // Waits for a single location; cancelling removes the registered callback.
    private suspend fun suspendCoroutineLocation(): Location? {
        return suspendCancellableCoroutine { continuation ->
            val client = LocationServices.getFusedLocationProviderClient(AppContextUtils.getAppContext())
            val builder = nz5(3600000L)
            builder.i(104)
            builder.g(1)
            builder.f(1000L)
            val locationRequest = builder.a()
            // The callback is given both the client and the continuation; apart from the exception
            // and cancellation paths below, nothing else here resumes the coroutine.
            val callback = LocationResultCallback(client, continuation)
            var hasPermission = false
            // Either a fine or a coarse grant is enough; the flag is set if any one of the two is
            // granted.
            for (permission in listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )) {
                if (ContextCompat.checkSelfPermission(
                        AppContextUtils.getAppContext(),
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = true
                }
            }
            if (hasPermission) {
                // Updates are delivered on the calling thread's looper; callers reach here from
                // lifecycleScope, which dispatches on the main thread, and that thread has one.
                Looper.myLooper()?.let { looper ->
                    client.requestLocationUpdates(locationRequest, callback, looper)
                }
            } else if (continuation.isActive) {
                // The isActive check avoids resuming a continuation that was already cancelled;
                // the SecurityException then surfaces from suspendCoroutineLocation to its caller.
                continuation.resumeWithException(SecurityException("Location permission not granted"))
            }
            continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
        }
    }

    @BindMethod(method = "navigateLocation")
    fun navigateLocation(request: CouponRequest) {
        // name may be null; it fills the sheet title and the geo query text.
        val name = request.params()?.get("name")?.jsonPrimitive?.contentOrNull

        val actionSheet = ActionSheet(getContext(), ActionSheetType.ActionSheet)
        actionSheet.addItem(
            ActionItem(
                getContext().getString(R.string.Open_Google_Map),
                ActionItemType.Default,
                {
                    launchMapsRoute(
                        actionSheet,
                        this,
                        request,
                        name
                    )
                }
            )
        )
        actionSheet.addItem(
            ActionItem(
                getContext().getString(R.string.Cancel),
                ActionItemType.Cancel,
                { dismissActionSheet(actionSheet) }
            ))
        // R.string.Route_to is a format string that receives name, and the hint line follows after
        // a newline; String.format renders a null name as the text null.
        val route = String.format(
            getContext().getString(R.string.Route_to),
            *arrayOf(name)
        ) + "\n" + getContext().getString(R.string.Use_one_of_below_apps_to_open_the_route_to_this_SPOT)
        // Neither this method nor either sheet item sends a reply to the request.
        actionSheet.show(route, null)
    }

    @BindMethod(method = "startLocationUpdate")
    fun startLocationUpdate(request: CouponRequest) {
        // The same permission gate as getLocation, but it runs directly on the calling thread,
        // with no coroutine around it.
        val status = getMiniApp().config()?.let {
            PermissionHelper.getStatus(
                it,
                "location"
            )
        }
        if (status == PermissionStatus.Denied) {
            callJSMethodWithNativeMethod(
                request,
                Error("no location permission", -2)
            )
            return
        }
        if (status == PermissionStatus.NotDetermined) {
            val gotoPermissionIntent = RouteBuilder.build("spotapp://miniapp_permission")
                .withString(
                    "config",
                    getMiniApp().config()?.let { runCatching { Json.encodeToString(it) }.getOrNull() }
                )
                .withString("permission", "location")
            gotoPermissionIntent.navigateForResult(getContext(), object : ActivityResultBase() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (data == null || !data.getBooleanExtra("result", false)) {
                        callJSMethodWithNativeMethod(
                            request,
                            Error("no location permission", -2)
                        )
                    } else {
                        // No extra launch is needed here, because innerStartLocationUpdate
                        // launches its own coroutine.
                        innerStartLocationUpdate(this@LocationModule, request)
                    }
                }
            })
            return
        }
        innerStartLocationUpdate(this, request)
    }

    private fun innerStartLocationUpdate(module: LocationModule, request: CouponRequest) {
        val scope = module.getContext().lifecycleScope
        scope.launch {
            val granted = PermissionRequester.requestPermissions(
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            if (granted) {
                // A second start while streaming exits here without replying to its request.
                if (isRequestingLocation) return@launch
                isRequestingLocation = true
                onLocationFuncId = UUID.randomUUID().toString()
                // startLocationFlow runs in a separate coroutine, so the success reply below is
                // sent at once rather than after the first location arrives.
                module.getContext().lifecycleScope.launch {
                    startLocationFlow(module)
                }
                // A null payload is the success reply.
                module.callJSMethodWithNativeMethod(request, null as JsonObject?)
            } else {
                module.callJSMethodWithNativeMethod(
                    request,
                    Error("no location permission", -2)
                )
            }
        }
    }

    private suspend fun startLocationFlow(module: LocationModule) {
        // The callback is kept globally so that stopLocationUpdate and clear can remove it.
        val locResult = suspendCancellableCoroutine<Location?> { continuation ->
            val client = LocationServices.getFusedLocationProviderClient(AppContextUtils.getAppContext())
            val builder = nz5(3600000L)
            builder.i(104)
            builder.d(2000L)
            builder.h(1000L)
            builder.f(100L)
            val locationRequest = builder.a()
            // Stored in the shared CoroutineLauncher slot, replacing any earlier callback; here
            // the constructor takes the continuation first, the reverse of the order used in
            // suspendCoroutineLocation.
            CoroutineLauncher.locationCallback = LocationResultCallback(continuation, client)
            var hasPermission = false
            for (permission in listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )) {
                if (ContextCompat.checkSelfPermission(
                        AppContextUtils.getAppContext(),
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = true
                }
            }
            if (hasPermission) {
                Looper.myLooper()?.let { looper ->
                    CoroutineLauncher.locationCallback?.let {
                        client.requestLocationUpdates(locationRequest, it, looper)
                    }
                }
            } else if (continuation.isActive) {
                continuation.resumeWithException(SecurityException("Location permission not granted"))
            }
            // On cancellation this removes whatever callback the slot holds at that moment; if
            // stopLocationUpdate or clear has already nulled it, nothing is removed.
            continuation.invokeOnCancellation {
                CoroutineLauncher.locationCallback?.let { client.removeLocationUpdates(it) }
            }
        }
        // Reached when the continuation resumes; a null location is sent to onLocationChange as an
        // empty object, tagged with onLocationFuncId.
        if (locResult == null) {
            module.callJSMethodWithFuncId(
                module.onLocationFuncId,
                "onLocationChange",
                JsonObject(emptyMap())
            )
            return
        }
        val result = mapOf(
            "longitude" to JsonPrimitive(locResult.longitude),
            "latitude" to JsonPrimitive(locResult.latitude),
            "speed" to JsonPrimitive(locResult.speed),
            "altitude" to JsonPrimitive(locResult.altitude)
        )
        module.callJSMethodWithFuncId(
            module.onLocationFuncId,
            "onLocationChange",
            JsonObject(result)
        )
    }

    @BindMethod(method = "stopLocationUpdate")
    fun stopLocationUpdate(request: CouponRequest) {
        // Removes and clears the shared callback if one is set, then always replies with a null
        // payload, even when nothing was streaming.
        val client = LocationServices.getFusedLocationProviderClient(AppContextUtils.getAppContext())
        CoroutineLauncher.locationCallback?.let {
            client.removeLocationUpdates(it)
            CoroutineLauncher.locationCallback = null
        }
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }

}
