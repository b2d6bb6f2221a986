/*
 * Handles two kinds of activity results for GooglePayJPContextActivity, chosen by the type byte
 * given at construction: 0 takes a PaymentResult, and any other value takes a LauncherResult. Both
 * paths parse a JSON string, pull out one string field and hand it to a coroutine launched in the
 * view model's scope. The failures each path detects end the activity through finishWithResult
 * with false. JSON parse errors are caught and handled the same way as a missing field.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.minebex.chargespot.feature.payment.googlepay_jp.activity.GooglePayJPContextActivity;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class GooglePayResultCallback implements ActivityResultListener {

    public final byte type;

    public GooglePayResultCallback(GooglePayJPContextActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    public final GooglePayJPContextActivity activity;

    @Override
    public final void onResult(Object obj) {
        byte kind = this.type;
        GooglePayJPContextActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String tokenString;
                PaymentResult paymentResult = (PaymentResult) obj;
                int flag = GooglePayJPContextActivity.DEFAULT_FLAG;
                Status status = paymentResult.status;
                // Status code 0 is the only one treated as success. Every other code finishes the
                // activity with either a cancel message or an error message.
                if (status.getStatusCode() == 0) {
                    WalletPaymentData paymentData = (WalletPaymentData) paymentResult.result;
                    if (paymentData != null) {
                        String paymentJson = paymentData.json;
                        paymentJson.getClass();
                        Object result;
                        // Any Throwable from parsing becomes a ResultFailure, which the next step
                        // turns into null, so malformed JSON is handled like an absent token.
                        try {
                            ResultCompanion companion = ResultHolder.COMPANION;
                            result = JsonElements.asObject(JsonFormat.DEFAULT.parseToElement(paymentJson));
                        } catch (Throwable th) {
                            ResultCompanion companion = ResultHolder.COMPANION;
                            result = new ResultFailure(th);
                        }
                        JsonMap jsonObject = (JsonMap) (result instanceof ResultFailure ? null : result);
                        JsonElement paymentMethodDataElement;
                        // The token is read from paymentMethodData.tokenizationData.token. A
                        // missing level at any step, or a JSON null token, leaves tokenString
                        // null.
                        if (jsonObject != null && (paymentMethodDataElement = (JsonElement) jsonObject.get("paymentMethodData")) != null) {
                            JsonElement tokenizationDataElement = (JsonElement) JsonElements.asObject(paymentMethodDataElement).get("tokenizationData");
                            if (tokenizationDataElement != null) {
                                JsonElement tokenElement = (JsonElement) JsonElements.asObject(tokenizationDataElement).get("token");
                                if (tokenElement != null) {
                                    JsonPrimitiveValue tokenValue = JsonElements.asPrimitive(tokenElement);
                                    tokenString = tokenValue instanceof JsonNull ? null : tokenValue.getContent();
                                } else {
                                    tokenString = null;
                                }
                            } else {
                                tokenString = null;
                            }
                        } else {
                            tokenString = null;
                        }
                        // With no token, or with null payment data, this branch neither launches
                        // work nor finishes the activity.
                        if (tokenString != null) {
                            GooglePayViewModel viewModel = (GooglePayViewModel) activity.viewModel.getValue();
                            String paymentType = activity.type;
                            CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null, new SuspendLambdaTask(paymentType, tokenString, viewModel, null, (byte) 5), 3);
                        }
                    }
                } else {
                    int statusCode = status.getStatusCode();
                    Boolean isError = Boolean.FALSE;
                    // Status 16 is reported as "Payment cancelled". Any other non-zero code
                    // finishes with "Payment error: " followed by the status message.
                    if (statusCode != 16) {
                        GooglePayJPContextActivity.finishWithResult(activity, isError, StringConcat.concat("Payment error: ", status.getStatusMessage()), null, 4);
                    } else {
                        GooglePayJPContextActivity.finishWithResult(activity, isError, "Payment cancelled", null, 4);
                    }
                }
                return;
            }
            default: {
                LauncherResult activityResult = (LauncherResult) obj;
                int flag = GooglePayJPContextActivity.DEFAULT_FLAG;
                activityResult.getClass();
                Intent intent = activityResult.data;
                // A missing intent or a missing "result" extra counts as "3ds cancelled". An extra
                // that fails to parse, lacks "data", or holds JSON null counts as "3ds fail".
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("result");
                    if (stringExtra != null) {
                        Object result;
                        try {
                            ResultCompanion companion = ResultHolder.COMPANION;
                            result = JsonElements.asObject(JsonFormat.DEFAULT.parseToElement(stringExtra));
                        } catch (Throwable th) {
                            ResultCompanion companion = ResultHolder.COMPANION;
                            result = new ResultFailure(th);
                        }
                        JsonMap jsonObject = (JsonMap) (result instanceof ResultFailure ? null : result);
                        if (jsonObject != null) {
                            JsonElement dataElement = (JsonElement) jsonObject.get("data");
                            if (dataElement != null) {
                                JsonPrimitiveValue dataValue = JsonElements.asPrimitive(dataElement);
                                String data = dataValue instanceof JsonNull ? null : dataValue.getContent();
                                if (data != null) {
                                    GooglePayViewModel viewModel = (GooglePayViewModel) activity.viewModel.getValue();
                                    String paymentType = activity.type;
                                    String paymentId = activity.paymentId;
                                    // On success the "data" string, the activity's type and its
                                    // paymentId go to ChargeFlowCoroutine, and the return skips
                                    // the failure finish below.
                                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null, new ChargeFlowCoroutine(data, paymentType, paymentId, viewModel, null, (byte) 8), 3);
                                    return;
                                }
                            }
                        }
                        GooglePayJPContextActivity.finishWithResult(activity, Boolean.FALSE, null, "3ds fail", 2);
                        return;
                    }
                }
                GooglePayJPContextActivity.finishWithResult(activity, Boolean.FALSE, null, "3ds cancelled", 2);
                return;
            }
        }
    }
}
