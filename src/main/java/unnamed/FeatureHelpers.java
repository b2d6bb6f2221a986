/*
 * Holds three helpers: a Compose banner card, a JSON-to-ModelInfo parser, and a step that prunes
 * stale model files before fetching the current one. The banner writes its layout tree directly
 * through the Composer: a box holding a row of image, text column and arrow image, with a
 * clickable icon aligned inside the box. parseModel and prepareModelFile work as a pipeline, where
 * the ModelInfo from the first supplies the use case, version and asset URI that the second uses
 * to name, clean up and download the model file.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.evdenia.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeatureHelpers {
    /**
     * Paints a fixed-height gradient card whose title and subtitle fall back to string resources,
     * plus an icon that calls onClick. data and onClick must be non-null, since getClass throws on
     * null.
     */
    public static final void profileBanner(Modifier modifier, ProfileBannerData data, Function0 onClick, Composer composer, int changed) {
        data.getClass();
        onClick.getClass();
        composer.startRestartGroup(1783847264);
        // Each parameter takes a slot in dirty: modifier at bits 1-2, data at bits 4-5 and onClick
        // at bits 7-8, where the higher value means changed and the lower means unchanged.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(data) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The body is skipped only when dirty masked with 0x93 equals 146, meaning bit 0 is clear
        // and all three parameters report unchanged. With changed at 0 and nothing changed, dirty
        // is 2|16|128 = 146. If data changed, dirty becomes 162, which masks to 130 and forces
        // execution.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier cardModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 116.0F);
            ColorValue[] colors = new ColorValue[2];
            long startColor = ColorUtils.fromArgb(4281517567L);
            colors[0] = new ColorValue(startColor);
            long endColor = ColorUtils.fromArgb(4285915888L);
            colors[1] = new ColorValue(endColor);
            List colorList = ListUtils.listOf(colors);
            Modifier backgroundModifier = ModifierExtras.background(cardModifier,
                    new GradientBrush(colorList, 2139095040L, 9187343239835811840L), null, 6);
            MeasurePolicy boxPolicy = BoxLayouts.policyFor(Alignments.boxContentAlignment, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutHelpers.materialize(composer, backgroundModifier);
            LayoutNodeInfo.companion.getClass();
            // Each layout node follows the same order: startNode, create the node when the
            // composer is inserting or reuse the existing one otherwise, then set the measure
            // policy, composition locals, composite hash and materialized modifier. The row and
            // column repeat this.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.measurePolicySetter;
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = NodeSetters.localsSetter;
            NodeUpdates.set(composer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2 setHash = NodeSetters.hashSetter;
            NodeUpdates.set(composer, boxHashValue, setHash);
            NodeUpdates.commitHash(composer);
            Function2 setModifier = NodeSetters.modifierSetter;
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillModifier, 12.0F, 24.0F);
            Alignment.Vertical rowAlignment = Alignments.rowVerticalAlignment;
            MeasurePolicy rowPolicy = RowLayouts.policy(LayoutHelpers.rowArrangement, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setPolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            HashUpdates.setCompositeHash(rowHash, composer, setHash, composer);
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier imageModifier = SizeModifiers.size(emptyModifier, 64.0F);
            ImageViews.networkImage(data.image, null, imageModifier, null, composer, 432, 2040);
            // The column carries a WeightModifier of 1 with fill set to true, so it shares the
            // row's remaining width beside the fixed 64 image and 24 arrow.
            Modifier columnModifier = Paddings.paddingEdges(new WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnLayouts.policy(LayoutHelpers.columnArrangement,
                    Alignments.columnHorizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            HashUpdates.setCompositeHash(columnHash, composer, setHash, composer);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            // falls back to a string resource when no title is given
            String title = data.title;
            if (title == null) {
                title = ResourceStrings.get(composer, 1403749399, R.string.thank_you_for_your_cooperation, composer, false);
            } else {
                // The non-null branch still opens and closes a replace group, under a key
                // different from the one passed to ResourceStrings.get.
                composer.startReplaceGroup(1403748655);
                composer.endReplaceGroup();
            }
            TextViews.text(title, null, ColorUtils.fromArgb(4294967295L), TextUnits.sp(16), FontWeights.titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            Modifier subtitleModifier = Paddings.paddingEdges(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            String subtitle = data.subtitle;
            if (subtitle == null) {
                subtitle = ResourceStrings.get(composer, 1403761086, R.string.please_fill_your_personal_information, composer,
                        false);
            } else {
                composer.startReplaceGroup(1403760249);
                composer.endReplaceGroup();
            }
            TextViews.text(subtitle, subtitleModifier, ColorUtils.fromArgb(4294967295L), TextUnits.sp(12), null, null, 0L,
                    null, null, 0L, 0, false, 2, 0, null, null, composer, 25008, 24576, 245736);
            // The three endNode calls close the column, the row and the box, in that order. The
            // arrow image is emitted between the first two, so it sits in the row after the
            // column. The clickable icon comes after the second, so it sits directly in the box.
            composer.endNode();
            ImageViews.resourceImage(SizeModifiers.size(emptyModifier, 24.0F), null, R.mipmap.profile_arrow_right_white, null,
                    composer, 6, 10);
            composer.endNode();
            Alignment iconAlignment = Alignments.iconAlignment;
            ModifierExtras.clickableIcon(SizeModifiers.size(Paddings.paddingEdges(
                    BoxScopeHolder.instance.align(emptyModifier, iconAlignment), 0.0F, 6.0F, 12.0F, 0.0F, 9), 24.0F),
                    BannerIcons.content, false, 0L, onClick, composer, dirty << 9 & 0x70000 | 0x30, 28);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope when this call can be recomposed on its own. The stored
        // RestartLambda keeps the original changed flags and arguments for that re-run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda((byte) 11, changed, modifier, data, onClick);
        }
    }

    /**
     * Returns null for a null object, and also when use_case, asset_uri, version_id or thresholds
     * is missing or unreadable, because the resulting JSONException is caught below; rules_uri is
     * optional.
     */
    public static ModelInfo parseModel(JSONObject object) {
        ModelInfo model = null;
        if (object == null) {
            return null;
        }
        try {
            String useCase = object.getString("use_case");
            String assetUri = object.getString("asset_uri");
            String rulesUri = JsonUtils.optStringOrNull("rules_uri", object);
            int versionId = object.getInt("version_id");
            ThresholdParser parser = ThresholdParser.INSTANCE;
            JSONArray jsonArray = object.getJSONArray("thresholds");
            Set crashingObjects = CrashShield.crashingObjects;
            float[] thresholds;
            // Threshold parsing is skipped, leaving thresholds null, when CrashShield has recorded
            // either the ThresholdParser class or its instance in crashingObjects. A throwable
            // raised during parsing is passed to handleThrowable and also gives null.
            if (!crashingObjects.contains(ThresholdParser.class)) {
                try {
                    if (!crashingObjects.contains(parser) && jsonArray != null) {
                        try {
                            thresholds = new float[jsonArray.length()];
                            int length = jsonArray.length();
                            for (int index = 0; index < length; index++) {
                                try {
                                    // Example: ["0.5","0.8"] gives {0.5, 0.8}. A non-numeric entry
                                    // such as "x" throws NumberFormatException, which is not a
                                    // JSONException, so it reaches the outer catch and thresholds
                                    // becomes null.
                                    String value = jsonArray.getString(index);
                                    value.getClass();
                                    thresholds[index] = Float.parseFloat(value);
                                } catch (JSONException e) {
                                    // an unreadable entry stays 0
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(parser, e);
                            thresholds = null;
                        }
                    } else {
                        thresholds = null;
                    }
                } catch (Throwable e) {
                    CrashShield.handleThrowable(ThresholdParser.class, e);
                    thresholds = null;
                }
            } else {
                thresholds = null;
            }
            model = new ModelInfo(Objects.requireNonNull(useCase), Objects.requireNonNull(assetUri), rulesUri, versionId,
                    thresholds);
        } catch (Exception e) {
            // an invalid model description yields null
        }
        return model;
    }

    // Deletes files of other versions of the use case, then downloads the model unless it is already stored.
    public static void prepareModelFile(ModelInfo model, ArrayList list) {
        String useCase = model.useCase;
        int versionId = model.versionId;
        File directory = ModelFiles.getDirectory();
        if (directory != null) {
            File[] files = directory.listFiles();
            // A missing directory or an empty listing skips the cleanup; listFiles returns null
            // when the directory cannot be listed.
            if (files != null && files.length != 0) {
                // Example: for use case "abc" and version 3, a stored "abc_2" starts with "abc"
                // but not with "abc_3", so it is deleted, while "abc_3" is kept.
                String currentPrefix = useCase + "_" + versionId;
                for (File file : files) {
                    String name = file.getName();
                    name.getClass();
                    if (kotlin.text.StringsKt.startsWith(name, useCase, false) && !kotlin.text.StringsKt.startsWith(name, currentPrefix, false)) {
                        file.delete();
                    }
                }
            }
        }
        String fileName = useCase + "_" + versionId;
        String assetUri = model.assetUri;
        FileTaskCallback callback = new FileTaskCallback(list, (byte) 29);
        File modelFile = new File(ModelFiles.getDirectory(), fileName);
        // With a null asset URI nothing is downloaded, and the callback receives the file path
        // whether or not the file exists.
        if (assetUri != null && !modelFile.exists()) {
            // The callback is passed to the download task rather than called here, and this method
            // returns as soon as execute is started.
            new FileDownloadTask(assetUri, modelFile, callback).execute(new String[0]);
            return;
        }
        callback.accept(modelFile);
    }
}
