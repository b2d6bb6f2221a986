package com.evdenia.app

// Stand-in for the Google Maps view of the home screen: the maps SDK draws through Play services,
// which Robolectric does not have. A plain area where the map would be; its state tells where the
// camera looks ("lat,lng zoom").

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.google.android.gms.maps.model.CameraPosition

@Composable
fun MapStandIn(modifier: Modifier, camera: CameraPosition) {
    Box(
        modifier.background(Color(0xFFE8ECEF)).semantics {
            contentDescription = "map"
            stateDescription = "${camera.target.latitude},${camera.target.longitude} ${camera.zoom}"
        },
    )
}
