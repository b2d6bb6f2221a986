/*
 * Runs one of many suspend jobs, picked by the kind code given at construction, against a single
 * target object; most of them are view-model loaders. Each loader runs its request object as the
 * block of withContext on Dispatchers.IO, then resumes on the caller's context and writes the
 * result into the holder's state or emits it on the holder's flow. The reward-ad path also
 * coordinates dialogs, the shared RewardAdLoader slots and the ad-id registry. Other kinds run a
 * frame loop, restore cached items, page a loader or delay an SDK task. Each invocation is
 * independent; the only shared state lives in the holders and singletons it touches.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import com.minebex.chargespot.feature.ads.activity.AdvertisementContextActivity
import com.minebex.chargespot.feature.ads.activity.AdvertisementOverLimitDialogActivity
import com.minebex.chargespot.feature.ads.activity.AdvertisementRetryDialogActivity
import com.minebex.spotapp.base.App
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Acts as a suspend function value, so one instance can be passed wherever a suspend (Any?) ->
 * Any? block is expected; target must have the type the kind case casts it to, or invoke throws
 * ClassCastException.
 */
class CoroutineTask3(
  private val target: Any?,
  private val kind: Int
) : suspend (Any?) -> Any? {

  /**
   * Fixes the kind at 19, so this instance always runs loadRecommended on the given view model.
   */
  constructor(
    viewModel: PaymentViewModel
  ) : this(viewModel, 19)

  /**
   * The receiver argument is read only by kind 14; every other case works on target. Any kind
   * outside 0 to 28, negative ones included, falls to runSdkTask.
   */
  override suspend fun invoke(receiver: Any?): Any? =
    when (kind) {
      0 -> loadTitle(target as TitleViewModel)
      1 -> loadRewardSession()
      2 -> loadRewardAd(target as AdvertisementContextActivity)
      3 -> loadBanner(target as BannerViewModel)
      4 -> refreshAndWait(target as PollingTask)
      5 -> loadCoupons(target as CouponViewModel)
      6 -> loadDescription(target as DescriptionViewModel)
      7 -> loadPackages(target as PackageViewModel)
      8 -> redeemCode(target as RedeemViewModel)
      9 -> loadTopUp(target as TopUpViewModel)
      10 -> closeSessions(target as SessionPair)
      11 -> loadNotice(target as NoticeViewModel)
      12 -> runFrameLoop(target as FrameDriver)
      13 -> joinCampaign(target as MemberHolder)
      14 -> emitStartupSignal(receiver as FlowCollector<RefreshSignal>)
      15 -> loadSubscription(target as SubscriptionHolder)
      16 -> loadFlowInfo(target as FlowHolder)
      17 -> loadRecharge(target as RechargeHolder)
      18 -> loadOverview(target as OverviewHolder)
      19 -> loadRecommended(target as PaymentViewModel)
      20 -> restoreItems(target as ItemHolder)
      21 -> loadPage(target as PagedLoader)
      22 -> loadCategories(target as CategoryListHolder)
      23 -> loadRecommendList(target as RecommendHolder)
      24 -> handlePointerInput(target as PointerInputNode)
      25 -> loadStations(target as StationListHolder)
      26 -> payOrder(target as PaymentStateViewModel)
      27 -> loadVerification(target as VerificationHolder)
      28 -> checkArrears(target as ProfileHolder)
      else -> runSdkTask(target as ads_mobile_sdk.et2)
    }

  private suspend fun loadTitle(
    holder: TitleViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 0)
    ) as ApiResult<*>

    val info = result.data as TitleInfo?

    holder.state.value = info?.title
  }

  /**
   * Returns null without emitting anything when the response cannot be parsed into a session.
   */
  private suspend fun loadRewardSession(): RewardSession? {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 4)
    ) as ApiResult<*>

    val session = RewardAdStore.parseSession(result) ?: return null

    // Emits the store's current session rather than the parsed value, and the emit finishes before
    // the parsed session is returned.
    RewardAdStore.sessionUpdates().emit(
      RewardAdStore.currentSession()
    )

    return session
  }

  private suspend fun loadRewardAd(
    activity: AdvertisementContextActivity
  ) {

    // The finally block hides the loading dialog on every exit: the early over-limit return,
    // normal completion, a handled AdLoadException and any other exception, which still
    // propagates.
    try {

      val result = withContext(
        Dispatchers.IO,
        ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 6)
      ) as ApiResult<*>

      // Only error code 53039 stops the flow here; any other server error falls through and the ad
      // is still loaded.
      val error = result.error

      // The server refuses more ads: show the over-limit dialog instead
      if (error != null && error.code == 53039) {
        val intent = Intent(
          activity,
          AdvertisementOverLimitDialogActivity::class.java
        )
        intent.putExtra("msg", error.message)
        activity.overLimitLauncher.launch(intent)
        return
      }

      // May throw AdLoadException, which skips the success logging and showing and goes to the
      // catch block.
      val loaded = RewardAdLoader.load(activity.via)

      val info = loaded.info
      val ad = loaded.ad

      EventLogger.log(
        "reward_ads_load",
        mapOf(
          "status" to "success",
          "via" to activity.via,
          "watch_id" to info.watchId,
          "ad_id" to info.meta?.adId
        )
      )

      val progress = RewardProgress(0)

      // With no session, both ids fall back to empty strings instead of failing.
      val userId = RewardAdStore.currentSession()?.userId ?: ""

      val verification = RewardVerificationData(
        userId,
        info.watchId ?: ""
      )

      val config = ad.b
      config.p.a.setValue(ads_mobile_sdk.fk3.b[0], config.p, verification)

      ad.b.n = true
      ad.b.o = true

      val callback = RewardAdCallback(activity, progress, loaded)
      ad.c.setValue(ads_mobile_sdk.xb3.e[0], ad, callback)

      AdTracker.track(
        AdScene.RewardAds,
        AdAction.Display,
        AdKind.RewardAds,
        "ad_play_start",
        mapOf(
          "via" to activity.via,
          "ad_id" to info.meta?.adId
        )
      )

      // Show is called last, after the verification data, flags and callback are set on the ad and
      // the start event is tracked.
      ad.show(activity, RewardShowCallback(progress, 1))

    } catch (e: AdLoadException) {

      EventLogger.log(
        "reward_ads_load",
        mapOf(
          "status" to "fail",
          "via" to activity.via,
          "error_code" to e.error.code.toString(),
          "error" to e.error.message
        )
      )

      // Branches on the error code's enum position: 0 and 2 offer a retry dialog, 3 clears the
      // cached ad and keeps the activity open, and every other position clears it, closes the
      // activity and shows the message as a toast.
      when (e.error.code.ordinal) {

        0, 2 -> {
          val intent = Intent(
            activity,
            AdvertisementRetryDialogActivity::class.java
          )
          activity.retryLauncher.launch(intent)
        }

        3 -> {
          // The ad id is released before the ad is destroyed, and both shared slots are nulled
          // afterwards, so the next load starts with no cached ad.
          RewardAdLoader.currentInfo?.meta?.adId?.let {
            AdIdRegistry.release(it)
          }
          RewardAdLoader.currentAd?.destroy()
          RewardAdLoader.currentAd = null
          RewardAdLoader.currentInfo = null

          activity.onAdUnavailable()
        }

        else -> {
          // The toast uses the application context, so it can still show after the activity
          // finishes.
          activity.finish()

          RewardAdLoader.currentInfo?.meta?.adId?.let {
            AdIdRegistry.release(it)
          }
          RewardAdLoader.currentAd?.destroy()
          RewardAdLoader.currentAd = null
          RewardAdLoader.currentInfo = null

          Toast.makeText(
            App.context,
            e.error.message,
            Toast.LENGTH_SHORT
          ).show()
        }
      }

    } finally {
      activity.loadingDialog.hide()
    }
  }

  private suspend fun loadBanner(
    holder: BannerViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 12)
    ) as ApiResult<*>

    holder.state.value = result.data as BannerInfo?
  }

  private suspend fun refreshAndWait(
    task: PollingTask
  ) {

    // The delay starts only after refresh returns, so this call finishes one PollingTask.INTERVAL
    // after the refresh completes.
    task.refresher.refresh()

    delay(PollingTask.INTERVAL)
  }

  private suspend fun loadCoupons(
    holder: CouponViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 13)
    ) as ApiResult<*>

    val coupons = result.data as List<Coupon>?

    val state = holder.state
    // current and holder.state.value are the same snapshot, so the copy keeps every field not set
    // here.
    val current = holder.state.value

    val list = coupons?.toReadOnlyList()
    // For example, an empty list gives a non-null list but hasCoupons false, and a null response
    // gives a null list and hasCoupons false.
    val hasCoupons = coupons != null && coupons.isNotEmpty()

    // Keep the current selection, else preselect the first coupon
    val selected = holder.state.value.selected ?: coupons?.firstOrNull()

    // With no prior selection and coupons A and B, selected becomes A; an existing selection is
    // kept even if the new list lacks it.
    state.value = current.copy(
      coupons = list,
      hasCoupons = hasCoupons,
      category = holder.state.value.category,
      selected = selected
    )
  }

  private suspend fun loadDescription(
    holder: DescriptionViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ContentRequest(ApiServers.main, RequestMethod.GET, emptyMap(), mapOf("id" to 120), null, 3)
    ) as ApiResult<*>

    val json = result.data as JsonObject?

    val description =
      json?.get("desc")?.jsonPrimitive?.contentOrNull ?: ""

    holder.state.value = DescriptionState(description = description)
  }

  private suspend fun loadPackages(
    holder: PackageViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 17)
    ) as ApiResult<*>

    val info = result.data as PackageInfo?

    val state = holder.state
    val current = holder.state.value

    // Unlike coupons, selection is always reset to the first option. A null response clears every
    // field and sets count to 0.
    state.value = current.copy(
      options = info?.options,
      count = info?.count ?: 0,
      detail = info?.detail,
      title = info?.title,
      description = info?.description,
      selected = info?.options?.firstOrNull()
    )
  }

  private suspend fun redeemCode(
    holder: RedeemViewModel
  ) {

    // The code is read from state when the request is built, so edits after this point are not
    // sent.
    val result = withContext(
      Dispatchers.IO,
      ContentRequest(
        ApiServers.main,
        RequestMethod.POST,
        emptyMap(),
        paramsOf("code", holder.state.value.code),
        null,
        13
      )
    ) as ApiResult<*>

    val error = result.error

    // Success updates only the message; failure leaves state untouched and emits the error for the
    // caller to show.
    if (error == null) {
      val state = holder.state
      val current = holder.state.value

      val json = result.data as JsonObject?
      val message =
        json?.get("message")?.jsonPrimitive?.contentOrNull

      state.value = current.copy(message = message)
    } else {
      holder.errors.emit(error)
    }
  }

  private suspend fun loadTopUp(
    holder: TopUpViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ServiceRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 19)
    ) as ApiResult<*>

    val info = result.data as TopUpInfo?

    val section = info?.amounts?.let {
      // The section is built only when amounts are present; otherwise amountSection becomes null.
      AmountSection("Top-Up Amount", it.options, it.selected)
    }

    val state = holder.state

    state.value = holder.state.value.copy(
      balance = info?.balance,
      amountSection = section
    )
  }

  private suspend fun closeSessions(
    sessions: SessionPair
  ) {

    // Closes in order, first then second, skipping either one if it is null.
    sessions.first?.close()

    sessions.second?.close()
  }

  private suspend fun loadNotice(
    holder: NoticeViewModel
  ) {

    val result = withContext(
      Dispatchers.IO,
      ConfigRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 1)
    ) as ApiResult<*>

    holder.state.value = result.data as NoticeInfo?
  }

  // Never returns: waits for a request, then runs on the next frame
  private suspend fun runFrameLoop(
    driver: FrameDriver
  ): Nothing {

    // Suspends until the first request arrives before any frame work.
    driver.frameRequests?.receive()

    while (true) {
      // A frame is awaited and flushed only while a tracker exists; otherwise the loop goes
      // straight back to waiting for the next request.
      if (driver.tracker != null) {
        frameClockOf(coroutineContext).withFrame(
          FrameCallbackAdapter(FrameTick(0), 1)
        )

        // Flush runs after withFrame resumes, so tracked work is handled once per awaited frame.
        driver.tracker?.flush()
      }

      driver.frameRequests?.receive()
    }
  }

  private suspend fun joinCampaign(
    holder: MemberHolder
  ) {

    val memberId = holder.state.value.member?.id

    val result = withContext(
      Dispatchers.IO,
      PathRequest(
        ApiServers.main,
        "/restful/v1/member/campaign/" + memberId,
        RequestMethod.POST,
        emptyMap(),
        null,
        9
      )
    ) as ApiResult<*>

    val error = result.error

    // Exactly one result is emitted: either the error with no expiry time, or the expiry time with
    // no error.
    if (error != null) {
      holder.flow.emit(CampaignResult(null, error))
      return
    }

    val json = result.data as JsonObject?

    val expiredTime =
      json?.get("expiredTime")?.jsonPrimitive?.contentOrNull

    holder.flow.emit(CampaignResult(expiredTime, null))
  }

  private suspend fun emitStartupSignal(
    collector: FlowCollector<RefreshSignal>
  ) {

    val action: StartupAction? = null

    collector.emit(
      RefreshSignal(
        action == StartupAction.LAUNCH_INITIAL_REFRESH,
        RefreshOrigin.STARTUP
      )
    )
  }

  private suspend fun loadSubscription(
    holder: SubscriptionHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      ConfigRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 13)
    ) as ApiResult<*>

    holder.state.value = result.data as SubscriptionInfo?
  }

  private suspend fun loadFlowInfo(
    holder: FlowHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      ConfigRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 17)
    ) as ApiResult<*>

    holder.state.value = result.data as FlowInfo?
  }

  private suspend fun loadRecharge(
    holder: RechargeHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      SceneryRequest(
        ApiServers.main,
        RequestMethod.GET,
        emptyMap(),
        mapOf("scenery" to 4),
        null,
        27
      )
    ) as ApiResult<*>

    // The cast accepts any element type; a null body sets the state to null rather than to an
    // empty list.
    val list = result.data as List<*>?

    holder.state.value = list?.toReadOnlyList()
  }

  private suspend fun loadOverview(
    holder: OverviewHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      ConfigRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 18)
    ) as ApiResult<*>

    holder.state.value = result.data as OverviewInfo?
  }

  private suspend fun loadRecommended(
    viewModel: PaymentViewModel
  ) {

    // Same pattern as loadRecharge but with scenery 5 and the recommended flag set.
    val result = withContext(
      Dispatchers.IO,
      RecommendRequest(
        ApiServers.main,
        RequestMethod.GET,
        emptyMap(),
        mapOf(
          "scenery" to 5,
          "recommended" to true
        ),
        null,
        8
      )
    ) as ApiResult<*>

    val list = result.data as List<*>?

    viewModel.state.value = list?.toReadOnlyList()
  }

  private suspend fun restoreItems(
    holder: ItemHolder
  ) {

    // Each key is decoded on its own: a missing key or malformed JSON gives null for that list
    // only, because runCatching turns the decode failure into null.
    val primary = AppPreferences.store.getString(
      "primary_items_data",
      null
    )?.let {
      runCatching {
        Json.decodeFromString(ListSerializer(Item.serializer()), it)
      }.getOrNull()
    }?.toReadOnlyList()

    val secondary = AppPreferences.store.getString(
      "secondary_items_data",
      null
    )?.let {
      runCatching {
        Json.decodeFromString(ListSerializer(Item.serializer()), it)
      }.getOrNull()
    }?.toReadOnlyList()

    // The cached lists are applied before the refresh starts, so the state shows stored items
    // while the network refresh runs.
    applyItems(holder, primary, secondary)

    // coroutineScope returns only after the refresh block and any children it launches have
    // finished.
    coroutineScope(ItemsRefresh(holder, null))
  }

  private suspend fun loadPage(
    loader: PagedLoader
  ) {

    // The first call loads the initial page and every later call loads the next one.
    if (!loader.hasLoaded) {
      loader.loadInitial()
    } else {
      loader.loadNext()
    }
  }

  private suspend fun loadCategories(
    holder: CategoryListHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      UserRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 14)
    ) as ApiResult<*>

    val list = result.data as List<*>?

    holder.state.value = list?.toReadOnlyList()
  }

  private suspend fun loadRecommendList(
    holder: RecommendHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      OrderRequest(
        ApiServers.main,
        RequestMethod.GET,
        emptyMap(),
        mapOf(
          "scenery" to 1,
          "recommended" to true
        ),
        null,
        2
      )
    ) as ApiResult<*>

    val list = result.data as List<*>?

    holder.state.value = list?.toReadOnlyList()
  }

  private suspend fun handlePointerInput(node: PointerInputNode) {

    with(node.handler) {
      node.invoke()
    }
  }

  private suspend fun loadStations(
    holder: StationListHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      UserRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 16)
    ) as ApiResult<*>

    val list = result.data as List<*>?

    holder.state.value = list?.toReadOnlyList()
  }

  private suspend fun payOrder(
    data: PaymentStateViewModel
  ) {

    // Order id and expected amount are both read from the state at request time.
    val orderId = data.state.value.order?.id

    val result = withContext(
      Dispatchers.IO,
      OrderRequest(
        ApiServers.main,
        RequestMethod.POST,
        emptyMap(),
        mapOf(
          "orderId" to orderId,
          "expectAmount" to data.state.value.expectAmount
        ),
        null,
        19
      )
    ) as ApiResult<*>

    val error = result.error

    if (error == null) {
      // update applies the copy atomically against the latest state, retrying if another writer
      // changed it meanwhile.
      data.state.update {
        it.copy(
          order = it.order?.copy(paid = true),
          submitting = false
        )
      }
      return
    }

    // On failure state is left as is, so submitting stays at whatever value it already had.
    data.flow.emit(error)
  }

  private suspend fun loadVerification(
    holder: VerificationHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      UserRequest(ApiServers.main, RequestMethod.GET, emptyMap(), null, 19)
    ) as ApiResult<*>

    val json = result.data as JsonObject?

    if (json != null) {
      holder.flow.emit(
        VerificationState(

          verificationSwitch =
            json["verificationSwitch"]?.let {
              // True only when the value is a primitive that reads as boolean true; a missing key,
              // a JSON null or anything else gives false.
              it.jsonPrimitive.booleanOrNull == true
            } ?: false,

          aidEncrypted =
            json["aidEncrypted"]?.let {
              it.jsonPrimitive.contentOrNull ?: ""
            } ?: ""
        )
      )
      return
    }

    // With neither a body nor an error, nothing is emitted.
    val error = result.error ?: return

    holder.flow.emit(
      VerificationState(
        verificationSwitch = false,
        error = error
      )
    )
  }

  private suspend fun checkArrears(
    holder: ProfileHolder
  ) {

    val result = withContext(
      Dispatchers.IO,
      UserRequest(ApiServers.main, RequestMethod.PUT, emptyMap(), null, 20)
    ) as ApiResult<*>

    val error = result.error

    // Code 30027 returns before completed is emitted; any other error is emitted and completion
    // still follows.
    if (error != null) {
      val extras = error.extras

      // Unpaid balance: show the arrears notice instead of the error
      if (error.code == 30027) {
        val tips = extras?.get("tips")?.toString()
        val currencySymbol = extras?.get("currencySymbol")?.toString()
        val balanceArrears = extras?.get("balanceArrears")?.toString()
        val actionUrl = extras?.get("actionUrl")?.toString()

        // Uses update so that only arrearsNotice changes and concurrent edits to other fields are
        // kept.
        holder.state.update {
          it.copy(
            arrearsNotice = ArrearsNotice(tips, actionUrl, currencySymbol, balanceArrears)
          )
        }
        return
      }

      holder.flow.emit(error)
    }

    // Reached on success and on every error except 30027.
    holder.completed.emit(Unit)
  }

  private suspend fun runSdkTask(
    task: ads_mobile_sdk.et2
  ) {

    // The handoff to et2.a happens only after the delay; if the coroutine is cancelled during the
    // delay, the call is skipped.
    delay(task.a.C0)

    ads_mobile_sdk.et2.a(task)
  }

  companion object {

    // Splits the secondary items into pinned (type 1) and the rest
    @JvmStatic
    fun applyItems(
      holder: ItemHolder,
      primary: ReadOnlyList<Item>?,
      secondary: ReadOnlyList<Item>?
    ) {

      val state = holder.state
      val current = holder.state.value

      // For example, secondary items of types 1, 2, 1 give two pinned and one other; a null
      // secondary gives two empty groups.
      val pinned = (
        secondary?.filter {
          it.type == 1
        } ?: emptyList()
      ).toReadOnlyList()

      val others = (
        secondary?.filter {
          it.type != 1
        } ?: emptyList()
      ).toReadOnlyList()

      // primary is stored as given, null included, and secondaryGroups always holds exactly two
      // lists, pinned first.
      state.value = current.copy(
        primaryItems = primary,
        secondaryGroups = readOnlyListOf(pinned, others)
      )
    }
  }
}
