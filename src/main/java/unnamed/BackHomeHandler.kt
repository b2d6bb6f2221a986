package unnamed

import com.didi.drouter.utils.SystemUtil

/**
 * Route chargespot://back_home: back to the home screen. Every activity but MainActivity is
 * finished, as the app closes its screens elsewhere (FetchAction, AppActionCoroutine); when no
 * MainActivity is alive, the launcher activity is started.
 */
class BackHomeHandler : RouterHandler {
    override fun handle(request: RouteBuilder, result: RouteResult) {
        var home = false
        for (activity in AppContextUtils.activities()) {
            if (activity.javaClass.simpleName != "MainActivity") {
                activity.finish()
            } else {
                home = true
            }
        }
        if (home) return
        val context = request.context ?: SystemUtil.getApplication() ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(launch)
    }
}
