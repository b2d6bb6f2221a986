package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.minebex.chargespot.core.component.analyse.Analytics

/**
 * The base of the app's activities. Each subclass wraps its own locale, sets its status bar and
 * shows its screen; the base records the screen's analytics page when it opens.
 */
open class BaseActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen restored after a configuration change or process death was already recorded.
        if (savedInstanceState == null) {
            javaClass.getAnnotation(Analytics::class.java)?.let {
                AnalyticsTracker.track(it.event, ActionType.Display, it.analyzerPage, it.analyzerLabel)
            }
        }
    }

    /**
     * Registers a result launcher for an Intent that starts another activity; the callback gets
     * its ActivityResult. As with every launcher, this must run before the activity is STARTED.
     */
    fun registerForActivityResult(contract: ResultContract, callback: ActivityResultCallback<in ActivityResult>): ActivityLauncher =
        ActivityLauncher(super.registerForActivityResult(contract) { callback.onActivityResult(it) })

    /**
     * A loading dialog for [activity], configured by [block]; it is dismissed when this activity
     * is destroyed.
     */
    fun createLoadingDialog(activity: Activity, block: LoadingDialog.() -> Unit): LoadingDialog =
        LoadingDialog(activity, lifecycle).apply(block)
}
