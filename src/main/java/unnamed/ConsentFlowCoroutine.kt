/*
 * Runs one of four suspending jobs chosen by the kind byte. Kind 0 runs a consent information
 * update and publishes a ConsentStatus through ConsentManager.flow. Kind 1 passes a configured URL
 * list on, kind 2 parses a stored settings payload and applies it, and any other kind hands a
 * value from the input to bi1.a. The input is cast to a different type in each branch, so the
 * caller must pair each kind with a matching input.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.Queue
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentFlowCoroutine(
    private val kind: Byte,
    private var input: Any?,
) {
    /**
     * Kinds 0 to 2 choose specific jobs, and every other byte value, including negatives, falls
     * through to applyRemoteSettings. An input of the wrong type for its kind throws
     * ClassCastException.
     */
    suspend operator fun invoke() = when (kind.toInt()) {
        0 -> consentFlow()
        1 -> prefetchWebViewResources()
        2 -> restoreAppSettings()
        else -> applyRemoteSettings()
    }

    private suspend fun consentFlow() {
        val ku = ResultCloser()
        // The flag is nullable, and comparing it with true treats an unset flag the same as false.
        if (FeatureFlags.booleanFlag("ump_force_testing") == true) {
            val context: Context = AppContexts.applicationContext()
            val builder = TestDeviceConfigBuilder(context)
            builder.debugEnabled = true
            ku.activity = builder.setForceTesting(true).build()
        }
        val ez = SaverPair(ku)
        // The update task runs on the request executor; its listeners resume this coroutine.
        val lu = suspendCancellableCoroutine<ConsentState> { continuation ->
            val b = ConsentManager.state
            val gu = ConsentSuccessListener(continuation)
            val hu = ConsentFailureListener(continuation)
            // Marks the state ready under its lock before the start time is queued and the task is
            // submitted.
            synchronized(b.lock) {
                b.ready = true
            }
            (b.requestTracker.queue.get() as Queue<Long>).add(System.currentTimeMillis())
            val b1 = b.holder
            val eue1 = ConsentUpdateTask(b1, ez, gu, hu)
            (b1.executor as SerialExecutor).execute(eue1)
        }
        // The result is stored before any branch, so state2 holds the latest update even when a
        // branch returns early.
        ConsentManager.state2 = lu
        // Outside Europe, consent is published as GRANTED and the acknowledgement flag is never
        // read.
        if (ConsentManager.state2 == ConsentState.NOT_IN_EUROPE) {
            Log.d("ConsentManager", "Not in Europe")
            val value = ConsentManager.flow.value
            value.updateState(null, ConsentStatus.GRANTED)
            return
        }
        // True maps to GRANTED, false to DENIED and an unset flag to PENDING, so only an unset
        // flag takes the next branch.
        val b = FeatureFlags.booleanFlag("eu_privacy_acknowledged")
        val w: ConsentStatus = when (b) {
            true -> ConsentStatus.GRANTED
            false -> ConsentStatus.DENIED
            null -> ConsentStatus.PENDING
        }
        if (w != ConsentStatus.GRANTED && w != ConsentStatus.DENIED) {
            Log.d("ConsentManager", "Need privacy acknowledge")
            val value = ConsentManager.flow.value
            // The published status comes from a fresh read of the flag, so here it is normally
            // PENDING.
            val b2 = FeatureFlags.booleanFlag("eu_privacy_acknowledged")
            val w1: ConsentStatus = when (b2) {
                true -> ConsentStatus.GRANTED
                false -> ConsentStatus.DENIED
                null -> ConsentStatus.PENDING
            }
            value.updateState(null, w1)
            return
        }
        // This point is reached when the flag is either true or false, so the log line also
        // appears when the published status is DENIED.
        Log.d("ConsentManager", "Privacy acknowledged")
        val value = ConsentManager.flow.value
        val b2 = FeatureFlags.booleanFlag("eu_privacy_acknowledged")
        val w1: ConsentStatus = when (b2) {
            true -> ConsentStatus.GRANTED
            false -> ConsentStatus.DENIED
            null -> ConsentStatus.PENDING
        }
        value.updateState(null, w1)
    }

    private suspend fun prefetchWebViewResources() {
        val v = input as ads_mobile_sdk.pc4
        ads_mobile_sdk.pc4.c(v)
        val c = v.c
        val list = listOf(
            "https://pagead2.googlesyndication.com/omsdk/releases/live/omsdk-v1.js",
            "https://pagead2.googlesyndication.com/omsdk/releases/live/omid_session_bin.js",
            "https://www.googletagservices.com/activeview/js/current/lidar.js?cache=r20110914"
        )
        // The three default script URLs are passed together with the key, and the result is cast
        // to a list of strings before it is handed to pc4.a.
        ads_mobile_sdk.pc4.a(
            v,
            c.get("gads:webview_prefetch_resources_url_list", list, ads_mobile_sdk.`is`.`a$11`) as List<String>
        )
    }

    private suspend fun restoreAppSettings() {
        val v = input as ads_mobile_sdk.ko
        val data = (v.b.a.get() as DataSource).data
        // Only the first item of the data flow is used, and both an empty flow and a null first
        // item end the job.
        val second = data.firstOrNull() as ads_mobile_sdk.en? ?: return
        val s = second.B()

        when {
            s.isEmpty() -> return
            else -> {

                // Entries whose C() value is below 2, for example 0 or 1, are skipped.
                if (second.C() < 2) return

                val boolean =
                    v.d.get("gads:app_settings_expiry_check_on_init:enabled", false, ads_mobile_sdk.`is`.a) as Boolean
                // When the expiry-check flag is on, v.a(second) must return true for work to
                // continue. When the flag is unset, its default of false skips this check.
                if (boolean && !v.a(second)) {
                    return
                }
                ads_mobile_sdk.pv1.a
                var y: AppSettingsPayload? = null
                // A parse failure is caught and its message, or the class name when there is no
                // message, is added to a failure result, leaving y null.
                try {
                    val string = second.B()
                    val apiRequest = ApiRequest()
                    val classBoundRequest = ClassBoundRequest(AppSettingsPayload::class.java)
                    y = apiRequest.parse(string, classBoundRequest) as AppSettingsPayload
                } catch (e: Exception) {
                    ResultUtils.buildFailure(e, e).messages.add(e.message ?: e.javaClass.name)
                }
                if (y == null) return else {
                    // The parsed payload is applied only when parsing succeeded.
                    v.a(second, y)
                    return
                }
            }
        }

    }

    private suspend fun applyRemoteSettings() {
        val v = (input as ads_mobile_sdk.bi1)
        val hj = ads_mobile_sdk.bi1.b(v) as ads_mobile_sdk.hj1
        when {
            // When A() is false, nothing is applied. When it is true, v() is passed on together
            // with a null payload.
            hj.A() -> {
                val s = hj.v()
                ads_mobile_sdk.bi1.a(v, s, null as AppSettingsPayload?)
                return
            }
            else -> return

        }

    }

}
