/*
 * Handles the merchant-details reply for My3DSActivity. On success it Base64-decodes and decrypts
 * the merchantDetailRes field and maps the result to CardInfo, which it stores on the activity. If
 * the response code is 000, it builds the payment-method list, copies the Samsung Pay service id
 * and the promotion into the SDK, and sends handler message 0. Each failure path, including any
 * exception, ends in finishWithFailure. When loading finishes, it dispatches the result, removes
 * the cache entry and sends handler message 1.
 */
package com.garrovo.my2c2psdk.cores;

import android.content.Context;

import com.evdenia.app.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Base64Decoder2;
import unnamed.CacheManager;
import unnamed.CardInfo;
import unnamed.ConverterStrategy;
import unnamed.FieldFilter;
import unnamed.Flags;
import unnamed.JsonConverter;
import unnamed.JsonLoaderCallbacks;
import unnamed.JsonTypeRef;
import unnamed.ListCallback;
import unnamed.LoadResult;
import unnamed.PayloadDecryptor;
import unnamed.PaymentApiTask;
import unnamed.PaymentMethodBuilder;
import unnamed.PaymentMethodItem;
import unnamed.PromotionInfo;

class MerchantDetailsCallback extends JsonLoaderCallbacks {
    final My3DSActivity activity;

    public MerchantDetailsCallback(My3DSActivity activity, Context context,
                                   Map<String, String> params, String url, boolean flag) {
        super(context, url, params, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PaymentApiTask task, JSONObject response) {
        try {
            // Without merchantDetailRes there is nothing to decrypt, so the flow stops here with
            // code 501.
            if (!response.has("merchantDetailRes")) {
                activity.finishWithFailure("501", "Merchent details not found", null);
                return;
            }
            // The field holds Base64 text. It is decoded to bytes first and then decrypted, with
            // the activity passed as context.
            String decrypted = PayloadDecryptor.decrypt(activity, Base64Decoder2.decode(response.getString("merchantDetailRes")));
            // Converter built with its default settings
            FieldFilter filter = FieldFilter.DEFAULT;
            HashMap emptyMap = new HashMap<>();
            ArrayList leadingItems = new ArrayList<>();
            ArrayList trailingItems = new ArrayList<>();
            ConverterStrategy strategy = JsonConverter.DEFAULT_STRATEGY;
            int dateStyle = JsonConverter.DEFAULT_DATE_STYLE;
            int timeStyle = JsonConverter.DEFAULT_TIME_STYLE;
            ArrayDeque pending = new ArrayDeque<>();
            int leadingSize = leadingItems.size();
            // Both source lists are empty, so capacity is 0 + 0 + 3 = 3 and combined stays empty.
            // The two reversals change nothing.
            int capacity = trailingItems.size() + leadingSize + 3;
            ArrayList combined = new ArrayList<>(capacity);
            combined.addAll(leadingItems);
            Collections.reverse(combined);
            ArrayList reversedTrailing = new ArrayList<>(trailingItems);
            Collections.reverse(reversedTrailing);
            combined.addAll(reversedTrailing);
            boolean flagValue = Flags.enabled;
            HashMap mapCopy = new HashMap<>(emptyMap);
            new ArrayList<>(leadingItems);
            new ArrayList<>(trailingItems);
            ArrayList pendingList = new ArrayList<>(pending);
            JsonConverter converter = new JsonConverter(filter, 1, mapCopy, false, strategy, combined, dateStyle, timeStyle, pendingList);
            // The decrypted text is mapped to CardInfo and stored on the activity. Every later
            // step reads it back through getTransactionInfo.
            My3DSActivity.setTransactionInfo(activity, (CardInfo) converter.fromJson(decrypted, new JsonTypeRef<CardInfo>(CardInfo.class)));
            if (My3DSActivity.getTransactionInfo(activity) == null) {
                activity.finishWithFailure("501", "Merchent details is null", null);
                return;
            }
            // Only response code 000 continues. Any other code is reported with the server's code
            // and description, falling back to 501 and a fixed message when either one is null.
            if (!My3DSActivity.getTransactionInfo(activity).getRespCode().equals("000")) {
                activity.finishWithFailure(My3DSActivity.getTransactionInfo(activity).getRespCode() != null ? My3DSActivity.getTransactionInfo(activity).getRespCode() : "501", My3DSActivity.getTransactionInfo(activity).getRespDesc() != null ? My3DSActivity.getTransactionInfo(activity).getRespDesc() : "Merchent details is null", null);
                return;
            }
            try {
                // The service id becomes an empty string when the wallet config or its Samsung Pay
                // part is missing. Any exception here is swallowed, so it cannot abort the rest of
                // the setup.
                My3DSActivity.getSdk(activity).samsungPayServiceId = My3DSActivity.getTransactionInfo(activity).getWalletConfig() == null || My3DSActivity.getTransactionInfo(activity).getWalletConfig().getSamsungPay() == null ? "" : My3DSActivity.getTransactionInfo(activity).getWalletConfig().getSamsungPay().getServiceId();
            } catch (Exception ex) {
            }
            CardInfo info = My3DSActivity.getTransactionInfo(activity);
            My2c2pSDK sdk = My3DSActivity.getSdk(activity);
            // Receives the built list and shows it in the activity's payment fragment, passing
            // false as the second argument.
            ListCallback callback = new ListCallback() {
                @Override
                public void onResult(ArrayList<PaymentMethodItem> items) {
                    My3DSActivity.getPaymentFragment(MerchantDetailsCallback.this.activity).showPaymentMethods(items, false);
                }
            };
            // The builder gets a fresh empty list, the activity as context, the payment options
            // from CardInfo, the SDK and the callback before buildPaymentMethods runs.
            PaymentMethodBuilder builder = new PaymentMethodBuilder();
            builder.items = new ArrayList();
            builder.context = activity;
            builder.options = info.getPaymentOptions();
            builder.sdk = sdk;
            builder.callback = callback;
            builder.buildPaymentMethods();

            // The builder is stored as the activity's response state, and that state is then
            // copied onto the CardInfo.
            My3DSActivity.setResponseState(activity, builder);
            My3DSActivity.getTransactionInfo(activity).responseState = My3DSActivity.getResponseStateOf(activity);
            My2c2pSDK targetSdk = My3DSActivity.getSdk(activity);
            PromotionInfo promotionInfo = My3DSActivity.getTransactionInfo(activity).getPromotionInfo();
            // A promotion from the server replaces the SDK's. Without one, the SDK keeps the
            // promotion it already had.
            targetSdk.promotion = (promotionInfo != null ? My3DSActivity.getTransactionInfo(activity).getPromotionInfo().getPromotion() : My3DSActivity.getSdk(activity).promotion);
            // Message 0 goes out only after all the state above has been set.
            My3DSActivity.getHandler(activity).sendEmptyMessage(0);
            return;
        } catch (Exception e) {
            activity.finishWithFailure("501", "Invalid json", null);
        }
    }

    @Override
    public void onError(PaymentApiTask task, JSONObject response) {
        // Connection or server errors use the localized connection-error text and pass the raw
        // response along.
        activity.finishWithFailure("501", activity.getResources().getString(R.string.my2c2pSDK_err_connection), response);

    }

    @Override
    public void onLoadFinished(LoadResult ref, Object jsonobject) {
        // The result is dispatched first. Then the cache entry keyed by ref.data is removed and
        // handler message 1 is sent. The cast assumes the loader delivers a JSONObject.
        super.dispatchResult(ref, (JSONObject) jsonobject);
        CacheManager.of(this.activity).remove(ref.data);
        My3DSActivity.getHandler(this.activity).sendEmptyMessage(1);
    }
}
