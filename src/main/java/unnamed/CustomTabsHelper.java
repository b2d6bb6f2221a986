/*
 * Groups unrelated static helpers under one abstract holder. Two Compose functions drive the
 * Composer by hand: one builds the card-linking screen from intent extras, remembered states, an
 * activity-result launcher and several dialogs, and the other lays out one row of business
 * details. Two grapheme helpers move a text offset by one visible character, asking EmojiCompat
 * first and falling back to BreakIterator. The Custom Tabs helpers read FacebookSdk's application
 * context and are wrapped so CrashShieldHandler can turn a flagged class or any thrown error into
 * null. A last helper reports a deposit result to AnalyticsTracker.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.facebook.FacebookSdk;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.Spanned;

import com.evdenia.app.R;

import java.text.BreakIterator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CustomTabsHelper {
    /**
     * Packages accepted as Custom Tabs providers. getCustomTabsPackage copies them into a set, so
     * their order here does not decide which match wins.
     */
    public static final String[] chromePackages = {"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};

    /**
     * Resolves the view model, reads the launch intent's extras once, keeps three saveable flags,
     * and then emits the card sheet, a success alert, an info dialog and a loading overlay. The
     * callbacks and the effect share the same flag states, so a change made by one is seen by the
     * others.
     */
    public static final void CreditCardLinkedScreen(final StripeCardPaymentSource viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-1983067464);
        // Forcing bit 0x2 makes the first argument to shouldExecute depend only on bit 0x1 of
        // changed. With changed 0 the flags are 0x2, 0x2 & 0x3 is 0x2, the argument is false and
        // the composer may skip the body.
        int flags = changed | 0x2;
        StripeCardPaymentSource screenViewModel;
        if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
            composer.startDefaults();
            // The passed viewModel is kept only when bit 0x1 is set and the defaults are still
            // valid. Otherwise a store-scoped instance is fetched.
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenViewModel = viewModel;
            }
            else {
                final ViewModelStoreOwner storeOwner = bz5.a(composer);
                if (storeOwner == null) {
                    // Without a store owner the error is reported and the function returns before
                    // any UI is emitted.
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final CreationExtras extras = noa.r(storeOwner);
                screenViewModel = (StripeCardPaymentSource) sna.k(rl8.a.b(StripeCardPaymentSource.class), storeOwner, extras, composer);
            }
            composer.endDefaults();
            final Activity activity = (Activity) composer.consume(ny5.a);
            final Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object remembered;
            String value;
            // Computed once and then reused by slot position. A source extra of "wallet" maps to
            // "mypage", any other non-null value maps to "rental", and a missing activity, intent
            // or extra leaves "unknown".
            if ((remembered = composer.rememberedValue()) == qr1.a) {
                value = "unknown";
                if (activity != null) {
                    final Intent intent = activity.getIntent();
                    if (intent != null) {
                        final String source = intent.getStringExtra("source");
                        if (source != null) {
                            if (source.equals("wallet")) {
                                value = "mypage";
                            }
                            else {
                                value = "rental";
                            }
                        }
                    }
                }
                composer.updateRememberedValue(remembered = value);
            }
            final String source = (String) remembered;
            // This slot and the next two hold type, amount and businessId, each read once and left
            // null when the activity, intent or extra is absent. Remembered values are matched by
            // position, so these slots must keep their order.
            if ((remembered = composer.rememberedValue()) == qr1.a) {
                final String noType = null;
                remembered = noType;
                if (activity != null) {
                    final Intent intent = activity.getIntent();
                    remembered = noType;
                    if (intent != null) {
                        remembered = intent.getStringExtra("type");
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            final String type = (String) remembered;
            if ((remembered = composer.rememberedValue()) == qr1.a) {
                final String noAmount = null;
                remembered = noAmount;
                if (activity != null) {
                    final Intent intent = activity.getIntent();
                    remembered = noAmount;
                    if (intent != null) {
                        remembered = intent.getStringExtra("amount");
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            final String amount = (String) remembered;
            if ((remembered = composer.rememberedValue()) == qr1.a) {
                final String noBusinessId = null;
                remembered = noBusinessId;
                if (activity != null) {
                    final Intent intent = activity.getIntent();
                    remembered = noBusinessId;
                    if (intent != null) {
                        remembered = intent.getStringExtra("businessId");
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            final String businessId = (String) remembered;
            // The factories carry tags 0, 1 and 2, and each instance is remembered once. They feed
            // y00.Q, whose results serve in turn as the success flag, the info-dialog flag and the
            // loading flag.
            Object stateFactory = composer.rememberedValue();
            if (stateFactory == qr1.a) {
                stateFactory = new MutableStateFactory((byte) 0);
                composer.updateRememberedValue(stateFactory);
            }
            final MutableState successDialogVisible = (MutableState) y00.Q(new Object[0], (Function0) stateFactory, composer, 48);
            stateFactory = composer.rememberedValue();
            if (stateFactory == qr1.a) {
                stateFactory = new MutableStateFactory((byte) 1);
                composer.updateRememberedValue(stateFactory);
            }
            final MutableState infoDialogVisible = (MutableState) y00.Q(new Object[0], (Function0) stateFactory, composer, 48);
            stateFactory = composer.rememberedValue();
            if (stateFactory == qr1.a) {
                stateFactory = new MutableStateFactory((byte) 2);
                composer.updateRememberedValue(stateFactory);
            }
            final MutableState loadingVisible = (MutableState) y00.Q(new Object[0], (Function0) stateFactory, composer, 48);
            final wb contract = new wb((byte) 2);
            // The launcher callback is rebuilt only when the loading state or the view model
            // instance changes. It receives type, businessId and amount in that order.
            final boolean launcherCallbackChanged = composer.changed(loadingVisible) | composer.changedInstance(screenViewModel);
            Object launcherCallback = composer.rememberedValue();
            if (launcherCallbackChanged || launcherCallback == qr1.a) {
                launcherCallback = new CardResultCallback(screenViewModel, type, businessId, amount, loadingVisible, (byte) 0);
                composer.updateRememberedValue(launcherCallback);
            }
            final ManagedActivityResultLauncher launcher = boc.U(contract, (Function1) launcherCallback, composer);
            // The view model's uiState is collected as Compose state, so its changes recompose
            // this function and act as a key for the effect below.
            final State cardState = StateCollectors.collectAsState(screenViewModel.uiState, composer);
            WindowEffects.apply(true, composer, 6);
            final Unit unit = Unit.INSTANCE;
            // Any change in these eight inputs replaces the stored effect. The effect itself runs
            // under a constant Unit key.
            final boolean effectChanged = composer.changedInstance(screenViewModel) | composer.changed(loadingVisible) | composer.changed(infoDialogVisible)
                    | composer.changed(cardState) | composer.changedInstance(activity) | composer.changed(successDialogVisible) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == qr1.a) {
                effect = new CardLinkEffect(screenViewModel, source, type, activity, loadingVisible, infoDialogVisible, cardState,
                        successDialogVisible, lifecycle, launcher, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            gp0.c(composer, unit, (Function2) effect);
            final boolean resultCallbackChanged = composer.changed(loadingVisible) | composer.changedInstance(screenViewModel);
            Object resultCallback = composer.rememberedValue();
            if (resultCallbackChanged || resultCallback == qr1.a) {
                // This second CardResultCallback gets the same values as the launcher callback,
                // but as businessId, amount, type and with tag 1. The argument order matters for
                // each tag.
                resultCallback = new CardResultCallback(screenViewModel, businessId, amount, type, loadingVisible, (byte) 1);
                composer.updateRememberedValue(resultCallback);
            }
            // The close action captures the source computed above and is rebuilt only when the
            // activity instance changes.
            final boolean activityChanged = composer.changedInstance(activity);
            Object closeAction = composer.rememberedValue();
            if (activityChanged || closeAction == qr1.a) {
                closeAction = new CardCloseAction(source, activity, (byte) 0);
                composer.updateRememberedValue(closeAction);
            }
            CardEntrySheetKt.CardEntrySheet(false, (Function1) resultCallback, (Function0) closeAction, composer, 0, 1);
            final String title = f00.Q(R.string.credit_card_linked, composer);
            final boolean successVisible = (Boolean) successDialogVisible.getValue();
            Object buttons = composer.rememberedValue();
            // The button list is remembered once and never rebuilt. It holds a single AlertButton
            // with an empty label.
            if (buttons == qr1.a) {
                buttons = cm1.c(new AlertButton("", ap0.d(4283678719L), zp3.k, ButtonStyle.Default));
                composer.updateRememberedValue(buttons);
            }
            final List buttonList = (List) buttons;
            final Integer icon = R.mipmap.icon_alert_success;
            // The alert action is rebuilt when either the collected card state or the activity
            // changes, so it always reads the current pair.
            final boolean alertActionChanged = composer.changed(cardState) | composer.changedInstance(activity);
            Object alertAction = composer.rememberedValue();
            if (alertActionChanged || alertAction == qr1.a) {
                alertAction = new AlertAction(activity, cardState, (byte) 0);
                composer.updateRememberedValue(alertAction);
            }
            AppAlertDialogKt.AppAlertDialog(null, null, title, null, null, null, successVisible, buttonList, icon, null, null, null,
                    (Function1) alertAction, null, composer, 0, 0, 28219);
            final boolean infoVisible = (Boolean) infoDialogVisible.getValue();
            final boolean dismissChanged = composer.changed(infoDialogVisible);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == qr1.a) {
                // The dismiss action is tied to infoDialogVisible and is rebuilt only when that
                // state object changes.
                dismissAction = new HideAction(infoDialogVisible, (byte) 0);
                composer.updateRememberedValue(dismissAction);
            }
            InfoDialogKt.InfoDialog(infoVisible, (Function0) dismissAction, composer, 0);
            LoadingOverlayKt.LoadingOverlay(jk9.c, (Boolean) loadingVisible.getValue(), composer, 6);
        }
        else {
            composer.skipToGroupEnd();
            screenViewModel = viewModel;
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the restart lambda
        // keeps the original changed flags and the resolved view model.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 3, changed, screenViewModel));
        }
    }

    /**
     * Emits a full-width row padded by 16: an image 112 by 84 clipped to radius 8, a 12 spacer,
     * and a weighted column with the name, then a row with the opening hours and the opening
     * status.
     */
    public static final void BusinessInfoRow(Modifier modifier, final BusinessMemberPosition business, Composer composer, int changed) {
        composer.startRestartGroup(-810144021);
        // The modifier always counts as unchanged (6). The business counts as 32 when changed and
        // 16 when not. With changed 0 and the same business, flags & 0x13 is 0x12, so the composer
        // may skip the body.
        int flags = changed | 6 | (composer.changed(business) ? 32 : 16);
        Modifier rowModifierResult;
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final Modifier base = ar6.b;
            final Modifier rowModifier = pg2.T(jk9.d(base, 1.0f), 16.0f);
            final Alignment.Vertical verticalAlignment = q39.l;
            final Arrangement.Horizontal horizontalArrangement = ewa.k;
            final MeasurePolicy rowPolicy = iy8.a(horizontalArrangement, verticalAlignment, composer, 48);
            // Each layout node below repeats one sequence: create the node when inserting or reuse
            // it otherwise, then set the measure policy, the composition locals, the key hash and
            // the materialized modifier through the same setters.
            final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedRow = ewa.v0(composer, rowModifier);
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            final Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = si3.g;
            l7a.f(composer, rowPolicy, setMeasurePolicy);
            final Function2 setLocalMap = si3.f;
            l7a.f(composer, localMap, setLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Function2 setKeyHash = si3.h;
            l7a.f(composer, boxedKeyHash, setKeyHash);
            l7a.e(composer);
            final Function2 setModifier = si3.e;
            l7a.f(composer, materializedRow, setModifier);
            final String headImg = business.getHeadImg();
            final boolean openAllDay = business.getOpenAllDay();
            nuc.a(headImg, null, byc.i(jk9.o(base, 112.0f, 84.0f), tx8.a(8.0f)), lx1.a, composer, 1572912, 1976);
            pg2.g(composer, jk9.r(base, 12.0f));
            if (!(1.0f > 0.0)) {
                cs4.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the column take all width left after the image and
            // the spacer.
            final vl5 columnWeight = new vl5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            final MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, composer, 0);
            final int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedColumn = ewa.v0(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            l7a.f(composer, columnPolicy, setMeasurePolicy);
            l7a.f(composer, columnLocalMap, setLocalMap);
            ujb.w(columnKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, materializedColumn, setModifier);
            final String name = business.getBusinessName();
            // A null name still opens and closes a replace group. Its key differs by one from the
            // non-null branch, so the two shapes keep separate group identities.
            if (name == null) {
                composer.startReplaceGroup(-1911732072);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1911732071);
                w6a.b(name, null, ap0.d(4281545523L), a8a.e(16), zp3.h, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        null, composer, 1597824, 24576, 245674);
                composer.endReplaceGroup();
            }
            pg2.g(composer, jk9.f(base, 8.0f));
            final MeasurePolicy hoursRowPolicy = iy8.a(horizontalArrangement, verticalAlignment, composer, 48);
            final int hoursKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap hoursLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedHoursRow = ewa.v0(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            l7a.f(composer, hoursRowPolicy, setMeasurePolicy);
            l7a.f(composer, hoursLocalMap, setLocalMap);
            ujb.w(hoursKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, materializedHoursRow, setModifier);
            if (!(1.0f > 0.0)) {
                cs4.a("invalid weight; must be greater than zero");
            }
            final vl5 hoursWeight = new vl5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            final String hoursLabel = f00.Q(R.string.operation_hour, composer);
            String hours;
            // When open all day, the 24-hour string resource replaces the stored hours. Otherwise
            // getBusinessTime is used as is, and the label is then joined to it with ": ".
            if (openAllDay) {
                hours = zp4.o(composer, -1818978378, R.string.open_24_hours, composer, false);
            }
            else {
                composer.startReplaceGroup(-1818975659);
                composer.endReplaceGroup();
                hours = business.getBusinessTime();
            }
            final String hoursText = ehb.n(hoursLabel, ": ", hours);
            final long hoursColor = ap0.d(4284900966L);
            final long hoursFontSize = a8a.e(14);
            final FontWeight hoursFontWeight = zp3.h;
            // On this path the restart scope receives the base modifier. When the body is skipped
            // it receives the incoming modifier.
            rowModifierResult = base;
            w6a.b(hoursText, hoursWeight, hoursColor, hoursFontSize, hoursFontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 1597824, 24960, 241576);
            pg2.g(composer, jk9.r(rowModifierResult, 8.0f));
            // The status shows as open when either the current time counts as business time or the
            // business is open all day.
            PaymentComposablesKt.drawOpeningStatus(null, business.isBusinessTime() || openAllDay, composer, 0, 1);
            ujb.y(composer, true, true, true);
        }
        else {
            composer.skipToGroupEnd();
            rowModifierResult = modifier;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BusinessRowRestart(rowModifierResult, business, changed, (byte) 9));
        }
    }

    /**
     * Returns the offset just after the character that starts at n. An emoji end from a loaded
     * EmojiCompat wins. Otherwise BreakIterator.following is used, which returns
     * BreakIterator.DONE (-1) at the end of the text and throws for an offset outside it. For "ab"
     * with n 0 and no emoji, the result is 1.
     */
    public static final int nextGraphemeOffset(final int n, final String s) {
        EmojiCompat compatInstance = getEmojiCompatInstance();
        Integer n2 = null;
        if (compatInstance != null) {
            final int n3 = compatInstance.getEmojiEnd(s, n);
            // An end of -1 means no emoji covers n, so the code falls back to the character
            // iterator.
            if (n3 != -1) {
                n2 = n3;
            }
        }
        if (n2 != null) {
            return n2;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.following(n);
    }

    /**
     * Returns the start of the character ending at n. EmojiCompat is asked about n - 1, clamped to
     * 0, because the character before the offset is the one being crossed. For "ab" with n 2 and
     * no emoji, getEmojiStart(s, 1) gives -1 and preceding(2) gives 1. An n of 0 gives
     * BreakIterator.DONE.
     */
    public static final int previousGraphemeOffset(final int n, final String s) {
        final EmojiCompat compatInstance = getEmojiCompatInstance();
        Integer n2 = null;
        if (compatInstance != null) {
            final Integer b = compatInstance.getEmojiStart(s, Math.max(0, n - 1));
            if (b != -1) {
                n2 = b;
            }
        }
        if (n2 != null) {
            return n2;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.preceding(n);
    }

    /**
     * Returns the package of the first CustomTabsService provider that is also in chromePackages,
     * following the package manager's result order. It returns null when none matches, when the
     * query yields null, or on any thrown error.
     */
    public static final String getCustomTabsPackage() {
        if (CrashShieldHandler.isObjectCrashing(CustomTabsHelper.class)) {
            return null;
        }
        try {
            final Context context = FacebookSdk.getApplicationContext();
            final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            final List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null) {
                final String[] chromePackages = CustomTabsHelper.chromePackages;
                // mapCapacity(3) sizes the set so that all three packages fit without a rehash.
                final HashSet<String> set = new HashSet<String>(MapsKt.mapCapacity(3));
                ArraysKt.toCollection(chromePackages, set);
                for (final ResolveInfo next : queryIntentServices) {
                    final ServiceInfo serviceInfo = next.serviceInfo;
                    // Resolved services with no serviceInfo are skipped rather than dereferenced.
                    if (serviceInfo != null && set.contains(serviceInfo.packageName)) {
                        return serviceInfo.packageName;
                    }
                }
            }
            return null;
        }
        catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CustomTabsHelper.class);
            return null;
        }
    }

    public static final String getFacebookRedirectUri() {
        if (CrashShieldHandler.isObjectCrashing(CustomTabsHelper.class)) {
            return null;
        }
        try {
            return "fbconnect://cct." + FacebookSdk.getApplicationContext().getPackageName();
        }
        catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CustomTabsHelper.class);
            return null;
        }
    }

    /**
     * EmojiCompat.get throws when EmojiCompat is not configured, hence the check first. Load state
     * 1 is LOAD_STATE_SUCCEEDED, so an instance that is still loading or has failed gives null.
     */
    public static final EmojiCompat getEmojiCompatInstance() {
        if (EmojiCompat.isConfigured()) {
            final EmojiCompat instance = EmojiCompat.get();
            if (instance.getLoadState() == 1) {
                return instance;
            }
        }
        return null;
    }

    /**
     * Tries the given value first, then the Facebook redirect URI, and returns whichever has a
     * matching redirect activity. It returns an empty string when neither has one, and null when
     * CrashShieldHandler intervenes.
     */
    public static final String resolvePackage(final String s) {
        if (CrashShieldHandler.isObjectCrashing(CustomTabsHelper.class)) {
            return null;
        }
        try {
            if (Validate.hasCustomTabRedirectActivity(FacebookSdk.getApplicationContext(), s)) {
                return s;
            }
            if (Validate.hasCustomTabRedirectActivity(FacebookSdk.getApplicationContext(), getFacebookRedirectUri())) {
                return getFacebookRedirectUri();
            }
            return "";
        }
        catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CustomTabsHelper.class);
            return null;
        }
    }

    /**
     * Success is sent as "1" or "0" under the key "success", together with via. A reason is added
     * only when it is non-null, so a null reason leaves the key out instead of storing null.
     */
    public static final void logDepositResult(final String reason, final String via, final boolean success) {
        String successFlag;
        if (success) {
            successFlag = "1";
        }
        else {
            successFlag = "0";
        }
        final Map params = MapsKt.mutableMapOf(new Pair<>("success", successFlag), new Pair<>("via", via));
        if (reason != null) {
            params.put("reason", reason);
        }
        final boolean trackingEnabled = AnalyticsTracker.enabled;
        AnalyticsTracker.logEvent(ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "card_au_stripe", params);
    }
}
