/*
 * Checks the system's list of processes in an error state and, when an entry for this app's uid is
 * not responding, sends the main thread's current stack as an ANR report. A stack identical to the
 * last one sent is skipped. Any failure in the check is passed to ExceptionReporter instead of
 * being thrown.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {

    @JvmField
    val uid: Int = Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastStackTrace = ""

    @JvmField
    val defaultMonitor: AnrMonitor = AnrMonitor(0)

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if (ExceptionReporter.reportedObjects.contains(AnrDetector::class.java)) return
        runCatching {
            // The call may give null, which the safe call below treats as no entries.
            val processesInErrorState = activityManager.processesInErrorState

            processesInErrorState?.forEach { info ->
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    // The stack is sampled now from the main thread, not taken from the error
                    // entry, so it shows where that thread is at the moment of this call.
                    val stackTrace = mainThread.stackTrace
                    val traceJson = JSONArray()
                    stackTrace.forEach {
                        traceJson.put(it.toString())
                    }
                    // Each frame becomes one string element, so a three-frame stack gives a JSON
                    // array of three strings.
                    val traceStr = traceJson.toString()

                    // 与上次相同的堆栈不再报
                    if (traceStr != lastStackTrace && mainThread.fingerprint()) {
                        // Set inside the loop, so a second not-responding entry in the same call
                        // with an unchanged stack is not sent again.
                        lastStackTrace = traceStr

                        AnrReport.create(
                            info.shortMsg,
                            traceStr
                        ).send()
                    }
                }
            }
        }.onFailure { throwable ->
            ExceptionReporter.reportFailure(AnrDetector::class.java, throwable)
        }
    }
}
