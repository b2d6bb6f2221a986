/*
 * One Function1 whose behaviour is chosen by the kind byte fixed at construction, so a single
 * class serves many small callbacks: timeout, JSON and client-plugin setup, WebView teardown,
 * RewardAds display analytics, semantics, layout and simple predicates. Each case casts the
 * argument to the type it expects, so a mismatched argument throws ClassCastException, and a kind
 * with no case throws through unexpectedValue. Most cases return Unit; cases 7, 8, 14, 15, 20, 21
 * and 22 return a computed value instead.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {

   public final byte kind;


   public DispatchFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         TimeoutSettings timeouts = (TimeoutSettings)arg;
         // The same boxed value is applied to the request, connect and socket timeouts.
         Long timeout = 5000000L;
         timeouts.setRequestTimeout(timeout);
         timeouts.setConnectTimeout(timeout);
         timeouts.setSocketTimeout(timeout);
         return Unit.INSTANCE;
      }
      case 1: {
         ClientConfig config = (ClientConfig)arg;
         // Nests a DispatchFunction of kind 3, so the format installed here is built with
         // ignoreUnknownKeys and isLenient switched on.
         ClientPlugins.install(config, SharedUtils.createFormat(new DispatchFunction((byte)3)));
         return Unit.INSTANCE;
      }
      case 2: {
         PipelineBuilder pipeline = (PipelineBuilder)arg;
         PendingCall call = new PendingCall(2, null, (byte)0);
         pipeline.steps.add(call);
         return Unit.INSTANCE;
      }
      case 3: {
         JsonSettings settings = (JsonSettings)arg;
         settings.ignoreUnknownKeys = true;
         settings.isLenient = true;
         return Unit.INSTANCE;
      }
      case 4: {
         // Tear down the web view before it is discarded
         WebView webView = (WebView)arg;
         // Loading stops first, then the nativeApp bridge and JavaScript are removed, then
         // history, cache including disk files (true), form data and child views are cleared.
         webView.stopLoading();
         webView.removeJavascriptInterface("nativeApp");
         webView.getSettings().setJavaScriptEnabled(false);
         webView.clearHistory();
         webView.clearCache(true);
         webView.clearFormData();
         webView.removeAllViews();
         return Unit.INSTANCE;
      }
      case 5: {
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         return Unit.INSTANCE;
      }
      case 6: {
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         return Unit.INSTANCE;
      }
      case 7:
      case 8:
         // Kinds 7 and 8 share one result: the string joined with a middle-dot separator.
         return StringUtils2.join("\u00b7", (String)arg);
      case 9:
         // Only a true argument logs a display event; false returns Unit without tracking. Kinds
         // 10 to 12 differ only in the label passed.
         if(((Boolean)arg).booleanValue()) {
            boolean initialized = AnalyticsTracker.initialized;
            AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "ad_preview", null, 16);
         }
         return Unit.INSTANCE;
      case 10:
         if(((Boolean)arg).booleanValue()) {
            boolean initialized = AnalyticsTracker.initialized;
            AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "guide", null, 16);
         }
         return Unit.INSTANCE;
      case 11:
         if(((Boolean)arg).booleanValue()) {
            boolean initialized = AnalyticsTracker.initialized;
            AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "daily_limit_popup", null, 16);
         }
         return Unit.INSTANCE;
      case 12:
         if(((Boolean)arg).booleanValue()) {
            boolean initialized = AnalyticsTracker.initialized;
            AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "playback_failed_popup", null, 16);
         }
         return Unit.INSTANCE;
      case 13: {
         FilterItem item = (FilterItem)arg;
         return Boolean.TRUE;
      }
      case 14:
         return MutableFlagFactory.create((TextNode)arg);
      case 15:
         return MutableFlagFactory.create((TextNode)arg);
      case 16:
         ((Long)arg).getClass();
         return Unit.INSTANCE;
      case 17: {
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         DeclarationContainer[] properties = SemanticsProps.delegatedProperties;
         AccessibilityKey key = SemanticsKeys.markerKey;
         Unit unit = Unit.INSTANCE;
         receiver.set(key, unit);
         return unit;
      }
      case 18:
         ((Long)arg).getClass();
         return Unit.INSTANCE;
      case 19: {
         PlacementContext scope = (PlacementContext)arg;
         return Unit.INSTANCE;
      }
      case 20: {
         Boolean flag = (Boolean)arg;
         flag.booleanValue();
         return flag;
      }
      case 21: {
         boolean notSkipped;
         // Any element that is not a SkippedElement counts as kept.
         if(!((NodeElement)arg instanceof SkippedElement)) {
            notSkipped = true;
         } else {
            notSkipped = false;
         }

         return Boolean.valueOf(notSkipped);
      }
      case 22: {
         CharSequence sequence = (CharSequence)arg;
         int length = sequence.length();
         return Integer.valueOf(length);
      }
      case 23: {
         CompatModifierNode node = (CompatModifierNode)arg;
         SharedUtils.refreshNode(node);
         return Unit.INSTANCE;
      }
      case 24: {
         CompatModifierNode node = (CompatModifierNode)arg;
         // Detached nodes are left alone; attached ones drop their recorded reads before
         // registering a fresh read observation through the owner's snapshot observer.
         if(node.attached) {
            node.readValues.clear();
            OwnerObserver snapshotObserver = ((ComposeOwnerView)CoroutineLauncher.requireOwner(node)).getSnapshotObserver();
            CameraQuirkTask task = new CameraQuirkTask(node, (byte)12);
            snapshotObserver.observer.observeReads(node, ModifierCallbacks.ON_CHANGE, task);
         }
         return Unit.INSTANCE;
      }
      case 25: {
         MotionBuilder builder = (MotionBuilder)arg;
         // The upper 32 bits of the packed size hold the width
         float width = (int)(builder.getLayout().getPackedSize() >> 32);
         builder.setValue(MotionKeys.target, width);
         builder.setValue(MotionKeys.origin, 0.0F);
         return Unit.INSTANCE;
      }
      case 26: {
         RenderScope scope = (RenderScope)arg;
         return Unit.INSTANCE;
      }
      case 27: {
         RenderScope scope = (RenderScope)arg;
         return Unit.INSTANCE;
      }
      default:
         // Reached only for kinds above 27.
         throw StringUtils2.unexpectedValue(arg);
      }
   }
}
