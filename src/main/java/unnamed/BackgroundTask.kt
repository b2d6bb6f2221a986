/*
 * Runs one of several unrelated suspendable jobs, chosen by the numeric id, after casting the
 * untyped receiver and argument to the types that branch expects. Branches either launch child
 * coroutines, answer a yes/no check, write UI state or settings, send an analytics event, or
 * decide whether to start and publish a new session. Some branches build and run further
 * BackgroundTask or ViewModelTask instances; branch 5, for example, launches branch 8. Pairing an
 * id with the wrong receiver or argument types fails with a ClassCastException when invoked.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

internal class BackgroundTask(private val taskId: Byte, private var receiver: Any?, private val argument: Any?) {

    /**
     * Fire-and-forget branches return Unit, checks return Boolean, branch 3 returns the block's
     * result and the fallback branch returns the updated session state.
     */
    suspend operator fun invoke(): Any? = when (taskId.toInt()) {
        0 -> (receiver as CoroutineScope).run {
            // Only these two jobs are forced onto the main dispatcher; the other launches inherit
            // the receiver scope's context.
            launch(Dispatchers.Main) { runTask(9) }
            launch(Dispatchers.Main) { runTask(10) }
            launch { runTask(11) }
            launch { (argument as ApiClient).fetchNps() }
            launch { runTask(12) }
            Unit
        }
        // Short-circuits, so the argument is only cast and asked for completion when the receiver
        // is null.
        1 -> receiver != null || (argument as Awaitable).isCompleted()
        2 -> (receiver as VersionedState).let {
            // True only for a FinalState whose version is not newer than the argument's: versions
            // 3 and 5 give true, 6 and 5 give false.
            it is FinalState && it.version <= (argument as VersionedState).version
        }
        // With no context given, the block runs in the caller's context, and cancelling the
        // coroutine interrupts the thread running it.
        3 -> runInterruptible(block = argument as () -> Any?)
        4 -> {
            (argument as SettableValue<Boolean>).setValue(
                EnvConfig.get("map_action_bubble_displayed${(receiver as ActionCaller).id}") == false
            )
            Unit
        }
        5 -> (receiver as BaseViewModel).run {
            val platform = (argument as MapHomeUiState).platform
            viewModelScope.launch { BackgroundTask(8, this@run, platform)() }
            refresh()
            viewModelScope.launch { ViewModelTask(4, this@run)() }
            Unit
        }
        6 -> (receiver as CoroutineScope).run {
            val viewModel = argument as BaseViewModel
            launch { ViewModelTask(0, viewModel)() }
            launch { ViewModelTask(1, viewModel)() }
            launch { ViewModelTask(2, viewModel)() }
            launch { ViewModelTask(3, viewModel)() }
            Unit
        }
        7 -> {
            // When the detail is visible but there is no poi, poi_id is sent as an empty string
            // and provider_type as the text "null".
            if ((receiver as MapOverlayUiState).isPositionDetailVisible) {
                val poi = (argument as MapHomeUiState).poi
                Analytics2.track(
                    route = ScreenRoute.Home,
                    type = ActionType.Display,
                    source = AnalyticsSource.Map,
                    eventName = "poi_preview",
                    params = mapOf("poi_id" to poi?.id.orEmpty(), "provider_type" to poi?.serviceId.toString())
                )
            }
            Unit
        }
        8 -> (receiver as BaseViewModel).run {
            val platform = argument as String
            // The lambda may rerun if the state changes concurrently. A platform change from "a"
            // to "b" resets currentAd to the alert's first ad, or null.
            uiState().update { ui ->
                if (ui.platform != platform) {
                    ui.copy(currentAd = ui.alert?.ad?.firstOrNull(), platform = platform)
                } else {
                    ui
                }
            }
            Unit
        }
        9 -> run {
            val keys = (receiver as LocalState).asMap().keys.map { it.name }
            val keysToCheck = argument as Set<String>
            // the shared "all keys" set always matches
            if (keysToCheck === MigrationKeys.all) true else keysToCheck.any { it !in keys }
        }
        else -> run {
            var state = receiver as ConfigFetchSuspend
            val coordinator = argument as SessionCoordinator
            val tracker = coordinator.processTracker
            val shouldStartNew = coordinator.shouldStartNewSession(state)
            val extras = state.processDataMap
            // a cold start is assumed unless a running process matches the stored process data
            val coldStart = if (extras != null) {
                // Once this process has generated a session it is never cold. Otherwise the start
                // is cold unless some running process listed in the map matches it, by pid and
                // uuid for the current process and by pid alone for others.
                val cold = if (!tracker.sessionGenerated) {
                    getAppProcesses(tracker.context).mapNotNull { process ->
                        extras[process.processName]?.let { process to it }
                    }.none { (process, data) ->
                        if (tracker.processName() == process.processName) {
                            process.pid == data.pid && tracker.processUuid() == data.uuid
                        } else {
                            process.pid == data.pid
                        }
                    }
                } else {
                    false
                }
                if (cold) {
                    Log.d("FirebaseSessions", "Cold app start detected")
                }
                cold
            } else {
                Log.d("FirebaseSessions", "No process data map")
                true
            }
            val updateProcessData = coordinator.shouldUpdateProcessData(state)
            val processDataMap = when {
                coldStart -> tracker.updateProcessDataMap(emptyMap())
                // Extras is non-null here, since a null map already makes coldStart true.
                updateProcessData -> tracker.updateProcessDataMap(extras!!)
                else -> extras
            }
            // A cold start drops the previous session, so the new one is generated without a
            // predecessor.
            val previous = if (coldStart) null else state.sessionDetails
            if (!shouldStartNew && !coldStart) {
                if (updateProcessData) {
                    state = state.copy(processDataMap = tracker.updateProcessDataMap(processDataMap!!))
                }
            } else {
                val newSession = coordinator.sessionGenerator.generateNewSession(previous)
                val publisher = coordinator.sessionPublisher
                // Publishing runs in a fresh scope on the publisher's background context and is
                // not awaited; the flag set next keeps later runs in this process from counting as
                // cold.
                CoroutineScope(publisher.backgroundContext).launch { publisher.publish(newSession) }
                tracker.sessionGenerated = true
                state = ConfigFetchSuspend(newSession, null, processDataMap)
            }
            state
        }
    }
}
