/*
 * Packs many unrelated no-argument actions into one Function0. invoke switches on the kind byte
 * and casts payload to the type that kind expects. It then either performs an action and returns
 * Unit, or builds and returns a value. Nothing is kept between calls beyond the two final fields.
 * The payload's type must match the kind, or the cast throws ClassCastException, and any kind
 * outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.UnsupportedFormatsQuirk;

import com.minebex.chargespot.feature.payment.card_sg.activity.SGCreditCardContextActivity;
import com.minebex.chargespot.feature.payment.truemoneypay.TrueMoneyContextActivity;
import com.minebex.chargespot.feature.payment.unionpay.activity.UnionPayContextActivity;
import com.minebex.chargespot.feature.payment.wechatpay_sg.context.SGWechatPayContextActivity;
import com.minebex.chargespot.feature.rental.rental.context.RentalContextActivity;
import com.minebex.chargespot.feature.wallet.wallet.context.WalletRechargeContextActivity;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Runs one of several small actions on the payload, selected by kind.
public final class DispatchLambda implements Function0 {
   public final byte kind;
   public final Object payload;

   public DispatchLambda(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Builds the kind 13 action, whose branch creates a handler thread, with the scheduler as its
    * payload.
    */
   public DispatchLambda(SchedulerHost host, TaskScheduler scheduler) {
      this.kind = 13;
      this.payload = scheduler;
   }

   @Override
   public Object invoke() {

      byte b = this.kind;
      Object object = payload;
      switch (b) {
         case 0: {
            SurveyPromo promo = (SurveyPromo) object;
            Pair[] pairArray = new Pair[]{
                    new Pair<String, String>("source", "survey_promo"),
                    new Pair<String, String>("actionUrl", promo.actionUrl)
            };
            // The event carries the promo's action URL as a parameter and is tracked before the
            // same URL is opened.
            AnalyticsTracker.track(ScreenRoute.Survey, ActionType.Click, ScreenName.Recommend, "banner", MapBuilders.mapOf(pairArray));
            RouteBuilder.from(promo.actionUrl).navigate(null, null);
            return Unit.INSTANCE;
         }
         case 1: {
            // Unlike kinds 3, 4, 18 and 19, this loading dialog gets null instead of the
            // activity's lifecycle.
            return new LoadingDialog(((RentalContextActivity) object), null);
         }
         case 2: {
            // Returns a Boolean telling whether the package manager reports an accelerometer
            // feature.
            return ((ContextOwner) object).context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
         }
         case 3: {
            BaseActivity activity = (SGCreditCardContextActivity) object;
            return new LoadingDialog(activity, activity.getLifecycle());
         }
         case 4: {
            BaseActivity activity = (SGWechatPayContextActivity) object;
            return new LoadingDialog(activity, activity.getLifecycle());
         }
         case 5: {
            return (FloatSpec) ((StateHolder) object).state.getValue();
         }
         case 6: {
            return (FloatSpec) ((ValueSource) object).getValue();
         }
         case 7: {
            TransformHolder holder = (TransformHolder) object;
            ObservableState state = holder.state;
            // The mapper runs only for a packed size that is neither the fixed value compared here
            // nor unspecified, otherwise the branch returns null. The state is read again for each
            // of the three uses.
            return ((SizeUtils) state.getValue()).packedValue != 9205357640488583168L
                    && !SizeUtils.isUnspecified(((SizeUtils) state.getValue()).packedValue)
                    ? holder.mapper.create(((SizeUtils) state.getValue()).packedValue) : null;
         }
         case 8: {
            CameraConfig cameraConfig = (CameraConfig) object;
            Set set;
            // Without the quirk, or when the build checks fail, the result is the empty set. With
            // lensInfo present, format 32 is added only when the lens facing characteristic equals
            // 1. A null lensInfo adds it once the build checks pass.
            if ((UnsupportedFormatsQuirk) QuirkRegistry.getInstance().getQuirk(UnsupportedFormatsQuirk.class) != null) {
               LensInfo lensInfo = cameraConfig.lensInfo;
               ArrayList arrayList = new ArrayList();
               if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && ("".equalsIgnoreCase(Build.MODEL) || "".equalsIgnoreCase(Build.DEVICE))) {
                  if (lensInfo != null) {
                     CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                     Integer lensFacing = (Integer) ((CameraCharacteristicsHolder) lensInfo).getCharacteristic(key);
                     if (lensFacing != null && lensFacing.intValue() == 1) {
                        arrayList.add(Integer.valueOf(32));
                     }
                  } else {
                     arrayList.add(Integer.valueOf(32));
                  }
               }
               set = CollectionsKt.toSet(arrayList);
               if (set != null) {
                  return set;
               }
            }
            set = EmptySet.INSTANCE;
            return set;
         }
         case 9: {
            ScopedHolder holder = (ScopedHolder) object;
            // The callback is dropped first, then the holder is cleared, its scope cancelled and
            // the holder detached. The branch always reports true.
            holder.callback = null;
            ObjectCleaner.clear(holder);
            CommonUtils.cancelScope(holder);
            ComposableLambdaKt.detach(holder);
            return Boolean.TRUE;
         }
         case 10: {
            BaseNode node = (ModifierNodeImpl) object;
            // An inactive node is not attached and yields PopupData.EMPTY instead.
            return node.active ? NodeUtils.attach(node) : PopupData.EMPTY;
         }
         case 11: {
            // The size comes from CommonUtils.lerp between 24 and 16, driven by the provider's
            // current value, and is wrapped in a DpFormatter.
            return new DpFormatter((float) (0.0f + (float) CommonUtils.lerp(24.0f, 16.0f, ((FloatProviderAdapter) object).invoke())));
         }
         case 12: {
            return new DpSizeValue(((PackedSizeProvider) object).getPackedSize());
         }
         case 13:
         {
            TaskScheduler scheduler = (TaskScheduler) object;
            // The thread must be started before getLooper is read, since an unstarted thread has
            // no looper. The exception handler is set before start so it covers the whole run. The
            // scheduler receives a task holding the thread, and the caller a Handler on its
            // looper.
            HandlerThread handlerThread = new HandlerThread("", -3);
            handlerThread.setUncaughtExceptionHandler(new SilentExceptionHandler());
            handlerThread.start();
            scheduler.schedule(ThreadKind.THREAD, new TaskRunner4(handlerThread, (byte)11));
            return new Handler(handlerThread.getLooper());
         }
          case 14:
         {
            // Delegates to the nested DispatchLambda and casts its result to Handler, so that
            // inner lambda must be of a kind returning one, such as 13.
            return (Handler) ((DispatchLambda) object).invoke();
         }
         case 15: {
            return (Executor) ((AuthTokenRefresher) object).invoke();
         }

        case 16:
        {
            WifiConnectFailedScreenState state = (WifiConnectFailedScreenState) object;
            // Hands the inverse of the current enabled flag to onToggle rather than writing the
            // state here.
            state.onToggle.invoke(!state.enabled);
            return Unit.INSTANCE;
        }
         case 17: {
            return new SearchPagingSource(new ChargerSourceFactory((ChargerMapViewModel) object, (byte) 0));
         }
         case 18: {
            BaseActivity activity = (TrueMoneyContextActivity) object;
            return new LoadingDialog(activity, activity.getLifecycle());
         }
         case 19: {
            BaseActivity activity = (UnionPayContextActivity) object;
            return new LoadingDialog(activity, activity.getLifecycle());
         }
         case 20: {
            CouponAction action = (CouponAction) object;
            RouteBuilder route = RouteBuilder.from(action.url);
            LaunchOptions launchOptions = action.launchOptions;
            // launchOptions is added as a string parameter only when present; navigation happens
            // either way.
            if (launchOptions != null) {
               route.withParam("launchOptions", launchOptions.toString());
            }
            route.navigate(null, null);
            return Unit.INSTANCE;
         }
         case 21: {
            MapAppViewModel viewModel = (MapAppViewModel) object;
            PagingLoader pagingLoader = new PagingLoader((byte) 1);
            // Query and filter are taken from the UI state's value at call time and assigned to
            // the new loader.
            pagingLoader.query = ((MapAppUiState) viewModel.appsFlow.state.getValue()).query;
            pagingLoader.filter = ((MapAppUiState) viewModel.appsFlow.state.getValue()).filter;
            return pagingLoader;

         }

         case 22: {
            // Looks up the ultra-wide flash quirk among the quirks of the payload's source.
            return ((QuirkHolder) ((ResultCallback4) object).source).getQuirks().getQuirk(UltraWideFlashCaptureUnderexposureQuirk.class);
         }
         case 23: {
            UsageMissionBanner banner = (UsageMissionBanner) object;
            AnalyticsTracker.trackWithDefaults(ScreenRoute.Mission, ActionType.Click, ScreenName.Rental, "mission_banner", null, 16);
            RouteBuilder.from(banner.actionUrl).navigate(null, null);
            return Unit.INSTANCE;
         }
         case 24: {
            MerchantCouponBanner banner = (MerchantCouponBanner) object;

            RouteBuilder obj = (RouteBuilder) RouteBuilder.from("exampleapp://merchant_coupon").withParam("couponId", banner.offerId);
            CouponType type = banner.offersType;
            // A missing offer type still stores the couponType key, with a null value.
            Integer n = type != null ? Integer.valueOf(type.value) : null;
            ((Bundle) obj.extras).putSerializable("couponType", n);
            obj.navigate(null, null);
            return Unit.INSTANCE;
         }
         case 25: {
            ((AnimatedPainter) object).invalidation.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 26: {
            WalletRechargeContextActivity.openRechargeView((WalletRechargeContextActivity) object);
            return Unit.INSTANCE;
         }
         case 27: {
            RentalViewModel viewModel = (RentalViewModel) object;
            ViewModelScopeCoroutine viewModelScopeCoroutine = CommonUtils.getViewModelScope(viewModel);
            // Launches a RentalLoadCoroutine in the view model's scope and returns Unit at once
            // without waiting for it.
            CoroutineLauncher.launch(viewModelScopeCoroutine, null, null, new RentalLoadCoroutine(viewModel, null, (byte) 1), 3);
            return Unit.INSTANCE;
         }
         case 28: {
            WebView webView = (WebView) object;
            // A null WebView makes this branch do nothing but return Unit.
            if (webView != null) {
               webView.goBack();
            }
            return Unit.INSTANCE;
         }
         default: {
            // Every kind not matched above, negative bytes included, reads the WebViewState's
            // config.
            return (WebSiteConfig) ((WebViewState) object).config2.getValue();
         }
      }
   }
}
