/*
 * Gives implementers a default suspending step that passes the source's muted and volume values as
 * strings, labelled "volume", to view.a.a. It then stores playerView on view and, when it.d0 is
 * true, adds a mutedIcon view at the top centre.
 */
package unnamed

import ads_mobile_sdk.fn
import ads_mobile_sdk.l2
import ads_mobile_sdk.t61
import ads_mobile_sdk.vm0
import android.view.Gravity
import android.widget.FrameLayout
import ads_mobile_sdk.gy3

interface VolumeOverlay {
    /**
     * The only member implementers must supply; it is read twice, once for each value passed on.
     */
    fun getVolumeSource(): fn<*>

    suspend fun updateVolumeView(view: t61, it: l2, playerView: vm0) {
        view.a.a(EventParams().apply {
            put("app_muted", getVolumeSource().d.toString())
            put("app_volume", getVolumeSource().c.toString())
        }, "volume")
        view.b = playerView
        if (it.d0) {
            val mutedIcon = gy3(view.context)
            view.addView(mutedIcon, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            ))
            view.bringChildToFront(mutedIcon)
        }
    }
}
