package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;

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
    public static final void RemainingTimeLabel(
            Modifier modifier,
            MapSSPReservationCard card,
            Composer composer,
            int i) {
        String stringPlus;
        final long expiredTime = card.expiredTime;
        composer.startRestartGroup(-1200743301);
        int dirty = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i)
                | (composer.changed(card) ? 32 : 16);
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            long now = card.now;
            boolean changed = composer.changed(expiredTime) | composer.changed(now);
            Object iQ = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.empty;
            if (changed || iQ == appContextUtils) {
                long nowSeconds = now / 1000L;
                long remaining = expiredTime / 1000L - nowSeconds;
                long hours = Math.max(remaining / 3600L, 0L);
                long rest = remaining - 3600L * hours;
                long minutes = Math.max(rest / 60L, 0L);
                long seconds = Math.max(rest - 60L * minutes, 0L);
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
                    stringPlus = Utils.joinThree(strValueOf, ":", strValueOf2);
                } else if (2L > hours || hours >= 24L) {
                    stringPlus = hours / 24L + "";
                } else {
                    stringPlus =
                            hours >= 10L
                                    ? String.valueOf(hours)
                                    : String.format(
                                            "",
                                            Arrays.copyOf(new Object[] {Long.valueOf(hours)}, 1));
                    stringPlus = Utils.joinTwo(stringPlus, "");
                }
                iQ = stringPlus;
                composer.updateRememberedValue(iQ);
            }
            final String str = (String) iQ;
            Shape shape = RoundedShapes.of(12.0F);
            long shadowColor = Colors.fromInt(637534208);
            Modifier contextElementClip =
                    ComposeFunctions.paint(
                            ClipModifiers.clip(
                                    ShadowModifiers.shadow(
                                            modifier,
                                            shape,
                                            new Shadow(4.0F, 60, shadowColor)),
                                    RoundedShapes.of(12.0F)),
                            PainterResources.painterResource(
                                    R.mipmap.map_ssp_reservation_background, composer),
                            null,
                            ContentScales.fill,
                            0.0F,
                            null,
                            54);
            ConstraintLayoutSupport.startLayoutGroup(-1003410150, 212064437, composer, false);
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object iQ2 = composer.rememberedValue();
            Measurer measurer =
                    (Measurer) (iQ2 == appContextUtils
                            ? ConstraintLayoutSupport.rememberMeasurer(density, composer)
                            : iQ2);
            Object iQ3 = composer.rememberedValue();
            LayoutScope scope =
                    (LayoutScope) (iQ3 == appContextUtils
                            ? ConstraintLayoutSupport.rememberLayoutScope(composer)
                            : iQ3);
            Object iQ4 = composer.rememberedValue();
            if (iQ4 == appContextUtils) {
                iQ4 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(iQ4);
            }
            MutableState tick = (MutableState) iQ4;
            Object iQ5 = composer.rememberedValue();
            InlineConstraintSet constraintSet =
                    (InlineConstraintSet) (iQ5 == appContextUtils
                            ? ConstraintLayoutSupport.rememberConstraintSet(scope, composer)
                            : iQ5);
            Object iQ6 = composer.rememberedValue();
            MutableState remeasure =
                    (MutableState) (iQ6 == appContextUtils
                            ? ConstraintLayoutSupport.rememberState(Unit.INSTANCE, Policies.neverEqual, composer)
                            : iQ6);
            boolean changedInstance = composer.changedInstance(measurer) | composer.changed(257);
            Object iQ7 = composer.rememberedValue();
            if (changedInstance || iQ7 == appContextUtils) {
                iQ7 = new EffectLambda(remeasure, measurer, constraintSet, tick, (byte) 12);
                composer.updateRememberedValue(iQ7);
            }
            MeasurePolicy effect = (MeasurePolicy) iQ7;
            Object iQ8 = composer.rememberedValue();
            if (iQ8 == appContextUtils) {
                iQ8 = new ResetLambda(tick, constraintSet, (byte) 12);
                composer.updateRememberedValue(iQ8);
            }
            Function0 function0 = (Function0) iQ8;
            boolean changedInstance2 = composer.changedInstance(measurer);
            Object iQ9 = composer.rememberedValue();
            if (changedInstance2 || iQ9 == appContextUtils) {
                iQ9 = new SemanticsLambda(measurer, (byte) 12);
                composer.updateRememberedValue(iQ9);
            }
            ComposeSupport.multiMeasureLayout(
                    SemanticsModifiers.semantics(contextElementClip, false, (Function1) iQ9),
                    ComposeFunctions.composableLambda(
                            1200550679,
                            new LayoutContentLambda(remeasure, scope, function0, card, str, (byte) 6),
                            composer),
                    effect,
                    composer,
                    48);
            composer.endReplaceGroup();
        }
        RecomposeScope scopeU = composer.endRestartGroup();
        if (scopeU == null) {
            return;
        }
        scopeU.block = new RestartLambda(modifier, card, i, (byte) 2);
    }

    public static final void ConfigScreen(int i, Composer composer) {
        composer.startRestartGroup(-1382057102);
        if (!composer.shouldExecute(i != 0, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            Activity activity = (Activity) composer.consume(ActivityLocals.localActivity);
            Object iQ = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.empty;
            SnapshotList snapshotList = null;
            if (iQ == appContextUtils) {
                Intent intent;
                String stringExtra;
                if (activity != null
                        && (intent = activity.getIntent()) != null
                        && (stringExtra = intent.getStringExtra("config")) != null) {
                    Object obj;
                    try {
                        ResultCompanion2 resultCompanion2 = ResultCompanion.instance;
                        JsonFormat json = JsonInstances.shared;
                        json.getClass();
                        obj = json.decodeFromString(
                                (Deserializer) MiniAppConfig.Companion.serializer(), stringExtra);
                    } catch (Throwable th) {
                        ResultCompanion2 resultCompanion22 = ResultCompanion.instance;
                        obj = new ResultFailure(th);
                    }
                    iQ = (MiniAppConfig) (obj instanceof ResultFailure ? null : obj);
                } else {
                    iQ = null;
                }
                composer.updateRememberedValue(iQ);
            }
            MiniAppConfig miniAppConfig = (MiniAppConfig) iQ;
            Object iQ2 = composer.rememberedValue();
            if (iQ2 == appContextUtils) {
                if (miniAppConfig != null) {
                    SharedPreferences sharedPreferences = EnvConfig.preferences;
                    String str = Utils.withPrefix("permission_", miniAppConfig.getAppId());
                    String string = EnvConfig.preferences.getString(str, null);
                    if (string != null) {
                        JsonObjectNode jsonObject =
                                JsonElements.asObject(JsonFormat.defaultFormat.parseToElement(string));
                        List<PermissionItem> permissions = miniAppConfig.getPermissions();
                        ArrayList arrayList = null;
                        if (permissions != null) {
                            Iterable<PermissionItem> iterable = (Iterable) permissions;
                            ArrayList<PermissionItem> arrayList2 = new ArrayList<>();
                            for (PermissionItem next : iterable) {
                                if (jsonObject.get(next.name) != null) {
                                    arrayList2.add(next);
                                }
                            }
                            ArrayList arrayList3 =
                                    new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList2, 10));
                            for (PermissionItem permissionItem : arrayList2) {
                                JsonNode node = (JsonNode) jsonObject.get(permissionItem.name);
                                Integer value =
                                        node != null
                                                ? JsonElements.asInt(JsonElements.asPrimitive(node))
                                                : null;
                                PermissionState.companion.getClass();
                                arrayList3.add(
                                        PermissionItem.copyWith(
                                                permissionItem, PermissionStates.fromValue(value)));
                            }
                            arrayList = arrayList3;
                        }
                        if (arrayList != null) {
                            snapshotList = new SnapshotList();
                            snapshotList.addAll(arrayList);
                        }
                    }
                }
                composer.updateRememberedValue(snapshotList);
                iQ2 = snapshotList;
            }
            SnapshotList snapshotList3 = (SnapshotList) iQ2;
            SystemBars.update(true, composer, 6);
            Modifier backgroundColor =
                    BackgroundModifiers.background(
                            LayoutDefaults.fillMaxSize(Modifiers.empty),
                            Colors.fromLong(4294309883L),
                            LayoutDefaults.rectangleShape);
            ConstraintLayoutSupport.startLayoutGroup(-1003410150, 212064437, composer, false);
            final Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object iQ3 = composer.rememberedValue();
            Measurer measurer =
                    (Measurer) (iQ3 == appContextUtils
                            ? ConstraintLayoutSupport.rememberMeasurer(density, composer)
                            : iQ3);
            Object iQ4 = composer.rememberedValue();
            LayoutScope scope =
                    (LayoutScope) (iQ4 == appContextUtils
                            ? ConstraintLayoutSupport.rememberLayoutScope(composer)
                            : iQ4);
            Object iQ5 = composer.rememberedValue();
            if (iQ5 == appContextUtils) {
                iQ5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(iQ5);
            }
            MutableState tick = (MutableState) iQ5;
            Object iQ6 = composer.rememberedValue();
            InlineConstraintSet constraintSet =
                    (InlineConstraintSet) (iQ6 == appContextUtils
                            ? ConstraintLayoutSupport.rememberConstraintSet(scope, composer)
                            : iQ6);
            Object iQ7 = composer.rememberedValue();
            MutableState remeasure =
                    (MutableState) (iQ7 == appContextUtils
                            ? ConstraintLayoutSupport.rememberState(Unit.INSTANCE, Policies.neverEqual, composer)
                            : iQ7);
            boolean changedInstance = composer.changedInstance(measurer) | composer.changed(257);
            Object iQ8 = composer.rememberedValue();
            if (changedInstance || iQ8 == appContextUtils) {
                iQ8 = new EffectLambda(remeasure, measurer, constraintSet, tick, (byte) 22);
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
            ComposeSupport.multiMeasureLayout(
                    SemanticsModifiers.semantics(backgroundColor, false, (Function1) iQ10),
                    ComposeFunctions.composableLambda(
                            1200550679,
                            new LayoutContentLambda(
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
        RecomposeScope scopeU = composer.endRestartGroup();
        if (scopeU == null) {
            return;
        }
        scopeU.block = new RestartIntLambda((byte) 5, i);
    }
}
