package unnamed

import androidx.activity.result.ActivityResultCallback

/**
 * A result callback that takes the result untyped (an ActivityResult, or what the contract gives).
 * Implementers override either [onResult] or [onActivityResult]; the launcher calls
 * onActivityResult.
 */
interface ResultCallback5 : ActivityResultCallback<Any?> {
    fun onResult(result: Any?) {
    }

    override fun onActivityResult(result: Any?) = onResult(result)
}
