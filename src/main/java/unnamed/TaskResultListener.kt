/*
 * Resumes the waiting continuation with true only when the task succeeded and its result equals
 * true; otherwise false.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskResultListener(
    val continuation: PendingContinuation<Boolean>
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val result = task.isSuccessful && task.result == true

        continuation.resumeWith(result)
    }
}
