/*
 * Runs one of five synchronous state updates picked by a byte index, each casting the three
 * untyped slots to the types its case needs. The map cases change route fields on a view model and
 * refresh it, while the others handle a login check, a one-shot selection callback and URL
 * prefetching.
 */
package unnamed

import ads_mobile_sdk.j94
import ads_mobile_sdk.pc4

import kotlinx.coroutines.CoroutineScope

// Suspend block that runs one of several state updates, chosen by caseIndex.
class StateCollectorCoroutine(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val caseIndex: Byte,
) {
    suspend fun invoke(scope: CoroutineScope): Unit {
        when (caseIndex.toInt()) {
            0 -> runSessionCheck()
            1 -> runSelectionReset()
            2 -> runSelectedPosition()
            3 -> runSelectedIdReset()
            else -> runPrefetch()
        }
    }

    /**
     * update always runs first; with no user info, an enabled toggle performs the action at once,
     * otherwise the store is marked pending.
     */
    private fun runSessionCheck() {
        val store = arg1 as StoreController
        store.update()
        if (LoginStatus.userInfoProvider() != null) return
        if ((arg2 as ToggleState).isEnabled()) {
            (arg3 as ActionHandler).perform()
        } else {
            store.setPending(true)
        }
    }

    private fun runSelectionReset() {
        if ((arg3 as SettableValue).value as Boolean) {
            val vm = arg1 as MapRouteViewModel
            val city = (arg2 as MapRouteItem).query
            // Refreshes only when the query actually changes, clearing the selection at the same
            // time.
            if (vm.searchQuery != city) {
                vm.searchQuery = city
                vm.selectedIds = EmptySelection
                vm.refreshRoute()
            }
        }
    }

    private fun runSelectedPosition() {
        val controller = arg2 as MapController
        if ((arg3 as SettableValue).value as Boolean) {
            val vm = arg1 as MapRouteViewModel
            val lat = controller.camera().target
            val route = controller.map()
            val lon = route?.viewport()?.center
            // When map() returns null, destination and bounds become null but the route is still
            // refreshed.
            val route2 = controller.map()
            val bounds = route2?.viewport()?.bounds
            vm.origin = lat
            vm.destination = lon
            vm.bounds = bounds
            vm.refreshRoute()
        }
    }

    private fun runSelectedIdReset() {
        val selectedId = arg2 as SettableValue
        // Takes the first item whose id equals the selected id; the callback fires once, then the
        // selection is cleared. With no match the selection stays set, so a later run can still
        // find it.
        if (selectedId.value == null) return
        val target = ((arg3 as SettableValue).value as ReadOnlyList).iterator()
        var found: MapPosition? = null
        while (target.hasNext()) {
            val item = target.next() as MapPosition
            if (item.id == selectedId.value) {
                found = item
                break
            }
        }
        if (found != null) {
            (arg1 as (MapPosition) -> Unit).invoke(found)
            selectedId.value = null
        }
    }

    private fun runPrefetch() {
        val profile = arg1 as ApiRequestHolder
        val url = arg2 as String
        val executor = (arg3 as pc4).g.d
        if (j94.d.get()) {
            try {
                val callback = HttpCallbackHolder(4.toByte())
                // An unsupported feature throws inside the try, so it also turns prefetching off.
                if (!WebFeatures.PREFETCH.isSupported()) throw WebFeatures.unsupportedOperation()
                profile.boundary.prefetchUrl(url, null, executor, PrefetchCallback(CallbackRelay(callback)))
            } catch (e: Throwable) {
                // prefetching is switched off after the first failure
                j94.d.set(false)
            }
        }
    }
}
