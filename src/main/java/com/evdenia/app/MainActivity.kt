package com.evdenia.app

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
import unnamed.BaseActivity
import unnamed.DeepLinkBuilder

/** The launcher and home screen: the map of spots with the scan-to-rent button over it. */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(Modifier.fillMaxSize()) {
                MapStandIn(Modifier.fillMaxSize())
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
}
