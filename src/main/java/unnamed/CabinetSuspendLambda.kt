/*
 * Extension suspend functions on RentalViewModel that each make one ApiClient call on
 * Dispatchers.IO and hand the result back to the view model. The results go out through its flows,
 * its uiState or a follow-up call. loadDepositPrompt either submits the bind at once or publishes
 * the prompt data. loadPurchaseEvent and showToastMessage report success or failure through
 * purchaseResultFlow and unbindResultFlow, or through a toast. refreshSubscription rebuilds
 * uiState from the subscription response.
 */
package unnamed

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.evdenia.app.R
import com.minebex.spotapp.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// === Bind deposit ===
internal suspend fun RentalViewModel.loadDepositPrompt() {
    // Cabinet and business ids are read from scope.state, not from uiState as the other functions
    // here do.
    val state = scope.state.value
    val params = mapOf(
        "cabinetId" to state.cabinetId,
        "businessId" to state.businessId
    )
    val response = withContext(Dispatchers.IO) {
        ApiClient.getInstance().depositPrompt2(params)
    }.data
    // The bind is submitted without showing a prompt only when a response exists, partnerBusiness
    // is not 1 and suitableDepositCondition is 1. Otherwise the response, which may be null, is
    // published to depositPromptFlow.
    if (response != null && response.partnerBusiness != 1 && response.suitableDepositCondition == 1) {
        submitBind()
    } else {
        depositPromptFlow.value = response
    }
}

// === Charging Purchase ===
internal suspend fun RentalViewModel.loadPurchaseEvent() {
    val state = uiState.value
    // Both flags are sent as the strings "1" or "0", and occupiedCouponsNo is null when no coupon
    // is held.
    val params = mapOf(
        "cabinetId" to state.cabinetId,
        "occupiedCouponsNo" to state.occupiedCoupons?.couponsNo,
        "isLowPower" to if (isLoading) "1" else "0",
        "isNoCable" to if (isRefreshing) "1" else "0"
    )
    val result = withContext(Dispatchers.IO) {
        ApiClient.getInstance().purchaseEvent(params)
    }
    val error = result.error
    if (error != null) {
        val errorData = error.data

        // The error data is encoded to JSON and decoded again as an ApiBanner. A failure at either
        // step gives a null banner instead of throwing, so the error payload is still emitted.
        val json = errorData?.let {
            runCatching {
                JsonMapperFactory.json.encodeToString(JsonFormatConfig, it)
            }.getOrNull()
        }

        val fuelBanner = json?.let {
            runCatching {
                JsonMapperFactory.json.decodeFromString(ApiBanner.serializer(), it)
            }.getOrNull()
        }
        purchaseResultFlow.emit(EventPayload(false, error.code, error.message,
            fuelBanner))
    } else {
        val attributionTable = mapOf("revenue" to 400, "currency" to "JPY")
        // On success the event is logged to AppsFlyer with a fixed revenue table before the
        // success payload is emitted.
        AppsFlyerLib.getInstance().logEvent(App.Companion.appScope.context, "af_purchase", attributionTable)
        purchaseResultFlow.emit(EventPayload(true, null, null, null))
    }
}

internal suspend fun RentalViewModel.showToastMessage() {
    val result = withContext(Dispatchers.IO) {
        ApiClient.getInstance().deleteBind()
    }
    val error = result.error
    // On error a toast shows the message and nothing is emitted to unbindResultFlow. An error
    // without a message shows nothing at all.
    if (error != null) {
        error.message?.let {
            val view: View = ToastUtils.inflate(R.layout.toast, null)
            val textView: TextView = view.findViewById(R.id.custom_toast_text)
            textView.text = it
            val toast = Toast(App.Companion.appScope.context)
            toast.view = view
            ToastUtils.show(toast, 0, 81, 0, 100)
        }
    } else {
        unbindResultFlow.emit(true)
    }
}

// === User Subscription ===
internal suspend fun RentalViewModel.refreshSubscription() {
    val path = "/restful/v1/rent/cabinet/" + userId
    val response = withContext(Dispatchers.IO) {
        ApiClient.getInstance().userSubscription(path)
    }.data

    // A missing response counts as SubscriptionStatusNo, which leaves isSubscribed false.
    val status = response?.subscriptionStatus ?: SubscriptionStatus.SubscriptionStatusNo
    val oldState = uiState.value
    // Every listed field is overwritten from the response, so a null response sets them to null or
    // false. Fields not listed keep their old values.
    val newState = oldState.copy(
        name = response?.plan?.planName,
        planId = response?.plan?.planId,
        cabinetId = response?.cabinetId,
        plan = response?.plan,
        promoter = response?.promotionText?.let { RentalPromotionCard(content = it) },
        payStatus = response?.paymentInfo,
        unpaidFlag = response?.unpaidAlert,
        isAutoRenew = response?.isAutoRenew ?: false,
        debtBack = response?.isPaid ?: false,
        occupiedCoupons = response?.occupiedCoupons,
        hasPass = response?.hasPass ?: false,
        unloadImmed = response?.depositCondition != null,
        bindCount = response?.rentalCount,
        unionRental = response?.rentalInfo,
        isSubscribed = status == SubscriptionStatus.SubscriptionStatusPass || status == SubscriptionStatus.SubscriptionStatusNoRenewal
        // keep other fields unchanged
    )
    // The whole state object is replaced in one assignment, so collectors see a single update.
    uiState.value = newState
}
