/*
 * Holds a handler and the details of one picture, and offers two suspend entry points.
 * loadHomeData starts seven fetches at once in the caller's scope, merges and caches the two item
 * lists, then awaits the other results that apply to the current country and publishes them in one
 * update of the controller's uiState. storePicture runs inside a trace span: it downloads imageUrl
 * through the handler and either passes the bytes on to be stored for target or reports a message
 * to target.
 */
package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.d61
import ads_mobile_sdk.e2
import ads_mobile_sdk.f21
import ads_mobile_sdk.j21
import ads_mobile_sdk.jd3
import ads_mobile_sdk.m21
import ads_mobile_sdk.n41
import ads_mobile_sdk.p24
import ads_mobile_sdk.u21
import ads_mobile_sdk.w31
import ads_mobile_sdk.wa1
import ads_mobile_sdk.z22
import android.content.Context
import android.net.Uri
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.encodeToString

class PictureStoreCoroutine(
    private val handler: z22,
    private val imageUrl: String,
    private val target: d61,
    private val fileName: String,
    private val mimeType: String,
    private val context: Context
) {
    suspend fun loadHomeData(taskController: TaskController, coroutineScope: CoroutineScope) {
        // Each async starts at once, so all seven fetches run even when the country check below
        // means their result is never awaited or used.
        val primaryItemsDeferred = coroutineScope.async { fetchPrimaryItems() }
        val secondaryItemsDeferred = coroutineScope.async { fetchSecondaryItems() }
        val changeCshPluginDeferred = coroutineScope.async { fetchChangeCshPlugin() }
        val additionalInfoDeferred = coroutineScope.async { fetchAdditionalInfo() }
        val heidiBottomSheetDeferred = coroutineScope.async { fetchHeidiBottomSheetShown() }
        val userMessageDeferred = coroutineScope.async { fetchUserMessage() }
        val loyaltyHomeDeferred = coroutineScope.async { fetchLoyaltyHome() }

        val primaryItems = primaryItemsDeferred.await()
        val secondaryItems = secondaryItemsDeferred.await()

        // Merging needs both lists non-empty; with three primary items and an empty secondary list
        // nothing is merged, but the primary list is still cached below.
        if (!primaryItems.isNullOrEmpty() && !secondaryItems.isNullOrEmpty()) {
            taskController.mergeItems(primaryItems, secondaryItems)
        }

        primaryItems?.let {
            // A serialization failure is swallowed by runCatching and only skips that cache write;
            // the other list is still handled.
            runCatching { JsonConfig.json.encodeToString(it) }.getOrNull()?.let { jsonString ->
                FlagStore.putString("primary_items_data", jsonString)
            }
        }
        secondaryItems?.let {
            runCatching { JsonConfig.json.encodeToString(it) }.getOrNull()?.let { jsonString ->
                FlagStore.putString("secondary_items_data", jsonString)
            }
        }

        val additionalInfo = additionalInfoDeferred.await()

        // The country is read separately for each field; if current() is null, all four
        // country-specific values stay null.
        val changeCshPluginId = if (ConfigProvider.current()?.country == CountryId.JP) {
            changeCshPluginDeferred.await()
        } else null

        val heidiBottomSheetShown = if (ConfigProvider.current()?.country == CountryId.JP) {
            heidiBottomSheetDeferred.await()
        } else null

        val userMessage = if (ConfigProvider.current()?.country == CountryId.JP) {
            userMessageDeferred.await()
        } else null

        val loyaltyHome = if (ConfigProvider.current()?.country == CountryId.HK) {
            loyaltyHomeDeferred.await()
        } else null

        val uiState = taskController.uiState
        val currentState = taskController.uiState.value
        // One copy means observers get a single emission; a null Heidi result becomes false.
        uiState.value = currentState.copy(
            changeCshPluginId = changeCshPluginId,
            additionalInfoData = additionalInfo,
            isHeidiBottomSheetShown = heidiBottomSheetShown == true,
            userMessageData = userMessage,
            isShownLoyaltyDOBPopup = loyaltyHome,
            showAdditionalInfoView = additionalInfo != null && additionalInfo.isEligible && !additionalInfo.isSubmitted &&
                FlagStore.get("kShowProfileAdditionalInfoEntryView") == true,
        )
    }

    suspend fun storePicture() {
        val invocation = handler.g
        val cuiName = w31.CUI_NAME_MRAID_STORE_PICTURE
        val traceType = TraceType.DEFAULT
        val traceSettings = handler.h
        // The span comes from p24 when p24.b().a is set, otherwise from jd3 using the handler's g
        // and h values.
        val span = if (p24.b().a != null) {
            p24.a(cuiName, traceType, true)
        } else {
            jd3.a(invocation, cuiName, traceType, traceSettings)
        }
        span.use {
            try {
                try {
                    // A malformed address throws here and is turned into a message for target by
                    // the catch below.
                    val url = URL(Uri.parse(imageUrl).toString())
                    val result = handler.e.download(url)
                    // An m21 result is reported as a failed download, a u21 result carries the
                    // body, and any other result type does nothing.
                    if (result is m21) {
                        handler.a("Unable to download image: $imageUrl", target, true)
                    } else if (result is u21) {
                        j21.b(e2(imageUrl, 3))
                        // The cast to wa1 throws if b has another type, and that error is also
                        // reported through the catch below.
                        val inputStream = (result.b as wa1).d?.let {
                            ByteArrayInputStream(
                                it.a
                            )
                        }
                        if (inputStream == null) {
                            handler.a("Unable to download image: $imageUrl, no responseBody", target, true)
                        } else {
                            handler.a(inputStream, fileName, mimeType, context, target)
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception from downloading or storing goes to target as a message
                    // instead of propagating.
                    handler.a("Could not store picture: $e", target, true)
                }
            } catch (e: Throwable) {
                // Records the failure on the span and rethrows it wrapped by kind
                span.b(e)
                // PropagatedException leaves before span.a records anything; timeouts become n41
                // and cancellations a21 without span.a, a31 is rethrown as is, and anything else
                // is wrapped in f21.
                if (e is PropagatedException) {
                    throw e
                }
                if (e !is TimedOutException && e !is CancellationException) {
                    span.a(e)
                }
                if (e is TimedOutException) {
                    throw n41(e)
                }
                if (e is CancellationException) {
                    throw a21(e)
                }
                if (e is a31) {
                    throw e
                }
                throw f21(e)
            }
        }
    }
}
