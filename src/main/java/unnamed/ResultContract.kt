package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity for its result (ActivityResultContracts.StartActivityForResult). [kind] is
 * the tag that the callers pass (2).
 */
open class ResultContract(val kind: Byte) : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}

/**
 * The mini-app callers' name for [ResultContract].
 */
class LaunchContract(kind: Byte) : ResultContract(kind)

/**
 * The result Intent that a screen hands back: one boolean extra under [key].
 */
fun buildBoolExtraIntent(key: String, value: Boolean): Intent = Intent().putExtra(key, value)
