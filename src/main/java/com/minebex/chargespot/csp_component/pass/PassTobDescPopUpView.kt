package com.minebex.chargespot.csp_component.pass

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable

import com.evdenia.app.R

import modifier.ModifierDefaults

import widget.ResourceImage

/**
 * Both icons pass 24 to the same sizing call, so they stay the same size.
 */
@Composable
internal fun closeIconContent() {
    ResourceImage.show(e_2.n(ModifierDefaults.empty, 24), null, R.mipmap.icon_close_black, null)
}

@Composable
internal fun arrowUpIconContent() {
    ResourceImage.show(e_2.n(ModifierDefaults.empty, 24), null, R.mipmap.icon_arrow_gray_up, null)
}
