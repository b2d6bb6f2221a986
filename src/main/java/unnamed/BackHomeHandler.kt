package unnamed

import android.content.Intent
import com.didi.drouter.utils.SystemUtil

/**
 * Route chargespot://back_home: back to the home screen. The launcher activity (MainActivity) is
 * brought to the front with CLEAR_TOP, which finishes every screen above it, so MainActivity is
 * the one screen left.
 */
class BackHomeHandler : RouterHandler {
    override fun handle(request: RouteBuilder, result: RouteResult) {
        val context = request.context ?: SystemUtil.getApplication() ?: return
        val home = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(home)
    }
}
