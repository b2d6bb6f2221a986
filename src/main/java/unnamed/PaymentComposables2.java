package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

import org.chromium.net.ApiVersion;

public abstract class PaymentComposables2 {
    public static final void PaymentTextField(String label, Function1 onValueChange, Modifier modifier,
            String placeholder, TextStyle textStyle, TextStyle placeholderStyle, boolean enabled, boolean singleLine,
            VisualTransform visualTransformation, FieldColors colors, KeyboardActionSet keyboardActions,
            KeyboardOptions keyboardOptions, Composer composer, int changed, int changed1, int defaults) {
        label.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(259348357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int placeholderDefault = defaults & 8;
        String currentPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            currentPlaceholder = placeholder;
        } else if ((changed & 0xc00) == 0) {
            currentPlaceholder = placeholder;
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        } else {
            currentPlaceholder = placeholder;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(placeholderStyle) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x80;
        if (singleLineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(singleLine) ? 8388608 : 4194304;
        }
        int transformationDefault = defaults & 0x100;
        int transformationBits = 100663296;
        if (transformationDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                transformationBits = composer.changed(visualTransformation) ? 67108864 : 33554432;
                dirty |= transformationBits;
            }
        } else {
            dirty |= transformationBits;
        }
        int dirtyFlags = dirty | 0x30000000;
        int actionsDefault = defaults & 0x400;
        int dirty1;
        if (actionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(keyboardActions) ? 4 : 2);
        }
        int optionsDefault = defaults & 0x800;
        if (optionsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 32 : 16;
        }
        KeyboardOptions currentOptions;
        KeyboardActionSet currentActions;
        VisualTransform currentTransformation;
        FieldColors currentColors;
        if (composer.shouldExecute((dirtyFlags & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyFlags & 1)) {
            composer.startDefaults();
            EmptyContext empty = EmptyContext.INSTANCE;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                currentActions = keyboardActions;
                currentOptions = keyboardOptions;
                currentTransformation = visualTransformation;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                if (placeholderDefault != 0) {
                    currentPlaceholder = "";
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                if (transformationDefault != 0) {
                    currentTransformation = VisualTransforms.DEFAULT;
                } else {
                    currentTransformation = visualTransformation;
                }
                currentColors = new FieldColors(CoroutineLauncher.color(4281517567L));
                if (actionsDefault != 0) {
                    currentActions = KeyboardActionSet.DEFAULT;
                } else {
                    currentActions = keyboardActions;
                }
                if (optionsDefault != 0) {
                    currentOptions = KeyboardOptions.DEFAULT;
                } else {
                    currentOptions = keyboardOptions;
                }
            }
            composer.endDefaults();
            Alignment boxAlignment = DefaultValues2.boxAlignment;
            ContentEffect measurePolicy = BackgroundBox.measurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColumnKt.materialize(composer, currentModifier);
            Defaults2.defaults.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            ComposerKt.update(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.setLocals;
            ComposerKt.update(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = AppContextUtils.setKeyHash;
            ComposerKt.update(composer, keyHash, setKeyHash);
            ComposerKt.applyKeyHash(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            ComposerKt.update(composer, materialized, setModifier);
            Modifier fullWidth = MaterialThemeTokens.fillMaxWidth(empty, 1.0F);
            Alignment contentAlignment = DefaultValues2.contentAlignment;
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            Modifier fieldModifier = scope.align(fullWidth, contentAlignment);
            int shifted = dirtyFlags << 6;
            InputFieldKt.basicTextField(label, onValueChange, fieldModifier, singleLine, textStyle, currentOptions,
                    currentActions, enabled, 0, 0, currentTransformation, null, null, currentColors, null, composer,
                    dirtyFlags & 0x7e | dirtyFlags >> 12 & 0x1c00 | dirtyFlags << 3 & 0x70000 | dirty1 << 15 & 0x380000
                    | dirty1 << 21 & 0x1c00000 | shifted & 0xe000000, dirtyFlags >> 21 & 0x70 | dirtyFlags >> 15 & 0xe000,
                    46608);
            // the placeholder is only drawn while the field is empty
            if (label.length() == 0) {
                composer.startReplaceGroup(-1805279750);
                FillElement fill = MaterialThemeTokens.fillElement;
                ContentEffect placeholderPolicy = BackgroundBox.measurePolicy(boxAlignment, false);
                int placeholderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderModifier = ColumnKt.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.update(composer, placeholderPolicy, setMeasurePolicy);
                ComposerKt.update(composer, placeholderLocals, setLocals);
                ComposeErrors.applyCompositeKeyHash(placeholderHash, composer, setKeyHash, composer);
                ComposerKt.update(composer, placeholderModifier, setModifier);
                TextLabel.draw(currentPlaceholder, MaterialThemeTokens.fillMaxWidth(scope.align(empty, contentAlignment), 1.0F),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, placeholderStyle,
                        composer, dirtyFlags >> 9 & 0xe, shifted & 0x1c00000 | 0x6180, 110588);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1804821353);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentTransformation = visualTransformation;
            currentActions = keyboardActions;
            currentOptions = keyboardOptions;
            currentColors = colors;
        }
        ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new PaymentTextFieldRestarter(label, onValueChange, currentModifier, currentPlaceholder,
                    textStyle, placeholderStyle, enabled, singleLine, currentTransformation, currentColors, currentActions,
                    currentOptions, changed, changed1, defaults);
        }
    }

    public static final ScreenState approximateType(ScreenState ktType2, ScreenState ktType, boolean isMarkedNullable) {
        ScreenState approximated = (ScreenState) TypeSubstitution.unwrap(TypeApproximator.approximate(RenderLambda.TYPE_BOUND, ktType2));
        approximated.getClass();
        ScreenState typeImpl = (KotlinType2) approximated;
        List arguments = typeImpl.getArguments();
        if (arguments.isEmpty()) {
            return approximated;
        }
        AppContextUtils typeSystem = AppContextUtils.typeSystem;
        TypeHead head = typeSystem.typeConstructor((RigidType) approximated);
        int count = typeSystem.parameterCount(head);
        ArrayList parameters = new ArrayList<>(count);
        int i = 0;
        for (int index = 0; index < count; index++) {
            parameters.add((TypeParameter2) typeSystem.parameterAt(head, index));
        }
        if (parameters.size() != arguments.size()) {
            String message = "Error inside type '" + ktType + "'. '" + approximated + "' params (" + parameters.size()
                    + ") vs args (" + arguments.size() + ") mismatch.";
            throw new IllegalStateException(message.toString());
        }
        ArrayList projections = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
        for (TypeParameter2 parameter : (ArrayList<TypeParameter2>) parameters) {
            KTypeProjection starTypeProjection;
            if (isMarkedNullable) {
                KTypeProjection.Companion.getClass();
                starTypeProjection = KTypeProjection.star;
            } else {
                ScreenState kotlinType = (ScreenState) CollectionsKt.firstOrNull(parameter.getUpperBounds());
                if (kotlinType == null) {
                    Failures.raise("Error inside type '", ktType, "'. Parameter '", parameter,
                            "' has no upper bounds. There must always be at least the default 'Any?' upper bound");
                    return null;
                }
                ScreenState approximatedBound = approximateType(kotlinType, ktType, true);
                KTypeProjection.Companion.getClass();
                starTypeProjection = TypeProjections.invariantOf(approximatedBound);
            }
            projections.add(starTypeProjection);
        }
        TypeClassifier classifier = typeImpl.getClassifier();
        if (classifier != null) {
            KotlinType2 starProjectedType = ColumnKt.createType(classifier, projections, typeImpl.isNullable(), null, 12);
            int size = parameters.size();
            ArrayList starProjections = new ArrayList<>(size);
            for (; i < size; i++) {
                KTypeProjection.Companion.getClass();
                starProjections.add(KTypeProjection.star);
            }
            return TypeFactory2.flexibleType(starProjectedType, ColumnKt.createType(classifier, starProjections, true, null, 12), !isMarkedNullable);
        }
        Failures.raise("Error inside type '", ktType, "'. The current type '", approximated, "' is not denotable");
        return null;
    }

    public static int getCronetSdkLevel() {
        String[] split = ApiVersion.getCronetVersion().split("\\.");
        if (Integer.parseInt(split[0]) < 59) {
            return 3;
        }
        return 49;
    }
}
