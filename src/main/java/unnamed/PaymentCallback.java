/*
 * Handles the result of an HTTP call in a payment flow and posts each outcome through a Handler
 * bound to the activity's main looper, so the result runnables run on that thread. Variant 0 is
 * built with an existing PayResult, reads a URL from the reply and forwards its query string.
 * Variant 1 creates its own PayResult and checks a result code and a success flag. Each outcome
 * posts a runnable whose byte code separates success, an error reply, a non-200 status and an
 * exception.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

import java.io.IOException;
import java.net.URL;

import org.json.JSONObject;

public final class PaymentCallback implements Callback {
   public final Handler handler;
   public final Activity activity;
   public final PayResult payResult;
   public final OpenSdkInterfaces sdkInterfaces;
   public final byte variant;

   public PaymentCallback(Activity activity, PayResult payResult, OpenSdkInterfaces sdkInterfaces) {
      this.variant = 0;
      this.activity = activity;
      this.payResult = payResult;
      this.sdkInterfaces = sdkInterfaces;
      this.handler = new Handler(activity.getMainLooper());
   }

   public PaymentCallback(Activity activity, OpenSdkInterfaces sdkInterfaces) {
      this.variant = 1;
      this.activity = activity;
      this.sdkInterfaces = sdkInterfaces;
      this.handler = new Handler(activity.getMainLooper());
      this.payResult = new PayResult();
   }

   @Override
   public final void onFailure(Call call, IOException exception) {
      byte variant = this.variant;
      Handler handler = this.handler;
      switch(variant) {
      // A network failure posts code 0: ResultRunnable for variant 0, FailRunnable otherwise.
      case 0:
         handler.post(new ResultRunnable(this, (byte)0));
         return;
      default:
         handler.post(new FailRunnable(this, (byte)0));
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      byte variant = this.variant;
      Handler handler = this.handler;
      switch(variant) {
      case 0:
         try {
            if (response.code == 200) {
               String body = response.body.string();
               JSONObject json = new JSONObject(body);
               // optString gives an empty string for a missing respCode, so that case goes to the
               // error branch with the whole JSON. A missing Data object or a malformed url throws
               // and ends in ResultRunnable code 2.
               if (json.optString("respCode").equals("0000")) {
                  String url = json.getJSONObject("Data").optString("url");
                  String query = (new URL(url)).getQuery();
                  StringBuilder message = new StringBuilder("alipayUrl==========");
                  message.append(query);
                  LogUtils.d(3, message.toString());
                  handler.post(new DispatchRunnable2((byte)25, this, query, false));
               } else {
                  handler.post(new DispatchRunnable2((byte)26, this, json, false));
               }
               return;
            }

            // Any status other than 200 posts code 1 without reading the body.
            handler.post(new ResultRunnable(this, (byte)1));
            return;
         } catch (Exception e) {
            e.printStackTrace();
            handler.post(new ResultRunnable(this, (byte)2));
            return;
         }
      default:
         try {
            if (response.code == 200) {
               String body = response.body.string();
               StringBuilder message = new StringBuilder("返回的内容----");
               message.append(body);
               LogUtils.d(4, message.toString());
               JSONObject json = new JSONObject(body);
               // getJSONObject and getString throw when a key is missing, which leads to
               // FailRunnable code 2. Success needs result_code "0000" and is_success "T";
               // anything else sends the code and message to DispatchTask.
               String resultCode = json.getJSONObject("data").getString("result_code");
               String resultMessage = json.getJSONObject("data").getString("result_msg");
               String success = json.getString("is_success");
               if (resultCode.equals("0000") && success.equals("T")) {
                  handler.post(new DispatchRunnable2((byte)28, this, json, false));
               } else {
                  handler.post(new DispatchTask(this, resultCode, resultMessage, (byte)5));
               }
               return;
            }

            handler.post(new FailRunnable(this, (byte)1));
            return;
         } catch (Exception e) {
            handler.post(new FailRunnable(this, (byte)2));
         }
      }
   }
}
