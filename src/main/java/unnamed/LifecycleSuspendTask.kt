/*
 * Runs one of several coroutine bodies, chosen by a byte code given at construction, with the
 * untyped receiver and argument cast to whatever that body needs. One body shows cached map UI
 * data, fetches fresh data and caches it. Another updates session data on foreground and falls
 * back to a new session on failure. Others register a lifecycle listener when settings allow, loop
 * on a select, drain a counted message queue, or await a step before loading an ad request. The
 * companion's applyUiData copies the first card of each kind into the map view model state.
 */
package unnamed

import ads_mobile_sdk.dp1
import ads_mobile_sdk.e93
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Coroutine body shared by several launch sites; [taskType] selects which body runs.
 */
class LifecycleSuspendTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val taskType: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves receiver null, so only task types 1, 3 and 4, which never read receiver, can run from
     * this constructor.
     */
    constructor(argument: Any?, taskType: Byte) : this(null, argument, taskType)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any code outside 0 to 4, such as 5 or -1, falls through to the deferred task.
        when (taskType.toInt()) {
            0 -> runLifecycleListener()
            1 -> runMapUiData()
            2 -> runForegroundUpdate()
            3 -> runPollingLoop()
            4 -> runChannelLoop(scope)
            else -> runDeferredTask()
        }
    }

    /**
     * Cached data is applied before the network call, so the screen fills at once and is then
     * overwritten by the response.
     */
    private suspend fun runMapUiData() {
        val viewModel = argument as MapViewModel
        val cached = LocalStorage.preferences.getString("map_ui_data", null)
        if (cached != null) {
            // A cached string that no longer decodes is skipped silently rather than failing the
            // load.
            runCatching { appJson.decodeFromString(MapUiData.serializer(), cached) }
                .getOrNull()
                ?.let {
                    applyUiData(viewModel, it)
                }
        }
        // If the location lookup throws, lat and lng are sent as null and the request still goes
        // out.
        val location = runCatching { DeviceLocation.currentLocation() }.getOrNull()
        val params = mapOf(
            "countryId" to CountryId.current()?.country?.id?.toInt(),
            "lat" to location?.latitude,
            "lng" to location?.longitude,
        )
        val response = ApiClient.post<MapUiData>(
            "/restful/v2/map/ui/${viewModel.state.value.platform}",
            params,
        )
        // A null response keeps whatever the cache applied, and the cache is not rewritten.
        val value = response.value ?: return
        applyUiData(viewModel, value)
        // Only data that was just applied is stored, so the next launch starts from the last
        // successful response.
        runCatching { appJson.encodeToString(MapUiData.serializer(), value) }
            .getOrNull()
            ?.let {
                LocalStorage.putString("map_ui_data", it)
            }
    }

    private suspend fun runForegroundUpdate() {
        val foreground = argument as ForegroundEvent
        val coordinator = receiver as SessionCoordinator
        try {
            // Any exception thrown by the repository update switches to the local fallback path
            // below.
            coordinator.repository.update { data -> coordinator.foregroundUpdate(data) }
        } catch (e: Exception) {
            Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e.message}")
            // The fallback runs only for an event the coordinator accepts, and otherwise the
            // failure is just logged.
            if (coordinator.isValid(foreground)) {
                val session = coordinator.store.create(foreground.session)
                // Clearing backgroundTime marks the app as foregrounded on the replacement
                // session.
                coordinator.current = foreground.copy(session = session, backgroundTime = null)
                val telemetry = coordinator.collector
                // Submission runs in a separate scope on the telemetry context, so this coroutine
                // does not wait for it.
                CoroutineScope(telemetry.backgroundContext).launch {
                    telemetry.submit(session)
                }
                coordinator.updateSession(session.id, SessionReason.FALLBACK)
            }
        }
    }

    private suspend fun runLifecycleListener() {
        val initializer = receiver as SessionsInitializer
        val settings = initializer.settings
        val subscribers = SessionSubscribers.getRegisteredSubscribers().values
        // With no active subscriber, settings are not even refreshed.
        if (!subscribers.any { it.lifecycle.isActive() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return
        }
        settings.updateSettings()
        // Enablement comes from config first, then fallback, and defaults to enabled when both
        // give null.
        if (!(settings.config.isEnabled() ?: settings.fallback.isEnabled() ?: true)) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            initializer.lifecycle.addLifecycleEventListener(LifecycleListener())
        }
    }

    private suspend fun runChannelLoop(scope: CoroutineScope) {
        val job = argument as e93
        // Each pass waits for whichever comes first, the timeout from job.b() or a receive on
        // job.i, drops the received value, then calls job.a().
        while (scope.isActive) {
            select<Unit> {
                onTimeout(job.b()) {}
                job.i.onReceive {}
            }
            job.a()
        }
    }

    private suspend fun runPollingLoop() {
        val actor = argument as MessageActor
        // Requires at least one pending message, or check throws IllegalStateException.
        check(actor.remainingMessages.counter.get() > 0)
        // The counter is decremented once per consumed message, so a starting count of 3 consumes
        // exactly three messages before the loop exits.
        do {
            // Throws CancellationException before each receive if the actor's scope was cancelled.
            actor.scope.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
    }

    private suspend fun runDeferredTask() {
        val pipeline = receiver as dp1
        // The source update and the load wait until this await completes.
        pipeline.A.await()
        val loader = pipeline.i
        val source = pipeline.s
        source.update()
        loader.a(argument as AdRequest)
    }

    companion object {
        /**
         * A null items list sets every card to null, which clears the cards already shown.
         */
        @JvmStatic
        fun applyUiData(viewModel: MapViewModel, uiData: MapUiData) {
            val items = uiData.body?.items
            val filterCard = items?.filterIsInstance<MapFilterCard>()?.firstOrNull()
            val walletCard = items?.filterIsInstance<MapWalletCard>()?.firstOrNull()
            val voucherCard = items?.filterIsInstance<MapVoucherCard>()?.firstOrNull()
            val eventCard = items?.filterIsInstance<MapEventCard>()?.firstOrNull()
            // Order tips are dropped unless at least one of the three banner flags is set.
            val orderTipsCard = items?.filterIsInstance<MapOrderTipsCard>()?.firstOrNull()
                ?.takeIf { it.isShowBadBatteryBanner || it.hasReportedBlackPower || it.isShowFixedAmountBanner }
            // Notice and invite cards are stamped with the time they arrive.
            val noticeCard = items?.filterIsInstance<MapNoticeCard>()?.firstOrNull()
                ?.copy(receivedAt = System.currentTimeMillis())
            val inviteCard = items?.filterIsInstance<MapInviteCard>()?.firstOrNull()
                ?.copy(receivedAt = System.currentTimeMillis())
            val guideCard = items?.filterIsInstance<MapGuideCard>()?.firstOrNull()
            val stationListCard = items?.filterIsInstance<MapStationListCard>()?.firstOrNull()
            val promotionCard = items?.filterIsInstance<MapPromotionCard>()?.firstOrNull()
            val membershipCard = items?.filterIsInstance<MapMembershipCard>()?.firstOrNull()
            val orderCard = items?.filterIsInstance<MapOrderCard>()?.firstOrNull()
            val rentalCard = items?.filterIsInstance<MapRentalCard>()?.firstOrNull()
            val legendCard = items?.filterIsInstance<MapLegendCard>()?.firstOrNull()
            val campaignCard = items?.filterIsInstance<MapCampaignCard>()?.firstOrNull()
            val shareCard = items?.filterIsInstance<MapShareCard>()?.firstOrNull()
            val entryCard = items?.filterIsInstance<MapEntryCard>()?.firstOrNull()
            // The filter card is rebuilt with the state's current platform instead of one taken
            // from the response.
            viewModel.state.update { state ->
                val layout = uiData.layout
                state.copy(
                    layoutConfig = layout?.config,
                    topItems = layout?.topItems,
                    bottomItems = layout?.bottomItems,
                    filterCard = filterCard?.let { MapFilterCard(it.id, state.platform, it.options) },
                    walletCard = walletCard,
                    voucherCard = voucherCard,
                    eventCard = eventCard,
                    orderTipsCard = orderTipsCard,
                    noticeCard = noticeCard,
                    inviteCard = inviteCard,
                    guideCard = guideCard,
                    stationListCard = stationListCard,
                    promotionCard = promotionCard,
                    membershipCard = membershipCard,
                    orderCard = orderCard,
                    rentalCard = rentalCard,
                    legendCard = legendCard,
                    shareCard = shareCard,
                    entryCard = entryCard,
                    // keep the current selection, otherwise take the first listed station
                    selectedStation = state.selectedStation ?: stationListCard?.stations?.firstOrNull(),
                    campaignCard = campaignCard,
                )
            }
            // The footer is set in a second update, so collectors may briefly see new cards with
            // the old footer.
            viewModel.state.update {
                it.copy(footer = MapUiFooter(uiData.footerTitle, uiData.footerContent))
            }
        }
    }
}
