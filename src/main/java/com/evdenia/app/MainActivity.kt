package com.evdenia.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import unnamed.AppEvents
import unnamed.BaseActivity
import unnamed.DeepLinkBuilder
import unnamed.FlagStore

/** The launcher and home screen: the map of spots with the scan-to-rent button over it. */
class MainActivity : BaseActivity() {
    /** Where the map looks; the maps SDK's first camera. */
    val camera = mutableStateOf(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // chargespot://my_location (MyLocationHandler) while the home screen is alive.
        lifecycleScope.launch { AppEvents.events("my_location").collect { moveToMyLocation() } }
        setContent {
            Box(Modifier.fillMaxSize()) {
                MapStandIn(Modifier.fillMaxSize(), camera.value)
                // A scan icon, a 7dp spacer and the scan_to_rent text in one button.
                Column(
                    Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 24.dp)
                        .size(96.dp).background(Color(0xFF32C5FF), CircleShape)
                        .clickable { DeepLinkBuilder.of("spotapp://codescanner").navigate(this@MainActivity, null) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(20.dp))
                    Image(painterResource(R.mipmap.map_scan_icon), null, Modifier.size(24.dp))
                    Spacer(Modifier.height(7.dp))
                    Text(stringResource(R.string.scan_to_rent), color = Color.White, fontSize = 16.sp)
                }
            }
        }
    }

    /**
     * As the map's updateLastLocation: nothing happens until a location exists; the location is
     * kept as last_lat/last_lng, then the camera moves there at its zoom.
     */
    fun moveToMyLocation() {
        val location = myLocation() ?: return
        FlagStore.prefs.edit().putString("last_lat", location.latitude.toString()).apply()
        FlagStore.prefs.edit().putString("last_lng", location.longitude.toString()).apply()
        camera.value = CameraPosition(LatLng(location.latitude, location.longitude), camera.value.zoom, 0f, 0f)
    }

    /** The newest location the device knows, when the app may read it. */
    private fun myLocation(): Location? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
