/*
 * Builds two Compose screens by driving a Composer directly. MessageScreen reads the launching
 * activity's "error" intent extra once and pulls a message, a list of member lines and an action
 * URL out of it into remembered slots. It hands these, with the activity, to a constraint-layout
 * content lambda on a full-size background. ProgressStepCard draws a clickable rounded card
 * containing a title and subtitle column, a progress column with an icon, a current/total label
 * and one bar per step, and a trailing arrow. Both functions open a restart group, skip their body
 * when the composer allows it, and register a restart lambda with their arguments on exit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessageScreenKt {
    public static final void MessageScreen(int changed, Composer composer) {
        // This startRestartGroup is paired with the endRestartGroup at the end, which both the
        // executing and the skipping branch reach.
        composer.startRestartGroup(1559547253);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(ContextLocal.context);
            Activity activity = (Activity) composer.consume(ActivityLocal.activity);
            // rememberedValue returns the next slot in order, so the sequence of reads and
            // updateRememberedValue calls below must stay fixed across compositions. A slot equal
            // to EmptyComposerKt.empty has never been filled and is computed here once.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyComposerKt.empty;
            String actionUrlValue = null;
            if (remembered == empty) {
                // The "error" extra is parsed as JSON; any failure leaves it null.
                Object result;
                // A missing activity, intent or "error" extra yields null without raising
                // anything.
                try {
                    Result.Companion companion = Result.Companion;
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            String stringExtra = intent.getStringExtra("error");
                            if (stringExtra != null) {
                                result = JsonParser.asObject(Base64Decoder.instance.decode(stringExtra));
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
                // Whatever this step produces is cast to JsonObject and stored, so later
                // compositions reuse it without reading the intent again.
                remembered = (JsonObject) (result instanceof Result.Failure ? null : result);
                composer.updateRememberedValue(remembered);
            }
            JsonObject jsonObject = (JsonObject) remembered;
            Object n = composer.rememberedValue();
            // message is the content of the "message" primitive. It is null when there is no
            // object, no such key, or the value is JSON null.
            if (n == empty) {
                JsonElement element;
                JsonPrimitive primitive;
                if (jsonObject != null && (element = (JsonElement) JsonParser.asObject(jsonObject).get("message")) != null
                        && !((primitive = JsonParser.asPrimitive(element)) instanceof JsonNull)) {
                    n = primitive.getContent();
                } else {
                    n = null;
                }
                composer.updateRememberedValue(n);
            }
            String message = (String) n;
            Object n2 = composer.rememberedValue();
            if (n2 == empty) {
                JsonElement element;
                if (jsonObject != null && (element = (JsonElement) jsonObject.get("memberIds")) != null) {
                    JsonArray memberArray = JsonParser.asArray(element);
                    ArrayList members = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberArray, 10));
                    for (JsonElement item : (List<JsonElement>) memberArray) {
                        JsonElement uidElement = (JsonElement) JsonParser.asObject(item).get("uid");
                        JsonPrimitive uidPrimitive;
                        String uid;
                        if (uidElement != null && !((uidPrimitive = JsonParser.asPrimitive(uidElement)) instanceof JsonNull)) {
                            uid = uidPrimitive.getContent();
                        } else {
                            uid = null;
                        }
                        JsonElement typeElement = (JsonElement) JsonParser.asObject(item).get("type");
                        String type;
                        // A missing type, a JSON null type, or a type with null content all become
                        // the empty string, so such a line ends with a bare space.
                        if (typeElement != null) {
                            JsonPrimitive typePrimitive = JsonParser.asPrimitive(typeElement);
                            if (typePrimitive instanceof JsonNull) {
                                type = null;
                            } else {
                                type = typePrimitive.getContent();
                            }
                            if (type == null) {
                                type = "";
                            }
                        } else {
                            type = "";
                        }
                        members.add(context.getString(R.string.user_id) + "\uff1a" + uid + " " + type);
                    }
                    n2 = members;
                } else {
                    // Without an object or a "memberIds" key, the list slot holds null rather than
                    // an empty list.
                    n2 = null;
                }
                composer.updateRememberedValue(n2);
            }
            List list = (List) n2;
            Object n3 = composer.rememberedValue();
            if (n3 == empty) {
                // actionUrl stays null unless the object has a non-null "actionUrl" primitive. The
                // result is both written to the slot and used directly in this composition.
                if (jsonObject != null) {
                    JsonElement urlElement = (JsonElement) JsonParser.asObject(jsonObject).get("actionUrl");
                    if (urlElement != null) {
                        JsonPrimitive urlPrimitive = JsonParser.asPrimitive(urlElement);
                        if (!(urlPrimitive instanceof JsonNull)) {
                            actionUrlValue = urlPrimitive.getContent();
                        }
                    }
                }
                composer.updateRememberedValue(actionUrlValue);
                n3 = actionUrlValue;
            }
            String actionUrl = (String) n3;
            WindowEffects.apply(true, composer, 6);
            // The root modifier fills the available size and paints a background in a rectangle
            // shape. Further down, the measurer's semantics lambda is added to it.
            Modifier modifier = ModifierUtilsKt.background(Dispatch.decorate(MaterialThemeTokens.fillMaxSize),
                    Graphics.color(4294967295L), Dispatch.rectangleShape);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The following slots are taken in a fixed order: measurer, layout scope,
            // helpers-changed flag, constraint set and remeasure trigger. Each is created only
            // when its slot is empty.
            Object measurerValue = composer.rememberedValue();
            Measurer measurer = (Measurer) (measurerValue == empty ? ComposeErrors.createObserver(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.rememberLayoutScope(composer) : scopeValue);
            Object helpersValue = composer.rememberedValue();
            if (helpersValue == empty) {
                helpersValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(helpersValue);
            }
            MutableState helpersChanged = (MutableState) helpersValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty
                    ? CameraTimestampFormatter.rememberConstraintSet(layoutScope, composer) : constraintSetValue);
            Object remeasureValue = composer.rememberedValue();
            MutableState remeasureTrigger = (MutableState) (remeasureValue == empty
                    ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.neverEqualPolicy, composer) : remeasureValue);
            // The measure policy is rebuilt when the measurer instance changes, when
            // composer.changed reports a change, or when the slot is empty. It always captures the
            // current trigger, measurer, constraint set and flag.
            boolean invalid = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (invalid || policyValue == empty) {
                policyValue = new MeasureLambda(remeasureTrigger, measurer, constraintSet, helpersChanged, (byte) 3);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersCallbackValue = composer.rememberedValue();
            if (helpersCallbackValue == empty) {
                // The reset callback is created once and captures helpersChanged and the
                // constraint set. The content lambda receives it as onHelpersChanged.
                helpersCallbackValue = new ResetLambda(helpersChanged, constraintSet, (byte) 3);
                composer.updateRememberedValue(helpersCallbackValue);
            }
            Function0 onHelpersChanged = (Function0) helpersCallbackValue;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            // The semantics lambda is tied to the measurer and is replaced whenever a different
            // measurer instance appears.
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(measurer, (byte) 3);
                composer.updateRememberedValue(semanticsValue);
            }
            // The content lambda is remembered under its own key. It receives the trigger, scope,
            // reset callback, activity, member lines, message and action URL, and this call emits
            // the whole screen.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(modifier, false, (Function1) semanticsValue),
                    ComposableLambdas.rememberLambda(1200550679, new LoginComposableLambda(remeasureTrigger, layoutScope, onHelpersChanged, activity, list, message, actionUrl, (byte) 2), composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot restart. Otherwise the scope gets a
        // lambda carrying changed so that it can be recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda((byte) 0, changed));
        }
    }

    public static final void ProgressStepCard(Modifier modifier, MapHKCampaignBannerCard card, Function0 onGetReward, Composer composer, int changed) {
        // A null argument fails at these getClass calls before any group is opened.
        modifier.getClass();
        card.getClass();
        onGetReward.getClass();
        composer.startRestartGroup(-1724629970);
        // Each parameter has its own bit slot in dirty: 4, 32 and 256 mark a change, while 2, 16
        // and 128 mark the same value as before.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(card) ? 32 : 16)
                | (composer.changedInstance(onGetReward) ? 256 : 128);
        // The first argument is true when any parameter slot shows a change or bit 0 is set. With
        // changed = 0 and nothing changed, dirty = 2|16|128 = 146, so the test is false. A changed
        // modifier gives 4|16|128 = 148, and 148 & 0x93 = 144, so the test is true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier cardModifier = ModifierUtilsKt.background(Clipping.clip(modifier, BorderStrokeFactory.roundedCorners(12.0F)),
                    Graphics.color(4279705899L), Dispatch.rectangleShape);
            // Bits 7 to 9 hold onGetReward's state, and 256 means changedInstance saw a new
            // instance. The click lambda is therefore recreated only then or when its slot is
            // empty.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == EmptyComposerKt.empty) {
                onClick = new ClickLambda(onGetReward, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            // The rounded clip is applied before the background and the click handling, so both
            // stay inside the 12-unit corners. Padding of 16 and 12 then goes inside the clickable
            // area.
            Modifier clickableModifier = ResultUtils.padding(Config2.clickable(cardModifier, false, null, (Function0) onClick, 15), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = DefaultValues2.centerVertically;
            Arrangement.Horizontal arrangementStart = LayoutNodes.arrangementStart;
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutNodes.materializeModifier(composer, clickableModifier);
            Defaults2.defaults.getClass();
            // Every layout node follows the same sequence. It starts a reusable node, creates it
            // when the composer is inserting or reuses the existing one otherwise, and then sets
            // the measure policy, composition locals, key hash and modifier in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = AppContextUtils.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppContextUtils.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.set(composer, rowModifier, setModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            Arrangement.Vertical arrangementTop = LayoutNodes.arrangementTop;
            Alignment.Horizontal start = DefaultValues2.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutNodes.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            CameraTimestampFormatter.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnModifier, setModifier);
            String title = card.title;
            int total = card.total;
            int current = card.current;
            // A null title or subtitle is shown as empty text. Both texts use 14 sp and the same
            // font weight but different colors.
            String titleText = title == null ? "" : title;
            long titleSize = FontSizes.sp(14);
            FontWeight titleWeight = FontWeights.titleWeight;
            ButtonText.text(titleText, null, Graphics.color(4294967295L), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058);
            String subtitle = card.subtitle;
            String subtitleText = subtitle == null ? "" : subtitle;
            long subtitleSize = FontSizes.sp(14);
            ButtonText.text(subtitleText, null, Graphics.color(4294967040L), subtitleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058);
            composer.endNode();
            EmptyContext base = EmptyContext.instance;
            Modifier progressModifier = ResultUtils.paddingWithDefaults(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy progressPolicy = ColumnPolicies.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap progressLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier progressColumnModifier = LayoutNodes.materializeModifier(composer, progressModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, progressPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, progressLocalMap, setLocalMap);
            CameraTimestampFormatter.updateKeyHash(progressKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, progressColumnModifier, setModifier);
            MeasurePolicy labelPolicy = RememberHelper.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = LayoutNodes.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, labelPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, labelLocalMap, setLocalMap);
            CameraTimestampFormatter.updateKeyHash(labelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, labelModifier, setModifier);
            // The campaign icon is sized 10 by 14, and the label text after it gets a padding of
            // 4.
            Modifier iconModifier = MaterialThemeTokens.size(base, 10.0F, 14.0F);
            Graphics.image(PainterResources.painterResource(R.mipmap.icon_map_hk_campaign, composer), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
            Modifier progressTextModifier = ResultUtils.paddingWithDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            // The label is formatted from the progress_n_n resource with current first and total
            // second, for example 2 and 5.
            String progressText = Dispatch.formattedStringResource(R.string.progress_n_n, new Object[]{current, total}, composer);
            long progressSize = FontSizes.sp(12);
            ButtonText.text(progressText, progressTextModifier, Graphics.color(4293322470L), progressSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    25008, 0, 262120);
            composer.endNode();
            Modifier stepsModifier = ResultUtils.paddingWithDefaults(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            // The step bars sit in a row whose items are spaced 6 apart, top-aligned, under a
            // padding of 6.
            MeasurePolicy stepsPolicy = RememberHelper.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new Logger4((byte) 19)), DefaultValues2.top, composer, 6);
            int stepsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stepsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier stepsRowModifier = LayoutNodes.materializeModifier(composer, stepsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, stepsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, stepsLocalMap, setLocalMap);
            CameraTimestampFormatter.updateKeyHash(stepsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, stepsRowModifier, setModifier);
            // The bars are kept in a replace group because their count follows card.total and can
            // differ between compositions.
            composer.startReplaceGroup(-1898233549);
            // One bar per step; completed steps use the highlight color.
            for (int step = 0; step < total; step++) {
                // With total 5 and current 2, steps 0 and 1 take the first color and steps 2 to 4
                // take the second. A total of zero or less draws no bars, and a current at or
                // above total colors every bar.
                BoxKt2.box(ModifierUtilsKt.background(MaterialThemeTokens.size(base, 29.0F, 8.0F),
                        Graphics.color(step < current ? 4278242519L : 4284774540L), BorderStrokeFactory.pillShape), composer, 0);
            }
            CameraTimestampFormatter.endGroups(composer, false, true, true);
            // The arrow is a 20-unit square with 24 of padding on one side, and it is added after
            // the step bars.
            Modifier arrowModifier = MaterialThemeTokens.squareSize(ResultUtils.paddingWithDefaults(base, 24.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F);
            Graphics.image(PainterResources.painterResource(R.mipmap.map_arrow_right_white, composer), null, arrowModifier, null, null, 0.0F, null, composer, 440, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda carries changed and all three arguments, so the card can be
        // recomposed with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestartLambda((byte) 22, changed, modifier, card, onGetReward));
        }
    }
}
