/*
 * Bundles many small one-argument functions into one class, and the type byte fixed at
 * construction chooses which branch invoke runs. The branches cover analytics for screen display,
 * entering the foreground and entering the background. Others read Android resources and owner
 * services through composition locals, adjust semantics, and refresh request headers after a
 * language change. The rest register hooks on a module builder. An instance holds no state but its
 * type, and each branch casts obj to its own expected type, so the argument must match the type
 * chosen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.minebex.chargespot.core.component.analyse.Analytics;
import com.minebex.spotapp.base.App;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppLifecycleLambda implements Function1 {
    /**
     * Values 0 to 28 have their own branch and every other byte value falls to the default branch.
     */
    public final byte type;

    /**
     * This constructor ignores its argument and selects case 13, the language refresh branch.
     */
    public AppLifecycleLambda(AppInitializer appInitializer) {
        type = 13;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                StateWrapper stateRecord = (StateWrapper) obj;
                // Yields true when the record is null or hasFlag reports flag 2 absent from its
                // flags. It yields false only for a non-null record that has that flag.
                return Boolean.valueOf(!(stateRecord != null ? StateWrapper.hasFlag(stateRecord.getFlags(), 2) : false));
            case 1:
                String s = (String) obj;
                AppContextHolder appScope = App.appScope;
                Activity activity = null;
                // The activity is read through a reference, so a cleared or never-set reference
                // leaves nothing to log and the branch returns without side effects.
                Reference reference = App.activityRef;
                if (reference != null) {
                    activity = (Activity) reference.get();
                }
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                // Only activity classes that carry the Analytics annotation are logged, as a
                // display event built from the annotation's event, page and label.
                Analytics annotation = activity.getClass().getAnnotation(Analytics.class);
                if (annotation == null) {
                    return Unit.INSTANCE;
                }
                Analytics2.logEventWithDefaults(annotation.event(), ActionType.Display, annotation.analyzerPage(), annotation.analyzerLabel(), null, 16);
                return Unit.INSTANCE;
            case 2:
                String s2 = (String) obj;
                // The flag suppresses exactly one foreground event and is reset here, so the next
                // foreground call logs again.
                if (Analytics2.skipNextForeground) {
                    Analytics2.skipNextForeground = false;
                    return Unit.INSTANCE;
                }
                // The return time is sent as the decimal string of System.currentTimeMillis under
                // the return_timestamp key.
                Analytics2.logEvent(AnalyticsScreen.Other, ActionType.Display, AnalyticsSource.Other, "enter_foreground", ArgsHashing.mapOfPair("return_timestamp", String.valueOf(System.currentTimeMillis())));
                return Unit.INSTANCE;
            case 3:
                String s3 = (String) obj;
                // Mirrors the foreground branch, except it is never suppressed and it records the
                // exit time under its own key.
                Analytics2.logEvent(AnalyticsScreen.Other, ActionType.Display, AnalyticsSource.Other, "enter_background", ArgsHashing.mapOfPair("exit_timestamp", String.valueOf(System.currentTimeMillis())));
                return Unit.INSTANCE;
            case 4:
                EventSink eventSink = (EventSink) obj;
                return eventSink;
            case 5:
                ComposeRef composeRef = (ComposeRef) obj;
                // The Context comes from the LocalConfiguration local, so the result follows
                // whatever Context that local holds at read time.
                return ((Context) ComposeStateFlowKt.currentValueOf(composeRef, CompositionLocals.LocalConfiguration)).getResources().getConfiguration();
            case 6:
                ComposeRef composeRef2 = (ComposeRef) obj;
                ComposeStateFlowKt.currentValueOf(composeRef2, CompositionLocals.LocalResources);
                return ((Context) ComposeStateFlowKt.currentValueOf(composeRef2, CompositionLocals.LocalConfiguration)).getResources();
            case 7:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                // markerKey is set to Unit, so the marker carries presence only and no payload.
                semanticsReceiver.set(AccessibilityKey.markerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) obj;
                // The callback is not run here. It is wrapped in a Dispatch and posted through the
                // dispatcher's handler, so it runs later rather than inside this call.
                taggedDispatcher.getHandler().post(new Dispatch(taggedDispatcher.callback, (byte) 6));
                return Unit.INSTANCE;
            case 9:
                SemanticsReceiver semanticsReceiver2 = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 10:
                ReceiverScope receiverScope = (ReceiverScope) obj;
                return Unit.INSTANCE;
            case 11:
                View view = (View) obj;
                return Unit.INSTANCE;
            case 12:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Returns the same Boolean it received. A null argument fails at booleanValue with
                // a NullPointerException.
                return bool;
            // Case 13 throws at the getClass call on a null argument, before any refresh or header
            // change.
            case 13:
                ((Boolean) obj).getClass();
                ComposeUiNode.refresh();
                // The ApiContext and the client from AppContainer each read LocaleUtil's language
                // separately and store it in their own X-Language header.
                ApiContext apiContext = ApiContext.instance;
                String p = LocaleUtil.getLanguage();
                apiContext.headers.put("X-Language", p);
                Dispatchers2 client = AppContainer.getClient();
                String p2 = LocaleUtil.getLanguage();
                client.headers.put("X-Language", p2);
                // The coroutine is launched on the app scope only after both headers hold the new
                // language.
                UiHelpers.launch(App.appScope, null, null, new PaymentSetupContinuation(2, null, (byte) 8), 3);
                return Unit.INSTANCE;
            case 14:
                Unit unit = (Unit) obj;
                // Refreshes the UI nodes like case 13 does, but leaves the headers untouched.
                ComposeUiNode.refresh();
                return Unit.INSTANCE;
            case 15:
                DataSourceProvider dataSourceProvider = (DataSourceProvider) obj;
                return dataSourceProvider;
            case 16:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                // Each call creates fresh hook objects and adds them under the init and response
                // keys.
                moduleBuilder.add(ConfigKeys.initHook, new ConfigValue(3, null));
                moduleBuilder.add(KeyConstants.responseHook, new ConfigHandler(2, null, (byte) 6));
                return Unit.INSTANCE;
            case 17:
                // Doubles by shifting left one bit, so 5 becomes 10. Values from 1073741824 upward
                // wrap, so 1073741824 becomes -2147483648.
                return Integer.valueOf(((Integer) obj).intValue() << 1);
            case 18:
                ReceiverScope receiverScope2 = (ReceiverScope) obj;
                return Unit.INSTANCE;
            case 19:
                ReceiverScope receiverScope3 = (ReceiverScope) obj;
                return Unit.INSTANCE;
            case 20:
                ComposeRef composeRef3 = (ComposeRef) obj;
                Object c1;
                // Leanback marks a TV device
                if (!((Context) ComposeStateFlowKt.currentValueOf(composeRef3, CompositionLocals.LocalConfiguration)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    // Devices without the leanback feature get the standard behavior singleton.
                    c1 = StandardBehavior.instance;
                } else {
                    c1 = LeanbackBehavior.instance;
                }
                return c1;
            case 21:
                // Sets the receiver's int semantics value to zero.
                SemanticsHelpers.setIntValue((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
            case 22:
                CameraPosition it = (CameraPosition) obj;
                // Each camera position yields a new MapController, and nothing is cached.
                return new MapController(it);
            case 23:
                SemanticsReceiver semanticsReceiver3 = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 24:
                TimestampValue timestampValue = (TimestampValue) obj;
                CameraTimestampFormatter.format(timestampValue);
                throw null;
            case 25:
                CompositionLocalHolder compositionLocalHolder = (CompositionLocalHolder) obj;
                // Only LayoutNode holders can be checked; any other holder passes without a check.
                LayoutNode layoutNode = compositionLocalHolder instanceof LayoutNode ? (LayoutNode) compositionLocalHolder : null;
                if (layoutNode != null && layoutNode.isDeactivated) {
                    // Applying to a deactivated node is reported through Logger2.fail, with the
                    // holder included in the message.
                    Logger2.fail("Apply is called on deactivated node " + compositionLocalHolder);
                }
                return Unit.INSTANCE;
            case 26:
                // True for any marker except instances of Marker1, which includes its subclasses.
                return Boolean.valueOf(!(((Marker2) obj) instanceof Marker1));
            case 27:
                ComposeRef composeRef4 = (ComposeRef) obj;
                // The owner found in LocalOwner supplies the URI handler, and case 28 reads the
                // sound effect from that same owner.
                return ((ComposeOwner) ((CompositionLocalValue) ComposeStateFlowKt.currentValueOf(composeRef4, PlatformLocals.LocalOwner))).getUriHandler();
            case 28:
                ComposeRef composeRef5 = (ComposeRef) obj;
                return ((ComposeOwner) ((CompositionLocalValue) ComposeStateFlowKt.currentValueOf(composeRef5, PlatformLocals.LocalOwner))).getSoundEffect();
            default:
                // Reached by every type without its own case. It expects a ModuleBuilder whose
                // config is a ConfigBox.
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                ConfigBox configBox = (ConfigBox) moduleBuilder2.config;
                ArrayList entries = configBox.entries;
                LinkedHashSet keys = configBox.keys;
                // The request and send hooks receive the same entries list and keys set objects
                // taken from the config.
                moduleBuilder2.add(ConfigKeys.requestHook, new ExtraContinuation(moduleBuilder2, null, entries, keys));
                moduleBuilder2.add(DefaultValues2.sendHook, new ResponseParseContinuation(moduleBuilder2, null, entries, keys));
                return Unit.INSTANCE;
        }
    }

    public AppLifecycleLambda(byte type) {
        this.type = type;
    }
}
