/*
 * Two Compose screens, each laid out with a constraint layout. RemainingTimeLabel turns a
 * reservation card's expiry and current time into a remembered countdown string and passes it,
 * with the card, to the label content over a shadowed, clipped background image. ConfigScreen
 * reads a mini-app config from the activity intent's "config" extra and restores saved permission
 * states from shared preferences into a snapshot list. It then passes both to the settings
 * content. Both follow one order: compute the dirty flags, skip if allowed, read remembered slots
 * in a fixed sequence, lay out, then register a restart lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evdenia.app.R;
import com.minebex.spotapp.miniapp.application.MiniAppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MiniAppScreens {
    /**
     * i holds the caller's change flags. If i & 6 is zero, composer.changed on the modifier adds 4
     * (changed) or 2 (same). The card's bits are always computed, adding 32 or 16.
     */
    public static final void RemainingTimeLabel(
            Modifier modifier,
            MapSSPReservationCard card,
            Composer composer,
            int i) {
        String stringPlus;
        final long expiredTime = card.getExpiredTimestamp();
        composer.startRestartGroup(-1200743301);
        int dirty = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i)
                | (composer.changed(card) ? 32 : 16);
        // Skipping is possible only when dirty & 19 equals 18. For example, dirty 2 | 16 = 18
        // means bit 0 is clear and neither argument changed.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            long now = card.getCurrentTime();
            // The string is rebuilt only when the expiry or the current time changed, or on first
            // composition, when the slot still holds the empty marker.
            boolean changed = composer.changed(expiredTime) | composer.changed(now);
            Object iQ = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.empty;
            if (changed || iQ == appContextUtils) {
                // Works in whole seconds. For example, 7265 seconds left gives 2 hours, a rest of
                // 65, 1 minute and 5 seconds. If the time has passed, hours, minutes and seconds
                // all clamp to 0.
                long nowSeconds = now / 1000L;
                long remaining = expiredTime / 1000L - nowSeconds;
                long hours = Math.max(remaining / 3600L, 0L);
                long rest = remaining - 3600L * hours;
                long minutes = Math.max(rest / 60L, 0L);
                long seconds = Math.max(rest - 60L * minutes, 0L);
                // Under one hour the label is minutes and seconds joined by a colon. Values of 10
                // or more use String.valueOf; smaller ones go through String.format.
                if (hours < 1L) {
                    String strValueOf =
                            minutes >= 10L
                                    ? String.valueOf(minutes)
                                    : String.format(
                                            "",
                                            Arrays.copyOf(new Object[] {Long.valueOf(minutes)}, 1));
                    String strValueOf2 =
                            seconds >= 10L
                                    ? String.valueOf(seconds)
                                    : String.format(
                                            "",
                                            Arrays.copyOf(new Object[] {Long.valueOf(seconds)}, 1));
                    stringPlus = strValueOf + ":" + strValueOf2;
                } else if (2L > hours || hours >= 24L) {
                    // Reached when hours is 1 or at least 24, and the label uses hours / 24. For
                    // example, 50 hours gives 2.
                    stringPlus = hours / 24L + "";
                } else {
                    // From 2 to 23 hours, the label is based on the hour count.
                    stringPlus =
                            hours >= 10L
                                    ? String.valueOf(hours)
                                    : String.format(
                                            "",
                                            Arrays.copyOf(new Object[] {Long.valueOf(hours)}, 1));
                    stringPlus = stringPlus + "";
                }
                iQ = stringPlus;
                composer.updateRememberedValue(iQ);
            }
            final String str = (String) iQ;
            Shape shape = RoundedShapes.of(12.0F);
            long shadowColor = Colors.fromInt(637534208);
            // Order of the modifier chain: shadow with a 12-radius rounded shape, then clip to the
            // same shape, then paint the reservation background image with ContentScales.fill.
            Modifier contextElementClip =
                    PaintModifiers.paint(
                            Clipping.clip(
                                    ShadowModifiers.shadow(
                                            modifier,
                                            shape,
                                            new ShadowSpec(4.0F, 60, shadowColor)),
                                    RoundedShapes.of(12.0F)),
                            PainterResources.painterResource(
                                    R.mipmap.map_ssp_reservation_background, composer),
                            null,
                            ContentScales.fill,
                            0.0F,
                            null,
                            54);
            CameraTimestampFormatter.startLayoutGroups(-1003410150, 212064437, composer, false);
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Remembered slots are read in the same order on every composition: measurer, layout
            // scope, Boolean state, constraint set, remeasure state. Reordering them would hand
            // each read another slot's value.
            Object iQ2 = composer.rememberedValue();
            DisposableObserver measurer =
                    (DisposableObserver) (iQ2 == appContextUtils
                            ? CameraTimestampFormatter.rememberMeasurer(density, composer)
                            : iQ2);
            Object iQ3 = composer.rememberedValue();
            ConstraintLayoutScope scope =
                    (ConstraintLayoutScope) (iQ3 == appContextUtils
                            ? CameraTimestampFormatter.rememberLayoutScope(composer)
                            : iQ3);
            Object iQ4 = composer.rememberedValue();
            if (iQ4 == appContextUtils) {
                // Starts as false, and this same state object goes to both the measure policy and
                // the reset lambda.
                iQ4 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(iQ4);
            }
            MutableState tick = (MutableState) iQ4;
            Object iQ5 = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet =
                    (ConstraintSetForInlineDsl) (iQ5 == appContextUtils
                            ? CameraTimestampFormatter.rememberConstraintSet(scope, composer)
                            : iQ5);
            Object iQ6 = composer.rememberedValue();
            // With neverEqualPolicy, every write counts as a change, even writing the same Unit
            // again.
            MutableState remeasure =
                    (MutableState) (iQ6 == appContextUtils
                            ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.neverEqualPolicy, composer)
                            : iQ6);
            // The measure policy is rebuilt on first composition and whenever the measurer
            // instance changes.
            boolean changedInstance = composer.changedInstance(measurer) | composer.changed(257);
            Object iQ7 = composer.rememberedValue();
            if (changedInstance || iQ7 == appContextUtils) {
                iQ7 = new ComposeHandler(remeasure, measurer, constraintSet, tick, (byte) 12);
                composer.updateRememberedValue(iQ7);
            }
            MeasurePolicy effect = (MeasurePolicy) iQ7;
            Object iQ8 = composer.rememberedValue();
            if (iQ8 == appContextUtils) {
                // Created only on first composition, from the remembered Boolean state and
                // constraint set.
                iQ8 = new ResetLambda(tick, constraintSet, (byte) 12);
                composer.updateRememberedValue(iQ8);
            }
            Function0 function0 = (Function0) iQ8;
            boolean changedInstance2 = composer.changedInstance(measurer);
            Object iQ9 = composer.rememberedValue();
            if (changedInstance2 || iQ9 == appContextUtils) {
                // Rebuilt when the measurer changes, and added to the background modifier passed
                // to layout.
                iQ9 = new SemanticsLambda(measurer, (byte) 12);
                composer.updateRememberedValue(iQ9);
            }
            // The content lambda is remembered under a fixed key and receives the remeasure state,
            // scope, reset lambda, card and label string.
            ComposeStateFlowKt.layout(
                    ModifierHelper.addModifier(contextElementClip, false, (Function1) iQ9),
                    ComposableLambdas.rememberLambda(
                            1200550679,
                            new ReservationLabelContent(remeasure, scope, function0, card, str, (byte) 6),
                            composer),
                    effect,
                    composer,
                    48);
            composer.endReplaceGroup();
        }
        // A null result means no restart is needed. Otherwise the lambda runs this function again
        // with the same modifier and card and with 1 ORed into the flags.
        ScopeUpdateScope scopeU = composer.endRestartGroup();
        if (scopeU == null) {
            return;
        }
        scopeU.updateScope((c, force) -> { RemainingTimeLabel(modifier, card, c, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
    }

    /**
     * Skipping depends only on the flags: with i == 0, shouldExecute receives false for its first
     * argument.
     */
    public static final void ConfigScreen(int i, Composer composer) {
        composer.startRestartGroup(-1382057102);
        if (!composer.shouldExecute(i != 0, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The activity may be null, and then the config stays null.
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Object iQ = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.empty;
            SnapshotStateList snapshotList = null;
            // Parsed only on first composition and remembered, so recompositions reuse the same
            // MiniAppConfig, or a remembered null.
            if (iQ == appContextUtils) {
                Intent intent;
                String stringExtra;
                if (activity != null
                        && (intent = activity.getIntent()) != null
                        && (stringExtra = intent.getStringExtra("config")) != null) {
                    Object obj;
                    try {
                        Json json = Json.Default;
                        json.getClass();
                        // Any failure while decoding the extra is caught, and the config becomes
                        // null.
                        obj = json.decodeFromString(
                                MiniAppConfig.Companion.serializer(), stringExtra);
                    } catch (Throwable th) {
                        obj = null;
                    }
                    iQ = (MiniAppConfig) obj;
                } else {
                    iQ = null;
                }
                composer.updateRememberedValue(iQ);
            }
            MiniAppConfig miniAppConfig = (MiniAppConfig) iQ;
            Object iQ2 = composer.rememberedValue();
            // Built only once, like the config. The list stays null when the config, the saved
            // string under "permission_" plus the app id, or the config's permission list is null.
            if (iQ2 == appContextUtils) {
                if (miniAppConfig != null) {
                    SharedPreferences sharedPreferences = EnvConfig.INSTANCE.getPreferences();
                    String str = "permission_" + miniAppConfig.getAppId();
                    String string = sharedPreferences.getString(str, null);
                    if (string != null) {
                        // The saved string is parsed as a JSON object keyed by permission scope.
                        // This parse is not inside a try, so a malformed string throws here.
                        JsonObject jsonObject =
                                JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(string));
                        List<Permission> permissions = miniAppConfig.getPermissions();
                        ArrayList arrayList = null;
                        if (permissions != null) {
                            Iterable<Permission> iterable = (Iterable) permissions;
                            ArrayList<Permission> arrayList2 = new ArrayList<>();
                            // Keeps only the permissions whose scope has a saved entry, in the
                            // config's order.
                            for (Permission next : iterable) {
                                if (jsonObject.get(next.getScope()) != null) {
                                    arrayList2.add(next);
                                }
                            }
                            ArrayList arrayList3 =
                                    new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList2, 10));
                            for (Permission permissionItem : arrayList2) {
                                JsonElement node = (JsonElement) jsonObject.get(permissionItem.getScope());
                                // getJsonPrimitive throws for a node that is not primitive. A
                                // primitive that is not an integer yields null, which still goes
                                // to fromValue.
                                Integer value =
                                        node != null
                                                ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(node))
                                                : null;
                                PermissionStates.INSTANCE.getClass();
                                arrayList3.add(
                                        PermissionItem.copyWith(
                                                permissionItem, PermissionStates.fromValue(value)));
                            }
                            arrayList = arrayList3;
                        }
                        if (arrayList != null) {
                            // Copying the items into a SnapshotStateList lets Compose observe
                            // later changes to the list.
                            snapshotList = new SnapshotStateList();
                            snapshotList.addAll(arrayList);
                        }
                    }
                }
                // Remembers the list even when it is null, so this block does not run again.
                composer.updateRememberedValue(snapshotList);
                iQ2 = snapshotList;
            }
            SnapshotStateList snapshotList3 = (SnapshotStateList) iQ2;
            // Always passes true as the flag for SystemBars.update.
            SystemBars.update(true, composer, 6);
            Modifier backgroundColor =
                    Backgrounds.background(
                            MaterialThemeTokens.fillMaxSize,
                            Colors.fromLong(4294309883L),
                            Dispatch.rectangleShape);
            CameraTimestampFormatter.startLayoutGroups(-1003410150, 212064437, composer, false);
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Same slot sequence and handler construction as RemainingTimeLabel; the handlers here
            // receive byte 22 instead of 12.
            Object iQ3 = composer.rememberedValue();
            DisposableObserver measurer =
                    (DisposableObserver) (iQ3 == appContextUtils
                            ? CameraTimestampFormatter.rememberMeasurer(density, composer)
                            : iQ3);
            Object iQ4 = composer.rememberedValue();
            ConstraintLayoutScope scope =
                    (ConstraintLayoutScope) (iQ4 == appContextUtils
                            ? CameraTimestampFormatter.rememberLayoutScope(composer)
                            : iQ4);
            Object iQ5 = composer.rememberedValue();
            if (iQ5 == appContextUtils) {
                iQ5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(iQ5);
            }
            MutableState tick = (MutableState) iQ5;
            Object iQ6 = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet =
                    (ConstraintSetForInlineDsl) (iQ6 == appContextUtils
                            ? CameraTimestampFormatter.rememberConstraintSet(scope, composer)
                            : iQ6);
            Object iQ7 = composer.rememberedValue();
            MutableState remeasure =
                    (MutableState) (iQ7 == appContextUtils
                            ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.neverEqualPolicy, composer)
                            : iQ7);
            boolean changedInstance = composer.changedInstance(measurer) | composer.changed(257);
            Object iQ8 = composer.rememberedValue();
            if (changedInstance || iQ8 == appContextUtils) {
                iQ8 = new ComposeHandler(remeasure, measurer, constraintSet, tick, (byte) 22);
                composer.updateRememberedValue(iQ8);
            }
            MeasurePolicy effect = (MeasurePolicy) iQ8;
            Object iQ9 = composer.rememberedValue();
            if (iQ9 == appContextUtils) {
                iQ9 = new ResetLambda(tick, constraintSet, (byte) 22);
                composer.updateRememberedValue(iQ9);
            }
            Function0 function0 = (Function0) iQ9;
            boolean changedInstance2 = composer.changedInstance(measurer);
            Object iQ10 = composer.rememberedValue();
            if (changedInstance2 || iQ10 == appContextUtils) {
                iQ10 = new SemanticsLambda(measurer, (byte) 22);
                composer.updateRememberedValue(iQ10);
            }
            // The settings content gets the config and the permission list, and either one may be
            // null.
            ComposeStateFlowKt.layout(
                    ModifierHelper.addModifier(backgroundColor, false, (Function1) iQ10),
                    ComposableLambdas.rememberLambda(
                            1200550679,
                            new MiniAppSettingsContent(
                                    remeasure,
                                    scope,
                                    function0,
                                    miniAppConfig,
                                    snapshotList3,
                                    (byte) 7),
                            composer),
                    effect,
                    composer,
                    48);
            composer.endReplaceGroup();
        }
        // As in RemainingTimeLabel, a non-null scope re-runs this screen with 1 ORed into the
        // flags.
        ScopeUpdateScope scopeU = composer.endRestartGroup();
        if (scopeU == null) {
            return;
        }
        scopeU.updateScope((c, force) -> { ConfigScreen(ComposeStateFlowKt.updateChangedFlags(i | 1), c); return Unit.INSTANCE; });
    }
}
