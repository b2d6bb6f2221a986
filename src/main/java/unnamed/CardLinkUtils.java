/*
 * Compose screen for linking a credit card, plus a point-in-rectangle test, an analytics event for
 * card payment results and a loader for a local flag overrides file. CardLinkedScreen reads launch
 * extras from the host activity once and keeps three boolean states, one each for the success
 * alert, the info dialog and the loading overlay. It connects an activity-result launcher, a
 * launched effect and the card entry sheet to the view model through remembered callback objects.
 * loadHermeticOverrides parses the overrides file on debug-type builds and caches the first
 * successful result, absent or present, in a shared volatile field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.collection.ArrayMap;
import com.google.common.base.Optional;

import android.app.Activity;
import android.graphics.RectF;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.evdenia.app.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CardLinkUtils {
    /**
     * Null until loadHermeticOverrides first succeeds; afterwards it holds the parsed overrides or
     * Optional.absent(). It is volatile so the unlocked fast path sees a fully written value.
     */
    public static volatile Optional cachedOverrides;

    /**
     * Each rememberedValue and updateRememberedValue pair below fills one slot by position, so the
     * remember calls must keep the same order and count on every composition, or slots will return
     * the wrong objects.
     */
    public static final void CardLinkedScreen(CreditCardLinkViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(1083362296);
        // Bit 1 is forced on, so the first check is true only when bit 0 of i is set: i = 0 gives
        // 2 & 3 = 2 and lets the composer skip, while i = 1 gives 3 and runs the body.
        int changedFlags = i | 2;
        CreditCardLinkViewModel viewModel2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, the passed view model is kept;
            // otherwise one is obtained from the store owner of the current composition.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner findViewModelStoreOwner = bz5.a(composer);
                if (findViewModelStoreOwner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultViewModelCreationExtras = noa.r(findViewModelStoreOwner);
                viewModel2 = (CreditCardLinkViewModel) sna.k(
                        rl8.a.b(CreditCardLinkViewModel.class),
                        findViewModelStoreOwner, defaultViewModelCreationExtras, composer);
            }
            composer.endDefaults();
            // The local context is cast to Activity, so a non-Activity context throws
            // ClassCastException here, while a null one leaves every extra below null.
            Activity activity = (Activity) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Intent intent;
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (rememberedValue == empty) {
                // Where the screen was opened from, as reported to analytics
                String str = null;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    str = intent.getStringExtra("source");
                }
                // Example: source "wallet" becomes "mypage", "card" or any other present value
                // becomes "rental", and a missing extra becomes "unknown".
                if (str != null) {
                    rememberedValue = str.equals("wallet") ? "mypage" : "rental";
                } else {
                    rememberedValue = "unknown";
                }
                composer.updateRememberedValue(rememberedValue);
            }
            String str2 = (String) rememberedValue;
            // The type, amount and businessId extras are each read once and remembered, so later
            // changes to the activity's intent are not seen here; each may be null.
            Object stringExtra = composer.rememberedValue();
            if (stringExtra == empty) {
                stringExtra = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getStringExtra("type");
                composer.updateRememberedValue(stringExtra);
            }
            String str3 = (String) stringExtra;
            Object stringExtra2 = composer.rememberedValue();
            if (stringExtra2 == empty) {
                stringExtra2 = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getStringExtra("amount");
                composer.updateRememberedValue(stringExtra2);
            }
            String str4 = (String) stringExtra2;
            Object stringExtra3 = composer.rememberedValue();
            if (stringExtra3 == empty) {
                stringExtra3 = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getStringExtra("businessId");
                composer.updateRememberedValue(stringExtra3);
            }
            String str5 = (String) stringExtra3;
            // Each factory is remembered so the same Function0 is passed on every composition;
            // mutableState drives the success alert, mutableState2 the info dialog and
            // mutableState3 the loading overlay.
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new MutableStateFactory((byte) 27);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) rememberedValue5, composer, 48);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new MutableStateFactory((byte) 28);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState mutableState2 = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) rememberedValue6, composer, 48);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new MutableStateFactory((byte) 29);
                composer.updateRememberedValue(rememberedValue7);
            }
            MutableState mutableState3 = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) rememberedValue7, composer, 48);
            // The launcher callback is rebuilt only when the loading flag object or the view model
            // instance changes; it receives type, businessId and amount in that order.
            ResultContracts contract = new ResultContracts((byte) 2);
            boolean changed = composer.changed(mutableState3) | composer.changedInstance(viewModel2);
            Object cardLinkLambda = composer.rememberedValue();
            if (changed || cardLinkLambda == empty) {
                cardLinkLambda = new CardResultCallback(viewModel2, str3, str5, str4, mutableState3, (byte) 0);
                composer.updateRememberedValue(cardLinkLambda);
            }
            ManagedActivityResultLauncher rememberLauncherForActivityResult = boc.U(contract, (Function1) cardLinkLambda, composer);
            // The view model's state flow is collected as Compose state, which the effect and the
            // alert's action both read.
            State stripeResult = StateCollectors.collectAsState(viewModel2.stripeState, composer);
            WindowEffects.apply(true, composer, 6);
            Unit unit = Unit.INSTANCE;
            // The effect object captures every listed input and is rebuilt when any of them
            // changes, including the launcher and the lifecycle; the effect itself is keyed only
            // on Unit.
            boolean changed2 = composer.changedInstance(viewModel2) | composer.changed(mutableState3) | composer.changed(mutableState2)
                    | composer.changed(stripeResult) | composer.changedInstance(activity) | composer.changed(mutableState)
                    | composer.changedInstance(lifecycle) | composer.changedInstance(rememberLauncherForActivityResult);
            Object suspendLambda = composer.rememberedValue();
            if (changed2 || suspendLambda == empty) {
                suspendLambda = new CardLinkEffect(viewModel2, str2, str3, activity, mutableState3, mutableState2,
                        stripeResult, mutableState, lifecycle, rememberLauncherForActivityResult, null, (byte) 1);
                composer.updateRememberedValue(suspendLambda);
            }
            Effects.launchedEffect(composer, unit, (Function2) suspendLambda);
            boolean changed5 = composer.changed(mutableState3) | composer.changedInstance(viewModel2);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed5 || rememberedValue8 == empty) {
                // This callback goes to the card entry sheet and takes businessId, amount and type
                // in that order, unlike the launcher callback; keep each argument order paired
                // with its variant byte.
                rememberedValue8 = new CardResultCallback(viewModel2, str5, str4, str3, mutableState3, (byte) 1);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 onLinkResult = (Function1) rememberedValue8;
            boolean activityChanged = composer.changedInstance(activity);
            Object cardLinkAction = composer.rememberedValue();
            if (activityChanged || cardLinkAction == empty) {
                // The close action gets the mapped source string and the activity, and is rebuilt
                // only when the activity instance changes.
                cardLinkAction = new CardCloseAction(str2, activity, (byte) 4);
                composer.updateRememberedValue(cardLinkAction);
            }
            CardEntrySheetKt.CardEntrySheet(false, onLinkResult, (Function0) cardLinkAction, composer, 0, 1);
            String stringResource = StringResources.stringResource(R.string.credit_card_linked, composer);
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object rememberedValue9 = composer.rememberedValue();
            // The single OK button list is built once and never rebuilt, because this slot has no
            // change keys.
            if (rememberedValue9 == empty) {
                rememberedValue9 = cm1.c(new AlertButton("OK", ColorUtils.fromArgb(4283678719L), FontWeights.BOLD, ButtonStyle.Default));
                composer.updateRememberedValue(rememberedValue9);
            }
            List buttons = (List) rememberedValue9;
            Integer icon = R.mipmap.icon_alert_success;
            boolean changed3 = composer.changed(stripeResult) | composer.changedInstance(activity);
            Object resultFinisher = composer.rememberedValue();
            // The alert's action reads the collected state and the activity, and is rebuilt when
            // either of them changes.
            if (changed3 || resultFinisher == empty) {
                resultFinisher = new AlertAction(activity, stripeResult, (byte) 4);
                composer.updateRememberedValue(resultFinisher);
            }
            MiscUtils.ContentSection(null, null, stringResource, null, null, null, booleanValue, buttons, icon, null, null, null,
                    (Function1) resultFinisher, null, composer, 0, 0, 28219);
            // The info dialog shows while mutableState2 is true; HideAction wraps that same state
            // object.
            boolean booleanValue2 = (Boolean) mutableState2.getValue();
            boolean changed6 = composer.changed(mutableState2);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed6 || rememberedValue10 == empty) {
                rememberedValue10 = new HideAction(mutableState2, (byte) 18);
                composer.updateRememberedValue(rememberedValue10);
            }
            InfoDialogKt.InfoDialog(booleanValue2, (Function0) rememberedValue10, composer, 0);
            // The loading overlay fills the screen while mutableState3 is true.
            LoadingOverlay.show(SizeKt.fillMaxSize, (Boolean) mutableState3.getValue(), composer, 6);
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        // Null means nothing in this scope can be invalidated; otherwise the scope reruns this
        // function with the same i and view model.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda((byte) 18, i, viewModel2));
        }
    }

    /**
     * The test is inclusive on all four edges. For left 0, top 0, right 10 and bottom 5, the point
     * (10, 5) is inside and (10.1, 5) is not. A rectangle with left greater than right contains no
     * point.
     */
    public static final boolean containsPoint(RectF floatRect, float f, float f2) {
        return f <= floatRect.right && floatRect.left <= f && f2 <= floatRect.bottom && floatRect.top <= f2;
    }

    /**
     * Sends one deposit-screen event. success becomes "1" or "0", via is always included and
     * reason only when non-null, so (null, "sheet", true) sends {success=1, via=sheet}.
     */
    public static final void logCardPaymentResult(String reason, String via, boolean success) {
        String str;
        str = success ? "1" : "0";
        // The map must be mutable because reason may be added afterwards.
        Map mapOf = HeaderMerger.mutableMapOf(new Pair<>("success", str), new Pair<>("via", via));
        if (reason != null) {
            mapOf.put("reason", reason);
        }
        boolean enabled = AnalyticsTracker.enabled;
        AnalyticsTracker.send(ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "card_it_stripe", mapOf);
    }

    /**
     * Uses a double-checked lock on the class: the fast path returns the cache without locking,
     * and the second read inside the lock keeps two threads from both parsing the file.
     */
    public static Optional loadHermeticOverrides(Context context) {
        Optional cached = cachedOverrides;
        if (cached != null) {
            return cached;
        }
        Optional overridesOptional;
        synchronized (CardLinkUtils.class) {
            overridesOptional = cachedOverrides;
            if (overridesOptional == null) {
                String str = Build.TYPE;
                String str2 = Build.TAGS;
                Boolean enabled = OverridesFlags.enabled;
                // Overrides are only read on eng/userdebug builds signed with dev or test keys
                if (!str.equals("eng") && !str.equals("userdebug")
                        || !str2.contains("dev-keys") && !str2.contains("test-keys")) {
                    // Example: TYPE "user" gives absent whatever the tags are, and "userdebug"
                    // with "release-keys" also gives absent.
                    overridesOptional = Optional.absent();
                } else {
                    // Reads from device-protected storage, which Android makes available before
                    // the user unlocks; a context that is already device-protected is used as it
                    // is.
                    Context storageContext = context.isDeviceProtectedStorage() ? context : context.createDeviceProtectedStorageContext();
                    // Disk reads and writes are allowed on this thread only while parsing. The
                    // finally block restores the policy saved by the first call, which undoes both
                    // relaxations.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        Optional fileOptional;
                        File overridesFile = null;
                        try {
                            // getDir creates the directory if needed; a RuntimeException is logged
                            // and treated the same as a missing file.
                            overridesFile = new File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (overridesFile == null) {
                            fileOptional = Optional.absent();
                        } else if (overridesFile.exists()) {
                            fileOptional = Optional.of(overridesFile);
                        } else {
                            fileOptional = Optional.absent();
                        }
                        // No file gives absent overrides, and that result is still cached.
                        if (!fileOptional.isPresent()) {
                            overridesOptional = Optional.absent();
                        } else {
                            File file = (File) fileOptional.get();
                            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                // Each line is "<package> <flag> <value>", flag and value URI-encoded
                                ArrayMap overridesByPackage = new ArrayMap(0);
                                HashMap hashMap = new HashMap<>();
                                while (true) {
                                    String nextLine = bufferedReader.readLine();
                                    if (nextLine == null) break;
                                    // Limit 3 keeps spaces inside the value: "pkg flag a b" gives
                                    // ["pkg", "flag", "a b"]. A line with fewer than three fields
                                    // is logged and skipped.
                                    String[] strArr = nextLine.split(" ", 3);
                                    if (strArr.length != 3) {
                                        Log.e("HermeticFileOverrides",
                                                new StringBuilder(nextLine.length() + 9).append("Invalid: ").append(nextLine).toString());
                                        continue;
                                    }
                                    // The package name is used as written; only the flag and the
                                    // value are URI-decoded.
                                    String str3 = new String(strArr[0]);
                                    String decode = Uri.decode(new String(strArr[1]));
                                    // Decoded values are cached by their encoded text, so a
                                    // repeated value is decoded once. A result of 1024 or more
                                    // characters is cached only when decoding returned the same
                                    // instance.
                                    String str6 = (String) hashMap.get(strArr[2]);
                                    if (str6 == null) {
                                        String str5 = new String(strArr[2]);
                                        str6 = Uri.decode(str5);
                                        if (str6.length() < 1024 || str6 == str5) {
                                            hashMap.put(str5, str6);
                                        }
                                    }
                                    ArrayMap arrayMap = (ArrayMap) overridesByPackage.get(str3);
                                    if (arrayMap == null) {
                                        arrayMap = new ArrayMap(0);
                                        overridesByPackage.put(str3, arrayMap);
                                    }
                                    // A repeated package and flag pair keeps the value from the
                                    // later line.
                                    arrayMap.put(decode, str6);
                                }
                                String path = file.toString();
                                String packageName = storageContext.getPackageName();
                                Log.w("HermeticFileOverrides",
                                        new StringBuilder(path.length() + 28 + String.valueOf(packageName).length())
                                                .append("Parsed ").append(path)
                                                .append(" for Android package ").append(packageName).toString());
                                overridesOptional = Optional.of(new Overrides(overridesByPackage));
                            } catch (IOException e2) {
                                // A read error propagates as RuntimeException and leaves the cache
                                // null, so a later call tries the file again.
                                throw new RuntimeException(e2);
                            }
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                }
                cachedOverrides = overridesOptional;
            }
        }
        return overridesOptional;
    }
}
