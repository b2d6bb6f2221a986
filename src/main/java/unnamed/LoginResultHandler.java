/*
 * One Function1 type serves five callbacks, chosen by the type byte, and each returns Unit. Types
 * 0, 2 and 3 take an ActivityResult for SocialPlatform.Facebook, Google or Wechat and pass its
 * extras to submitPayment. Type 1 launches a coroutine for a coupon, and any other type launches
 * one for a new name. The work goes to the PaymentViewModel2 held in handler, or to its scope.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1 {
   /**
    * Values outside 0 to 3 all reach the default name branch.
    */
   public final byte type;
   public final PaymentViewModel2 handler;

   public LoginResultHandler(PaymentViewModel2 handler, byte type) {
      this.type = type;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object arg) {
      byte type = this.type;
      PaymentViewModel2 viewModel = this.handler;
      // Shared fallback: rawData stays empty unless the intent carries a rawData extra.
      String rawData = "";
      Intent data;
      switch(type) {
      case 0:
         ActivityResult facebookResult = (ActivityResult)arg;
         // getClass acts as a null check on the argument; a null result throws
         // NullPointerException.
         facebookResult.getClass();
         int facebookCode = facebookResult.resultCode;
         data = facebookResult.data;
         // -1 is Activity.RESULT_OK; any other code, such as a cancel, returns without calling the
         // view model.
         if (facebookCode == -1) {
            String sub;
            // A missing intent or extra gives an empty string, so submitPayment never receives
            // null here.
            if (data == null || (sub = data.getStringExtra("sub")) == null) {
               sub = "";
            }

            String name;
            if (data == null || (name = data.getStringExtra("name")) == null) {
               name = "";
            }

            if (data != null) {
               String extra;
               if ((extra = data.getStringExtra("rawData")) != null) {
                  rawData = extra;
               }
            }

            viewModel.submitPayment(SocialPlatform.Facebook, sub, name, rawData);
         }

         return Unit.INSTANCE;
      case 1:
         CouponServiceItem coupon = (CouponServiceItem)arg;
         coupon.getClass();
         // The view model and the coupon go into ContinuationLambda2 variant 2, launched in the
         // view model's scope.
         CommonUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ContinuationLambda2(viewModel, coupon, null, (byte)2), 3);
         return Unit.INSTANCE;
      case 2:
         ActivityResult googleResult = (ActivityResult)arg;
         googleResult.getClass();
         int googleCode = googleResult.resultCode;
         data = googleResult.data;
         if (googleCode == -1) {
            String sub;
            if (data == null || (sub = data.getStringExtra("sub")) == null) {
               sub = "";
            }

            String name;
            if (data == null || (name = data.getStringExtra("name")) == null) {
               name = "";
            }

            if (data != null) {
               String extra;
               if ((extra = data.getStringExtra("rawData")) != null) {
                  rawData = extra;
               }
            }

            viewModel.submitPayment(SocialPlatform.Google, sub, name, rawData);
         }

         return Unit.INSTANCE;
      case 3:
         ActivityResult wechatResult = (ActivityResult)arg;
         wechatResult.getClass();
         int wechatCode = wechatResult.resultCode;
         data = wechatResult.data;
         if (wechatCode == -1) {
            String unionId;
            // Wechat reads the unionid and nickname extras where the other two branches read sub
            // and name.
            if (data == null || (unionId = data.getStringExtra("unionid")) == null) {
               unionId = "";
            }

            String nickname;
            if (data == null || (nickname = data.getStringExtra("nickname")) == null) {
               nickname = "";
            }

            if (data != null) {
               String extra;
               if ((extra = data.getStringExtra("rawData")) != null) {
                  rawData = extra;
               }
            }

            viewModel.submitPayment(SocialPlatform.Wechat, unionId, nickname, rawData);
         }

         return Unit.INSTANCE;
      default:
         ActivityResult nameResult = (ActivityResult)arg;
         nameResult.getClass();
         if (nameResult.resultCode != -1) {
            return Unit.INSTANCE;
         } else {
            Intent resultData = nameResult.data;
            if (resultData != null) {
               String newName;
               // Only a non-null name extra starts work; SuspendActionLambda receives the name
               // alone, and the view model supplies just the scope.
               if ((newName = resultData.getStringExtra("name")) != null) {
                  CommonUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendActionLambda(newName, null, (byte)5), 3);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
