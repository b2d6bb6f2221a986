package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

class ActivityResultLambda(
    val kind: Byte,
    val activity: Activity?,
    val state: MutableStateHolder,
) {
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
