package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * The launcher that BaseActivity.registerForActivityResult gives for a ResultContract: launching
 * an Intent starts that activity, and its result goes to the registered callback.
 */
class ActivityLauncher(private val launcher: ActivityResultLauncher<Intent>) : ActivityResultLauncher<Intent>() {
    override val contract: ActivityResultContract<Intent, *>
        get() = launcher.contract

    override fun launch(input: Intent, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()
}
