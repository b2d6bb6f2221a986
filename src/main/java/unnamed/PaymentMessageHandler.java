/*
 * Sends each Handler message to one of three targets, chosen by kind: 0 applies a payment result
 * to a PayWebPopup, 1 steps a PayStatusChecker through its message codes, and any other kind
 * updates an EntryHost. For the checker, a 4004 message can schedule a delayed 4003 and start
 * background work; a 4001 or 4002 reply cancels that pending 4003, and whichever arrives first
 * leads to finishPay. Every branch returns false, so Android's Handler still runs its own
 * handleMessage afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelsaro.pay.sdk.base.PayResult;
import com.unionpay.utils.UPUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PaymentMessageHandler implements Handler.Callback {
   public final byte kind;
   public final Object target;

   public PaymentMessageHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message msg) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case (byte) 0: {
            PayWebPopup popup = (PayWebPopup) target;
            // msg.obj must be the raw result string, and the result's memo is copied into its
            // result field.
            PayResult result = new PayResult((String) msg.obj);
            popup.payResult = result;
            result.setResult(result.getMemo());
            // Any status other than "6001" dismisses the popup; "6001" leaves it open.
            if (!popup.payResult.getResultStatus().equals("6001")) {
               popup.dismiss();
            }
            return false;
         }
         case (byte) 1: {
            PayStatusChecker payHolder = (PayStatusChecker) target;
            Context context = (Context) payHolder.context;
            Handler handler = (Handler) payHolder.handler;
            int what = msg.what;
            // Code 4, and code 4003 through the break below, skip this block and reach the
            // finishPay after it.
            if (what != 1) {
               if (what != 4) {
                  switch (what) {
                     case 4000:
                        // Removes any pending code-4 message so it cannot call finishPay a second
                        // time.
                        handler.removeMessages(4);
                        Bundle statusBundle = (Bundle) msg.obj;
                        String vendorPayName = statusBundle.getString("vendorPayName");
                        payHolder.aliasType = statusBundle.getString("vendorPayAliasType");
                        int vendorPayStatus = statusBundle.getInt("vendorPayStatus");
                        String errorDesc = statusBundle.getString("errorDesc");
                        int cardNumber = statusBundle.getInt("cardNumber", 0);
                        // Skipped when the bundle carries no alias type or the checker has no
                        // context.
                        if (!TextUtils.isEmpty((String) payHolder.aliasType) && context != null) {
                           UPUtils.e(context, (String) payHolder.aliasType, "se_type");
                        }
                        if (vendorPayStatus == 0 && cardNumber > 0) {
                           payHolder.finishPay();
                        } else {
                           payHolder.finishPay();
                        }
                        return false;
                     case 4001: {
                        // Cancels the 4003 that 4004 scheduled, so the delayed finish does not
                        // also run; a payload that is not a Bundle leaves the checker untouched.
                        handler.removeMessages(4003);
                        Object obj = msg.obj;
                        if (obj instanceof Bundle) {
                           Bundle resultBundle = (Bundle) obj;
                           payHolder.aliasType = "04";
                           if ("0000".equals(resultBundle.getString("resultCode"))) {
                              int num = resultBundle.getInt("cardNumber");
                              payHolder.finishPay();
                           } else {
                              payHolder.finishPay();
                           }
                        }
                        return false;
                     }
                     case 4002: {
                        // Cancels the pending 4003 the same way 4001 does; only a Bundle payload
                        // sets the alias and finishes.
                        handler.removeMessages(4003);
                        Object errorObj = msg.obj;
                        if (errorObj instanceof Bundle) {
                           Bundle errorBundle = (Bundle) errorObj;
                           payHolder.aliasType = "04";
                           String errorCode = errorBundle.getString("errorCode");
                           String errorDescription = errorBundle.getString("errorDesc");
                           "0002".equals(errorCode);
                           payHolder.finishPay();
                        }
                        return false;
                     }
                     case 4003:
                        // Leaves the switch for the finishPay below; this happens when 4004's 3000
                        // ms delay passes with no 4001 or 4002 reply.
                        break;
                     case 4004: {
                        handler.removeMessages(4005);
                        int value = 0;
                        // A null or non-Integer payload throws when unboxed and the exception is
                        // swallowed, so value stays 0 and the failure branch runs.
                        try {
                           value = (int) msg.obj;
                        } catch (Exception e) {
                        }
                        // Once 4005 has marked the checker finished, any later 4004 is ignored.
                        if (payHolder.finished) {
                           return false;
                        }
                        if (value == 1) {
                           VendorPayClient client = new VendorPayClient(context);
                           // Example: obj 1 schedules a 4003 in 3000 ms and runs the request on a
                           // new thread pool; a 4001 reply within those 3 s removes the 4003 and
                           // finishes first.
                           handler.sendEmptyMessageDelayed(4003, 3000L);
                           DispatchRunnable2 action = new DispatchRunnable2((byte) 21, client, new DispatchHolder(payHolder, (byte) 0), false);
                           ExecutorService executor = Executors.newCachedThreadPool();
                           executor.execute(action);
                        } else {
                           payHolder.handleFailure();
                           return false;
                        }
                        return false;
                     }
                     case 4005:
                        // finished is set before the failure handling so that any later 4004
                        // returns early.
                        payHolder.finished = true;
                        payHolder.handleFailure();
                        return false;
                     default:
                        return false;
                  }
               }
               payHolder.finishPay();
            } else {
               handler.removeMessages(4);
               // For code 1, finishPay runs only when arg1 is 4000; any other arg1 only cancels
               // the pending code 4.
               int str_code = msg.arg1;
               String msg_error = (String) msg.obj;
               if (str_code == 4000) {
                  payHolder.finishPay();
               }
            }
            return false;
         }
         default: {
            EntryHost host = (EntryHost) target;
            Handler handler = (Handler) host.extra;
            int what = msg.what;
            if (what != 1) {
               // Only code 4000 does anything here; code 4 and unknown codes go straight to return
               // false.
               if (what != 4 && what == 4000) {
                  handler.removeMessages(4);
                  Bundle bundle = (Bundle) msg.obj;
                  bundle.getString("vendorPayName");
                  host.source = bundle.getString("vendorPayAliasType");
                  bundle.getInt("vendorPayStatus");
                  bundle.getString("errorDesc");
                  bundle.getInt("cardNumber", 0);
                  // Uses the same guard as the checker's 4000 branch: it needs a non-empty alias
                  // and a non-null context.
                  if (!TextUtils.isEmpty((String) host.source)) {
                     Context context = (Context) host.primary;
                     if (context != null) {
                        UPUtils.e(context, (String) host.source, "se_type");
                     }
                  }
               }
            } else {
               // Code 1 only cancels the pending code-4 message.
               handler.removeMessages(4);
               String msg_error = (String) msg.obj;
            }
            return false;
         }
      }
   }
}
