package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

class ActivityResultLambda(
    val kind: Byte,
    val activity: Activity?,
    val state: MutableStateHolder<Boolean>,
) : (ActivityResult) -> Unit {
    /** Kind 9 (DepositScreen's sign-in result): an activity and no state. */
    constructor(activity: Activity?, kind: Byte) : this(kind, activity, mutableStateOf(false))

    /** Kind 9: a sign-in that was not completed closes the page that asked for it. */
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) activity?.finish()
    }

    suspend operator fun invoke(arg: Any?) {
        if (kind.toInt() == 0) {
            // A false arg leaves both the result and the state unchanged.
            if (arg as Boolean) {
                // -1 equals Activity.RESULT_OK.
                activity?.setResult(-1, Intent().putExtra("accept", true))
                state.setValue(true)
            }
        } else {
            state.setValue(false)
            delay(300)
            activity?.finish()
        }
    }
}
